/*
 * Sends a GraphQL mutation that adds a LinkedIn page as a social account, then maps the reply into
 * immutable value objects. The constructor or Builder takes the input object. Variables stores it
 * under the key socialAccountToAdd and writes it out as the only request variable. On the response
 * side, parse hands the source to SimpleOperationResponseParser along with this operation, whose
 * responseFieldMapper starts a chain of Mapper classes: Data reads socialAccountAddLinkedinPage,
 * that reads linkedinPageAccount, and that reads its fragments, each level using its own
 * $responseFields array. Each value class can write itself back out through marshaller(), using
 * the same field arrays in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import fragment.MentionSocialAccount;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.SocialAccountAddLinkedinPageInput;

public final class AddMentionSocialAccountLinkedinPageMutation implements Mutation<AddMentionSocialAccountLinkedinPageMutation.Data, AddMentionSocialAccountLinkedinPageMutation.Data, AddMentionSocialAccountLinkedinPageMutation.Variables> {
  /**
   * Opaque identifier returned by operationId(). Nothing in this class computes it from
   * QUERY_DOCUMENT, so editing the document text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "013fda88c69a3a79b9d9288c3ba9f0c49b2106fd4024a70783afe31e9b5e2387";

  /**
   * Request text, minified once at class load. It holds the operation and every fragment it
   * spreads, directly or through other fragments, because GraphQL requires each fragment used to
   * be defined in the same document. The variable name socialAccountToAdd here must match the key
   * used by Variables and the argument map in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddMentionSocialAccountLinkedinPage($socialAccountToAdd: SocialAccountAddLinkedinPageInput!) {\n"
        + "  socialAccountAddLinkedinPage(input: $socialAccountToAdd) {\n"
        + "    __typename\n"
        + "    linkedinPageAccount {\n"
        + "      __typename\n"
        + "      ...MentionSocialAccount\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment MentionSocialAccount on SocialAccount {\n"
        + "  __typename\n"
        + "  id\n"
        + "  restID\n"
        + "  name\n"
        + "  avatarUrl\n"
        + "  respond {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "  permissions {\n"
        + "    __typename\n"
        + "    renewToken\n"
        + "    share\n"
        + "    delete\n"
        + "  }\n"
        + "  isTokenInvalid\n"
        + "  shares {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        ...socialAccountShare\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  ...respondTwitterSocialAccount\n"
        + "  ...respondFacebookSocialAccount\n"
        + "  ...linkedInPageSocialAccount\n"
        + "}\n"
        + "fragment respondTwitterSocialAccount on TwitterAccount {\n"
        + "  __typename\n"
        + "  idOnTwitter\n"
        + "  screenName\n"
        + "}\n"
        + "fragment respondFacebookSocialAccount on FacebookAccount {\n"
        + "  __typename\n"
        + "  idOnFacebook\n"
        + "}\n"
        + "fragment linkedInPageSocialAccount on LinkedinPageAccount {\n"
        + "  __typename\n"
        + "  idOnLinkedin\n"
        + "  vanityName\n"
        + "}\n"
        + "fragment socialAccountShare on SocialAccountShare {\n"
        + "  __typename\n"
        + "  id\n"
        + "  account {\n"
        + "    __typename\n"
        + "    ...mentionAccount\n"
        + "  }\n"
        + "}\n"
        + "fragment mentionAccount on Account {\n"
        + "  __typename\n"
        + "  id\n"
        + "  restID\n"
        + "  avatarUrl\n"
        + "  name\n"
        + "}"
  );

  /**
   * One shared instance, so every operation of this class reports the same name as the one written
   * after the mutation keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddMentionSocialAccountLinkedinPage";
    }
  };

  private final AddMentionSocialAccountLinkedinPageMutation.Variables variables;

  /**
   * Rejects a null input up front, so Variables can call socialAccountToAdd.marshaller() without
   * checking.
   */
  public AddMentionSocialAccountLinkedinPageMutation(@NotNull SocialAccountAddLinkedinPageInput socialAccountToAdd) {
    Utils.checkNotNull(socialAccountToAdd, "socialAccountToAdd == null");
    variables = new AddMentionSocialAccountLinkedinPageMutation.Variables(socialAccountToAdd);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AddMentionSocialAccountLinkedinPageMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<AddMentionSocialAccountLinkedinPageMutation.Data> responseFieldMapper() {
    // A fresh mapper is returned on each call; it holds only its nested mappers and keeps no parse
    // state between calls.
    return new AddMentionSocialAccountLinkedinPageMutation.Data.Mapper();
  }

  @NotNull
  public static AddMentionSocialAccountLinkedinPageMutation.Builder builder() {
    return new AddMentionSocialAccountLinkedinPageMutation.Builder();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @NotNull
  @Override
  public Response<AddMentionSocialAccountLinkedinPageMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates the whole read to the library parser, which uses this instance's
    // responseFieldMapper() to turn the data section into Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<AddMentionSocialAccountLinkedinPageMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Convenience overload that passes ScalarTypeAdapters.DEFAULT, so no custom scalar adapters
    // are registered.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public AddMentionSocialAccountLinkedinPageMutation.Data wrapData(AddMentionSocialAccountLinkedinPageMutation.Data data) {
    // Data is both the raw and the wrapped type of this Mutation, so it is returned unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable object field (true). Its argument map binds the server argument input to the
     * variable socialAccountToAdd, mirroring the document. Index 0 is shared by the marshaller and
     * the Mapper.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("socialAccountAddLinkedinPage", "socialAccountAddLinkedinPage", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "socialAccountToAdd")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final AddMentionSocialAccountLinkedinPageMutation.SocialAccountAddLinkedinPage socialAccountAddLinkedinPage;

    /**
     * Caches for toString and hashCode, filled lazily on first use. The only data field is final,
     * so a cached result never goes stale. Being transient, they stay out of any serialized form.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept separate from $hashCode so that a real hash of zero is still cached instead of being
     * recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable AddMentionSocialAccountLinkedinPageMutation.SocialAccountAddLinkedinPage socialAccountAddLinkedinPage) {
      this.socialAccountAddLinkedinPage = socialAccountAddLinkedinPage;
    }

    @Nullable
    public AddMentionSocialAccountLinkedinPageMutation.SocialAccountAddLinkedinPage socialAccountAddLinkedinPage() {
      return this.socialAccountAddLinkedinPage;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes null for the object when the payload is absent, matching the nullable field
          // definition.
          writer.writeObject($responseFields[0], socialAccountAddLinkedinPage != null ? socialAccountAddLinkedinPage.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once; they produce equal values, so the race only
      // costs repeated work.
      if ($toString == null) {
        $toString = "Data{"
          + "socialAccountAddLinkedinPage=" + socialAccountAddLinkedinPage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Uses a null-aware comparison because socialAccountAddLinkedinPage is nullable.
        return (this.socialAccountAddLinkedinPage == null) ? (that.socialAccountAddLinkedinPage == null) : this.socialAccountAddLinkedinPage.equals(that.socialAccountAddLinkedinPage);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with a null payload, h becomes 1 * 1000003 = 1000003, and XOR 0 leaves
        // 1000003. Otherwise the payload's hash is XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (socialAccountAddLinkedinPage == null) ? 0 : socialAccountAddLinkedinPage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddMentionSocialAccountLinkedinPageMutation.Data> {
      /**
       * The nested mapper is created once per Data.Mapper and reused for every read.
       */
      final AddMentionSocialAccountLinkedinPageMutation.SocialAccountAddLinkedinPage.Mapper socialAccountAddLinkedinPageFieldMapper = new AddMentionSocialAccountLinkedinPageMutation.SocialAccountAddLinkedinPage.Mapper();

      @Override
      public AddMentionSocialAccountLinkedinPageMutation.Data map(@NotNull ResponseReader reader) {
        // The ObjectReader gets a reader scoped to the nested object and delegates to the shared
        // nested mapper.
        final AddMentionSocialAccountLinkedinPageMutation.SocialAccountAddLinkedinPage socialAccountAddLinkedinPage = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddMentionSocialAccountLinkedinPageMutation.SocialAccountAddLinkedinPage>() {
          @Override
          public AddMentionSocialAccountLinkedinPageMutation.SocialAccountAddLinkedinPage read(@NotNull ResponseReader reader) {
            return socialAccountAddLinkedinPageFieldMapper.map(reader);
          }
        });
        return new AddMentionSocialAccountLinkedinPageMutation.Data(socialAccountAddLinkedinPage);
      }
    }
  }

  public static class SocialAccountAddLinkedinPage {
    /**
     * __typename and linkedinPageAccount are both declared non-optional (false), which matches the
     * constructor's null checks. Their order, 0 then 1, is relied on by the marshaller and the
     * Mapper.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("linkedinPageAccount", "linkedinPageAccount", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount linkedinPageAccount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required. Utils.checkNotNull throws with the given message on null, so a
     * response lacking either value fails when Mapper.map builds this object.
     */
    public SocialAccountAddLinkedinPage(@NotNull String __typename, @NotNull AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount linkedinPageAccount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.linkedinPageAccount = Utils.checkNotNull(linkedinPageAccount, "linkedinPageAccount == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount linkedinPageAccount() {
      return this.linkedinPageAccount;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // No null check is needed because the constructor guarantees linkedinPageAccount is
          // non-null.
          writer.writeObject($responseFields[1], linkedinPageAccount.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialAccountAddLinkedinPage{"
          + "__typename=" + __typename + ", "
          + "linkedinPageAccount=" + linkedinPageAccount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SocialAccountAddLinkedinPage) {
        SocialAccountAddLinkedinPage that = (SocialAccountAddLinkedinPage) o;
        // Plain equals on both fields is enough, since the constructor forbids nulls.
        return this.__typename.equals(that.__typename)
         && this.linkedinPageAccount.equals(that.linkedinPageAccount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: start with h = 1 * 1000003 and XOR in the typename hash t. Then multiply
        // by 1000003, wrapping on int overflow, and XOR in the account hash a. The result is
        // ((1000003 ^ t) * 1000003) ^ a.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= linkedinPageAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddMentionSocialAccountLinkedinPageMutation.SocialAccountAddLinkedinPage> {
      /**
       * Created once and reused for each nested account this mapper reads.
       */
      final AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount.Mapper linkedinPageAccountFieldMapper = new AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount.Mapper();

      @Override
      public AddMentionSocialAccountLinkedinPageMutation.SocialAccountAddLinkedinPage map(@NotNull ResponseReader reader) {
        // Fields are read by position in $responseFields, the same order the marshaller writes
        // them.
        final String __typename = reader.readString($responseFields[0]);
        final AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount linkedinPageAccount = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount>() {
          @Override
          public AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount read(@NotNull ResponseReader reader) {
            return linkedinPageAccountFieldMapper.map(reader);
          }
        });
        return new AddMentionSocialAccountLinkedinPageMutation.SocialAccountAddLinkedinPage(__typename, linkedinPageAccount);
      }
    }
  }

  public static class LinkedinPageAccount {
    /**
     * The second entry is a fragment field listing the type names that may appear. readConditional
     * uses it to pass the object's actual type name on to the Fragments mapper.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("BufferAccount","FacebookPageAccount","InstagramAccount","LinkedinPageAccount","TwitterAccount","AbstractSocialAccount"))};

    final String __typename;

    /**
     * Holds the fragment data spread into this object; it is private, so access goes through
     * fragments().
     */
    private final AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LinkedinPageAccount(@NotNull String __typename, @NotNull AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields go into the same writer as __typename rather than under a nested key,
          // because a fragment spread adds its fields to the enclosing object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LinkedinPageAccount{"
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
      if (o instanceof LinkedinPageAccount) {
        LinkedinPageAccount that = (LinkedinPageAccount) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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

    public static final class Mapper implements ResponseFieldMapper<AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount> {
      final AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount.Fragments.Mapper fragmentsFieldMapper = new AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount.Fragments.Mapper();

      @Override
      public AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader supplies the object's type name as conditionalType, letting Fragments.Mapper
        // decide which fragments apply.
        final AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount(__typename, fragments);
      }
    }

    /**
     * Collects the fragments spread into LinkedinPageAccount. Only MentionSocialAccount is spread,
     * and it is null when the object's type is outside that fragment's possible types.
     */
    public static class Fragments {
      final MentionSocialAccount mentionSocialAccount;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@Nullable MentionSocialAccount mentionSocialAccount) {
        this.mentionSocialAccount = mentionSocialAccount;
      }

      @Nullable
      public MentionSocialAccount mentionSocialAccount() {
        return this.mentionSocialAccount;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            // When the fragment is absent nothing is written, so the output holds only the
            // __typename written by the enclosing marshaller.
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
          // Uses a null-aware comparison because the fragment is absent for types that do not
          // match.
          return (this.mentionSocialAccount == null) ? (that.mentionSocialAccount == null) : this.mentionSocialAccount.equals(that.mentionSocialAccount);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Same scheme as the other classes: 1000003 for a missing fragment, otherwise 1000003
          // XOR the fragment's hash.
          h ^= (mentionSocialAccount == null) ? 0 : mentionSocialAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount.Fragments> {
        final MentionSocialAccount.Mapper mentionSocialAccountFieldMapper = new MentionSocialAccount.Mapper();

        @Override
        public AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          MentionSocialAccount mentionSocialAccount = null;
          // Example: if the response type is LinkedinPageAccount and
          // MentionSocialAccount.POSSIBLE_TYPES contains it, the fragment is read from this same
          // reader. A type outside that set leaves the fragment null.
          if (MentionSocialAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            mentionSocialAccount = mentionSocialAccountFieldMapper.map(reader);
          }
          return new AddMentionSocialAccountLinkedinPageMutation.LinkedinPageAccount.Fragments(mentionSocialAccount);
        }
      }
    }
  }

  /**
   * Holds the single input until build(); the setter returns this, so calls can be chained.
   */
  public static final class Builder {
    private SocialAccountAddLinkedinPageInput socialAccountToAdd;

    /**
     * Package-private, so outside code can get a builder only through builder().
     */
    Builder() {
    }

    public AddMentionSocialAccountLinkedinPageMutation.Builder socialAccountToAdd(SocialAccountAddLinkedinPageInput socialAccountToAdd) {
      this.socialAccountToAdd = socialAccountToAdd;
      return this;
    }

    public AddMentionSocialAccountLinkedinPageMutation build() {
      // An unset or null input fails here, before the operation constructor runs its own identical
      // check.
      Utils.checkNotNull(socialAccountToAdd, "socialAccountToAdd == null");
      return new AddMentionSocialAccountLinkedinPageMutation(socialAccountToAdd);
    }
  }

  /**
   * Holds the request variables. valueMap and the marshaller both expose the single entry
   * socialAccountToAdd, whose key must match $socialAccountToAdd in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final SocialAccountAddLinkedinPageInput socialAccountToAdd;

    /**
     * Insertion-ordered map filled once in the constructor. It is transient, so it stays out of
     * any serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and does no null check of its own; it relies on the operation constructor to
     * reject null.
     */
    Variables(@NotNull SocialAccountAddLinkedinPageInput socialAccountToAdd) {
      this.socialAccountToAdd = socialAccountToAdd;
      this.valueMap.put("socialAccountToAdd", socialAccountToAdd);
    }

    @NotNull
    public SocialAccountAddLinkedinPageInput socialAccountToAdd() {
      return socialAccountToAdd;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the internal map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object using the input type's own marshaller, under the
          // same name the document declares.
          writer.writeObject("socialAccountToAdd", socialAccountToAdd.marshaller());
        }
      };
    }
  }
}
