/*
 * Wraps a social account whose concrete shape is decided at run time by its __typename, and
 * converts it to and from a GraphQL response. RespondSocialAccount.Mapper reads the outer typename
 * and hands the socialAccount object to SocialAccount.Mapper. That mapper reads its own typename,
 * then uses readConditional so that Fragments.Mapper can decide from the type name whether the
 * MentionSocialAccount fragment applies. Writing runs the same chain in reverse: each level's
 * marshaller writes its own fields and delegates downward, and the fragment's fields land in the
 * same object as SocialAccount's typename. All levels are immutable and cache toString and
 * hashCode.
 */
package fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RespondSocialAccount implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment RespondSocialAccount on RespondSocialAccount {\n"
      + "  __typename\n"
      + "  socialAccount {\n"
      + "    __typename\n"
      + "    ...MentionSocialAccount\n"
      + "  }\n"
      + "}";

  /**
   * Index 0 is read and written as the outer __typename and index 1 as the socialAccount object;
   * marshaller and Mapper both depend on this order.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("socialAccount", "socialAccount", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("RespondSocialAccount"));

  final String __typename;

  final RespondSocialAccount.SocialAccount socialAccount;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Both values must be non-null, so a response without socialAccount cannot produce an instance.
   */
  public RespondSocialAccount(String __typename, RespondSocialAccount.SocialAccount socialAccount) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.socialAccount = Utils.checkNotNull(socialAccount, "socialAccount == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public RespondSocialAccount.SocialAccount socialAccount() {
    return this.socialAccount;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], RespondSocialAccount.this.__typename);
        // socialAccount is written as a nested object built by SocialAccount's marshaller, which
        // in turn emits the fragment fields.
        writer.writeObject($responseFields[1], RespondSocialAccount.this.socialAccount.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "RespondSocialAccount{"
        + "__typename=" + __typename + ", "
        + "socialAccount=" + socialAccount
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RespondSocialAccount) {
      RespondSocialAccount that = (RespondSocialAccount) o;
      return this.__typename.equals(that.__typename)
       && this.socialAccount.equals(that.socialAccount);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.socialAccount.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<RespondSocialAccount> {
    /**
     * Created once per Mapper and reused; it in turn holds a single Fragments.Mapper.
     */
    final RespondSocialAccount.SocialAccount.Mapper socialAccountFieldMapper = new RespondSocialAccount.SocialAccount.Mapper();

    @Override
    public RespondSocialAccount map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The callback receives a reader for the socialAccount object and builds SocialAccount from
      // it, including the fragment lookup.
      final RespondSocialAccount.SocialAccount socialAccount = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<RespondSocialAccount.SocialAccount>() {
        @Override
        public RespondSocialAccount.SocialAccount read(ResponseReader reader) {
          return socialAccountFieldMapper.map(reader);
        }
      });
      return new RespondSocialAccount(__typename, socialAccount);
    }
  }

  public static class SocialAccount {
    /**
     * The second entry is not a separate response key. It is a fragment descriptor under the
     * __typename name that carries the list of type names the fragment may match, and
     * readConditional works from it to hand the object's type name to the fragments mapper.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("BufferAccount","FacebookPageAccount","InstagramAccount","LinkedinPageAccount","TwitterAccount","AbstractSocialAccount"))};

    final String __typename;

    private final RespondSocialAccount.SocialAccount.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * fragments is required; together with the Fragments constructor, this means a SocialAccount
     * always carries a MentionSocialAccount.
     */
    public SocialAccount(String __typename, RespondSocialAccount.SocialAccount.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public RespondSocialAccount.SocialAccount.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes into this same writer rather than a nested object, so its fields
          // sit beside __typename, as the spread in FRAGMENT_DEFINITION places them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialAccount{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SocialAccount) {
        SocialAccount that = (SocialAccount) o;
        // Equality covers the type name and the fragment data, so two accounts with the same
        // typename but different fragment contents are unequal.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A two-step multiply-then-XOR over __typename and fragments, cached as in the outer class,
      // with the hash stored before the volatile flag is set.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondSocialAccount.SocialAccount> {
      final RespondSocialAccount.SocialAccount.Fragments.Mapper fragmentsFieldMapper = new RespondSocialAccount.SocialAccount.Fragments.Mapper();

      @Override
      public RespondSocialAccount.SocialAccount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional calls this callback with the type name from the response and the reader
        // for this object; Fragments.Mapper then chooses fragments by that name.
        final RespondSocialAccount.SocialAccount.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public RespondSocialAccount.SocialAccount.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RespondSocialAccount.SocialAccount(__typename, fragments);
      }
    }

    public static class Fragments {
      final MentionSocialAccount mentionSocialAccount;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Null is rejected, so every Fragments holds a MentionSocialAccount.
       */
      public Fragments(MentionSocialAccount mentionSocialAccount) {
        this.mentionSocialAccount = Utils.checkNotNull(mentionSocialAccount, "mentionSocialAccount == null");
      }

      public MentionSocialAccount mentionSocialAccount() {
        return this.mentionSocialAccount;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final MentionSocialAccount $mentionSocialAccount = mentionSocialAccount;
            if ($mentionSocialAccount != null) {
              $mentionSocialAccount.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "mentionSocialAccount=" + mentionSocialAccount
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Delegates entirely to MentionSocialAccount.equals, since that is the only data this
          // class holds.
          return this.mentionSocialAccount.equals(that.mentionSocialAccount);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // With a single field the hash is 1000003 XOR mentionSocialAccount.hashCode(), computed
          // once and cached.
          int h = 1;
          h *= 1000003;
          h ^= mentionSocialAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<RespondSocialAccount.SocialAccount.Fragments> {
        /**
         * A single MentionSocialAccount.Mapper is reused for every map call.
         */
        final MentionSocialAccount.Mapper mentionSocialAccountFieldMapper = new MentionSocialAccount.Mapper();

        @Override
        public RespondSocialAccount.SocialAccount.Fragments map(ResponseReader reader, String conditionalType) {
          MentionSocialAccount mentionSocialAccount = null;
          // The fragment is mapped only when conditionalType is one of
          // MentionSocialAccount.POSSIBLE_TYPES. For any other type name the variable stays null
          // and the checkNotNull below rejects it, so map fails instead of returning Fragments
          // without the fragment.
          if (MentionSocialAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            mentionSocialAccount = mentionSocialAccountFieldMapper.map(reader);
          }
          return new RespondSocialAccount.SocialAccount.Fragments(Utils.checkNotNull(mentionSocialAccount, "mentionSocialAccount == null"));
        }
      }
    }
  }
}
