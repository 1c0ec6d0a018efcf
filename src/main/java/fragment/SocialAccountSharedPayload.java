/*
 * Models a SocialAccountSharedPayload response: a type name plus a share object. The share carries
 * its own type name, a socialAccount object resolved through the MentionSocialAccount fragment,
 * and the SocialAccountShare fragment spread onto the share itself. Mapper descends to
 * Share.Mapper, which reads socialAccount as a nested object and then reads the socialAccountShare
 * fragment through readConditional. Each fragment holder's mapper builds its fragment only when
 * the conditional type is in that fragment's POSSIBLE_TYPES. At every level, marshaller() writes
 * fields in the order the mappers read them, and every level is immutable with cached toString and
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

public class SocialAccountSharedPayload implements GraphqlFragment {
  /**
   * Selection text of the fragment. The nested socialAccount selection and the spread of
   * socialAccountShare correspond to Share's object entry and its fragment entry.
   */
  public static final String FRAGMENT_DEFINITION = "fragment SocialAccountSharedPayload on SocialAccountSharedPayload {\n"
      + "  __typename\n"
      + "  share {\n"
      + "    __typename\n"
      + "    socialAccount {\n"
      + "      __typename\n"
      + "      ...MentionSocialAccount\n"
      + "    }\n"
      + "    ...socialAccountShare\n"
      + "  }\n"
      + "}";

  /**
   * Positional table shared by Mapper and marshaller: index 0 is the type name and index 1 the
   * share object, both marked not optional.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("share", "share", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("SocialAccountSharedPayload"));

  final String __typename;

  final SocialAccountSharedPayload.Share share;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Rejects null for either argument, so every payload has a share.
   */
  public SocialAccountSharedPayload(String __typename, SocialAccountSharedPayload.Share share) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.share = Utils.checkNotNull(share, "share == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public SocialAccountSharedPayload.Share share() {
    return this.share;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], SocialAccountSharedPayload.this.__typename);
        // The share is written as a nested object through its own marshaller. That marshaller
        // writes the type name, then socialAccount, then the fragment fields, in that order.
        writer.writeObject($responseFields[1], SocialAccountSharedPayload.this.share.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "SocialAccountSharedPayload{"
        + "__typename=" + __typename + ", "
        + "share=" + share
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SocialAccountSharedPayload) {
      SocialAccountSharedPayload that = (SocialAccountSharedPayload) o;
      return this.__typename.equals(that.__typename)
       && this.share.equals(that.share);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two-field form of the scheme: (1000003 XOR typenameHash) times 1000003, then XOR
    // share.hashCode(), with int overflow wrapping. share's hash already folds in socialAccount
    // and fragments, and each level caches its own result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.share.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<SocialAccountSharedPayload> {
    /**
     * A single Share.Mapper is kept and reused for every payload this Mapper reads.
     */
    final SocialAccountSharedPayload.Share.Mapper shareFieldMapper = new SocialAccountSharedPayload.Share.Mapper();

    @Override
    public SocialAccountSharedPayload map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readObject gives the callback a reader for the nested share object, and the callback
      // delegates to shareFieldMapper.
      final SocialAccountSharedPayload.Share share = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SocialAccountSharedPayload.Share>() {
        @Override
        public SocialAccountSharedPayload.Share read(ResponseReader reader) {
          return shareFieldMapper.map(reader);
        }
      });
      return new SocialAccountSharedPayload(__typename, share);
    }
  }

  /**
   * The share object inside the payload. Its type name and socialAccount are ordinary fields,
   * while the SocialAccountShare fragment's data lives in Fragments.
   */
  public static class Share {
    /**
     * Three positional entries: 0 is the type name, 1 the socialAccount object, and 2 a fragment
     * entry whose type-condition list is SocialAccountShare. Mapper and marshaller rely on these
     * indices, so the order must not change.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("socialAccount", "socialAccount", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("SocialAccountShare"))};

    final String __typename;

    final SocialAccountSharedPayload.SocialAccount socialAccount;

    private final SocialAccountSharedPayload.Share.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three parts are required; a null coming back from the reader for any of them throws
     * here, which aborts the payload mapping.
     */
    public Share(String __typename, SocialAccountSharedPayload.SocialAccount socialAccount, SocialAccountSharedPayload.Share.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.socialAccount = Utils.checkNotNull(socialAccount, "socialAccount == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public SocialAccountSharedPayload.SocialAccount socialAccount() {
      return this.socialAccount;
    }

    public SocialAccountSharedPayload.Share.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // socialAccount is emitted as a nested object, while the fragment is written flat on the
          // next step.
          writer.writeObject($responseFields[1], socialAccount.marshaller());
          // Fragment data is written into the share's own writer. SocialAccountShare's __typename,
          // id and account keys therefore land in the share object next to socialAccount.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Share{"
          + "__typename=" + __typename + ", "
          + "socialAccount=" + socialAccount + ", "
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
      if (o instanceof Share) {
        Share that = (Share) o;
        // Value equality over all three parts. Comparing fragments descends into
        // SocialAccountShare.equals, so two shares that differ only inside the fragment's account
        // are unequal.
        return this.__typename.equals(that.__typename)
         && this.socialAccount.equals(that.socialAccount)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three-field version of the scheme: __typename, socialAccount and fragments are folded in
      // one after another by multiplying by 1000003 and XORing, and the result is cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= socialAccount.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SocialAccountSharedPayload.Share> {
      /**
       * Both sub-mappers are created once per Share.Mapper and reused on every call.
       */
      final SocialAccountSharedPayload.SocialAccount.Mapper socialAccountFieldMapper = new SocialAccountSharedPayload.SocialAccount.Mapper();

      final SocialAccountSharedPayload.Share.Fragments.Mapper fragmentsFieldMapper = new SocialAccountSharedPayload.Share.Fragments.Mapper();

      @Override
      public SocialAccountSharedPayload.Share map(ResponseReader reader) {
        // Reads the type name first, then socialAccount as a nested object, then the fragment
        // through readConditional, matching $responseFields indices 0, 1 and 2.
        final String __typename = reader.readString($responseFields[0]);
        final SocialAccountSharedPayload.SocialAccount socialAccount = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SocialAccountSharedPayload.SocialAccount>() {
          @Override
          public SocialAccountSharedPayload.SocialAccount read(ResponseReader reader) {
            return socialAccountFieldMapper.map(reader);
          }
        });
        // The callback forwards the type string the reader supplies, so Fragments.Mapper can test
        // it against SocialAccountShare.POSSIBLE_TYPES.
        final SocialAccountSharedPayload.Share.Fragments fragments = reader.readConditional($responseFields[2], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public SocialAccountSharedPayload.Share.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new SocialAccountSharedPayload.Share(__typename, socialAccount, fragments);
      }
    }

    /**
     * Wraps the SocialAccountShare fragment of a share; construction fails without one.
     */
    public static class Fragments {
      final SocialAccountShare socialAccountShare;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(SocialAccountShare socialAccountShare) {
        this.socialAccountShare = Utils.checkNotNull(socialAccountShare, "socialAccountShare == null");
      }

      public SocialAccountShare socialAccountShare() {
        return this.socialAccountShare;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final SocialAccountShare $socialAccountShare = socialAccountShare;
            if ($socialAccountShare != null) {
              $socialAccountShare.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "socialAccountShare=" + socialAccountShare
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
          return this.socialAccountShare.equals(that.socialAccountShare);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Computed once as 1000003 XOR socialAccountShare.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= socialAccountShare.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<SocialAccountSharedPayload.Share.Fragments> {
        final SocialAccountShare.Mapper socialAccountShareFieldMapper = new SocialAccountShare.Mapper();

        @Override
        public SocialAccountSharedPayload.Share.Fragments map(ResponseReader reader, String conditionalType) {
          SocialAccountShare socialAccountShare = null;
          // Only a conditional type contained in SocialAccountShare.POSSIBLE_TYPES, which is just
          // SocialAccountShare, lets the fragment be mapped. Any other type leaves the value null,
          // and the checkNotNull below throws, aborting the whole payload mapping.
          if (SocialAccountShare.POSSIBLE_TYPES.contains(conditionalType)) {
            socialAccountShare = socialAccountShareFieldMapper.map(reader);
          }
          return new SocialAccountSharedPayload.Share.Fragments(Utils.checkNotNull(socialAccountShare, "socialAccountShare == null"));
        }
      }
    }
  }

  /**
   * The socialAccount object of a share. It holds only its type name and the MentionSocialAccount
   * fragment.
   */
  public static class SocialAccount {
    /**
     * The fragment entry carries six type names as its type conditions. Mapper reads index 0 as
     * the type name and passes index 1 to readConditional.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("BufferAccount","FacebookPageAccount","InstagramAccount","LinkedinPageAccount","TwitterAccount","AbstractSocialAccount"))};

    final String __typename;

    private final SocialAccountSharedPayload.SocialAccount.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SocialAccount(String __typename, SocialAccountSharedPayload.SocialAccount.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public SocialAccountSharedPayload.SocialAccount.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields go into the same writer as __typename, so they appear flat
          // inside the socialAccount object.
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
        // Equal only when both the type name and the wrapped MentionSocialAccount compare equal.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h is (1000003 XOR typenameHash) times 1000003, then XOR fragments.hashCode(); it is
      // computed on the first call and cached.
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

    public static final class Mapper implements ResponseFieldMapper<SocialAccountSharedPayload.SocialAccount> {
      /**
       * Created once and reused for every socialAccount this mapper reads.
       */
      final SocialAccountSharedPayload.SocialAccount.Fragments.Mapper fragmentsFieldMapper = new SocialAccountSharedPayload.SocialAccount.Fragments.Mapper();

      @Override
      public SocialAccountSharedPayload.SocialAccount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader's conditional type is passed through unchanged, and Fragments.Mapper decides
        // from it whether MentionSocialAccount is mapped.
        final SocialAccountSharedPayload.SocialAccount.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public SocialAccountSharedPayload.SocialAccount.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new SocialAccountSharedPayload.SocialAccount(__typename, fragments);
      }
    }

    /**
     * Holds the MentionSocialAccount fragment of a social account; the constructor makes it
     * mandatory.
     */
    public static class Fragments {
      final MentionSocialAccount mentionSocialAccount;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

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
          return this.mentionSocialAccount.equals(that.mentionSocialAccount);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field case: 1000003 XOR mentionSocialAccount.hashCode(), cached after the first
        // call.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= mentionSocialAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<SocialAccountSharedPayload.SocialAccount.Fragments> {
        final MentionSocialAccount.Mapper mentionSocialAccountFieldMapper = new MentionSocialAccount.Mapper();

        @Override
        public SocialAccountSharedPayload.SocialAccount.Fragments map(ResponseReader reader, String conditionalType) {
          MentionSocialAccount mentionSocialAccount = null;
          // When conditionalType is not in MentionSocialAccount.POSSIBLE_TYPES, the value stays
          // null and checkNotNull on the following step throws. A socialAccount of an unlisted
          // type therefore fails the mapping of the whole share and payload.
          if (MentionSocialAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            mentionSocialAccount = mentionSocialAccountFieldMapper.map(reader);
          }
          return new SocialAccountSharedPayload.SocialAccount.Fragments(Utils.checkNotNull(mentionSocialAccount, "mentionSocialAccount == null"));
        }
      }
    }
  }
}
