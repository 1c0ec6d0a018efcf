/*
 * Defines one GraphQL mutation that adds a Twitter social account and reads the resulting account
 * back through the MentionSocialAccount fragment. A caller creates the operation from one required
 * SocialAccountAddTwitterInput, either directly or through Builder. Variables holds that input and
 * exposes it both as a name-to-value map and as a marshaller. Parsing hands the source to Apollo's
 * SimpleOperationResponseParser along with Data.Mapper, and the mappers then descend in turn: Data
 * reads socialAccountAddTwitter, that reads twitterAccount, and that reads __typename followed by
 * the fragment fields. Each result class has its own $responseFields array, which its Mapper and
 * its marshaller both index by position, so the two must stay in step.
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

import type.SocialAccountAddTwitterInput;

public final class AddMentionSocialAccountTwitterMutation implements Mutation<AddMentionSocialAccountTwitterMutation.Data, AddMentionSocialAccountTwitterMutation.Data, AddMentionSocialAccountTwitterMutation.Variables> {
  /**
   * Constant returned by operationId(); nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the document text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "4fb56a89793d9e553c674977276341fbfc8cd74432e1970d05138e8f7ee3df1a";

  /**
   * The text defines every fragment the operation spreads, including the nested ones:
   * MentionSocialAccount spreads the three account-type fragments and socialAccountShare, and
   * socialAccountShare spreads mentionAccount. GraphQL requires each spread fragment to be defined
   * in the same document. The text is minified once, when the class loads, and queryDocument()
   * returns that minified string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddMentionSocialAccountTwitter($socialAccountToAdd: SocialAccountAddTwitterInput!) {\n"
        + "  socialAccountAddTwitter(input: $socialAccountToAdd) {\n"
        + "    __typename\n"
        + "    twitterAccount {\n"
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
   * The returned name matches the operation name that follows the mutation keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddMentionSocialAccountTwitter";
    }
  };

  /**
   * Created once in the constructor and never replaced, so every call to variables() returns this
   * same instance.
   */
  private final AddMentionSocialAccountTwitterMutation.Variables variables;

  public AddMentionSocialAccountTwitterMutation(@NotNull SocialAccountAddTwitterInput socialAccountToAdd) {
    // Rejecting null here lets the package-private Variables constructor take the input without a
    // check of its own.
    Utils.checkNotNull(socialAccountToAdd, "socialAccountToAdd == null");
    variables = new AddMentionSocialAccountTwitterMutation.Variables(socialAccountToAdd);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AddMentionSocialAccountTwitterMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<AddMentionSocialAccountTwitterMutation.Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call. That mapper's field initializer creates the child
    // mapper, and the child creates its own, so the whole chain of mappers is built at once.
    return new AddMentionSocialAccountTwitterMutation.Data.Mapper();
  }

  @NotNull
  public static AddMentionSocialAccountTwitterMutation.Builder builder() {
    return new AddMentionSocialAccountTwitterMutation.Builder();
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
  public Response<AddMentionSocialAccountTwitterMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates parsing of the buffered response to Apollo's parser. Passing this operation lets
    // the parser obtain responseFieldMapper(), and the adapters handle custom scalar types.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<AddMentionSocialAccountTwitterMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no custom scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public AddMentionSocialAccountTwitterMutation.Data wrapData(AddMentionSocialAccountTwitterMutation.Data data) {
    // Data serves as both the raw and the wrapped type parameter of Mutation, so no conversion is
    // needed and the same instance is returned.
    return data;
  }

  /**
   * Root of the parsed result. The single field is nullable, so a response whose
   * socialAccountAddTwitter is null still produces a Data.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("socialAccountAddTwitter", "socialAccountAddTwitter", new UnmodifiableMapBuilder<String, Object>(1)
      .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "socialAccountToAdd")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final AddMentionSocialAccountTwitterMutation.SocialAccountAddTwitter socialAccountAddTwitter;

    /**
     * The three memo fields cache toString and hashCode. transient keeps them out of Java
     * serialization, and volatile makes a cached value written by one thread visible to others.
     * Because the fields they are computed from are final, a race can at worst compute the same
     * value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored. Since both are volatile, a thread that reads true
     * here also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable AddMentionSocialAccountTwitterMutation.SocialAccountAddTwitter socialAccountAddTwitter) {
      this.socialAccountAddTwitter = socialAccountAddTwitter;
    }

    /**
     * Add Twitter Social Account
     */
    @Nullable
    public AddMentionSocialAccountTwitterMutation.SocialAccountAddTwitter socialAccountAddTwitter() {
      return this.socialAccountAddTwitter;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Passes a null marshaller instead of dereferencing an absent field. The descriptor at
          // index 0 is the same one Mapper reads.
          writer.writeObject($responseFields[0], socialAccountAddTwitter != null ? socialAccountAddTwitter.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built only on the first call and then reused, which is sound only because the fields are
      // final. Nested values contribute through their own toString.
      if ($toString == null) {
        $toString = "Data{"
          + "socialAccountAddTwitter=" + socialAccountAddTwitter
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
        // Null-safe comparison: two Data instances whose fields are both null are equal.
        return (this.socialAccountAddTwitter == null) ? (that.socialAccountAddTwitter == null) : this.socialAccountAddTwitter.equals(that.socialAccountAddTwitter);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: h starts at 1 and becomes 1000003 after the multiply, then is XORed with
      // the child's hash. With a null child the cached result is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (socialAccountAddTwitter == null) ? 0 : socialAccountAddTwitter.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddMentionSocialAccountTwitterMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final AddMentionSocialAccountTwitterMutation.SocialAccountAddTwitter.Mapper socialAccountAddTwitterFieldMapper = new AddMentionSocialAccountTwitterMutation.SocialAccountAddTwitter.Mapper();

      @Override
      public AddMentionSocialAccountTwitterMutation.Data map(@NotNull ResponseReader reader) {
        // The nested reader hands the sub-reader to the shared child mapper, so parsing moves down
        // exactly one object level here.
        final AddMentionSocialAccountTwitterMutation.SocialAccountAddTwitter socialAccountAddTwitter = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddMentionSocialAccountTwitterMutation.SocialAccountAddTwitter>() {
          @Override
          public AddMentionSocialAccountTwitterMutation.SocialAccountAddTwitter read(@NotNull ResponseReader reader) {
            return socialAccountAddTwitterFieldMapper.map(reader);
          }
        });
        return new AddMentionSocialAccountTwitterMutation.Data(socialAccountAddTwitter);
      }
    }
  }

  /**
   * Mutation payload. Both fields are required, and the constructor enforces this.
   */
  public static class SocialAccountAddTwitter {
    /**
     * Index 0 is __typename and index 1 is twitterAccount, and both are marked non-optional. If a
     * response lacks either one, Mapper passes null to the constructor, and its checkNotNull
     * throws.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("twitterAccount", "twitterAccount", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final AddMentionSocialAccountTwitterMutation.TwitterAccount twitterAccount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SocialAccountAddTwitter(@NotNull String __typename,
        @NotNull AddMentionSocialAccountTwitterMutation.TwitterAccount twitterAccount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.twitterAccount = Utils.checkNotNull(twitterAccount, "twitterAccount == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public AddMentionSocialAccountTwitterMutation.TwitterAccount twitterAccount() {
      return this.twitterAccount;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes in the same order as $responseFields: __typename first, then the nested object
          // through that object's own marshaller.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], twitterAccount.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialAccountAddTwitter{"
          + "__typename=" + __typename + ", "
          + "twitterAccount=" + twitterAccount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SocialAccountAddTwitter) {
        SocialAccountAddTwitter that = (SocialAccountAddTwitter) o;
        // No null guards are needed because the constructor guarantees both fields are non-null.
        return this.__typename.equals(that.__typename)
         && this.twitterAccount.equals(that.twitterAccount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in a field hash. The int arithmetic
      // overflows and wraps silently; for example, 1000003 * 1000003 wraps to -721379959. That
      // wrapping is harmless for a hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= twitterAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddMentionSocialAccountTwitterMutation.SocialAccountAddTwitter> {
      /**
       * Created once per Mapper and reused for every map call, like the other field mappers.
       */
      final AddMentionSocialAccountTwitterMutation.TwitterAccount.Mapper twitterAccountFieldMapper = new AddMentionSocialAccountTwitterMutation.TwitterAccount.Mapper();

      @Override
      public AddMentionSocialAccountTwitterMutation.SocialAccountAddTwitter map(
          @NotNull ResponseReader reader) {
        // Reads __typename before the nested object, in the order of $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final AddMentionSocialAccountTwitterMutation.TwitterAccount twitterAccount = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<AddMentionSocialAccountTwitterMutation.TwitterAccount>() {
          @Override
          public AddMentionSocialAccountTwitterMutation.TwitterAccount read(
              @NotNull ResponseReader reader) {
            return twitterAccountFieldMapper.map(reader);
          }
        });
        return new AddMentionSocialAccountTwitterMutation.SocialAccountAddTwitter(__typename, twitterAccount);
      }
    }
  }

  /**
   * The account returned by the mutation. The query selects only __typename and the fragment
   * directly on this object, so every other field is reached through fragments.
   */
  public static class TwitterAccount {
    /**
     * Index 1 is a fragment descriptor listing six concrete type names. In Mapper, readConditional
     * passes the type read for this object to the ConditionalTypeReader as conditionalType.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("BufferAccount","FacebookPageAccount","InstagramAccount","LinkedinPageAccount","TwitterAccount","AbstractSocialAccount"))};

    final String __typename;

    private final AddMentionSocialAccountTwitterMutation.TwitterAccount.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TwitterAccount(@NotNull String __typename,
        @NotNull AddMentionSocialAccountTwitterMutation.TwitterAccount.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public AddMentionSocialAccountTwitterMutation.TwitterAccount.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields go to the same writer as __typename, so they are written flat inside
          // this object rather than as a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TwitterAccount{"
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
      if (o instanceof TwitterAccount) {
        TwitterAccount that = (TwitterAccount) o;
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

    public static final class Mapper implements ResponseFieldMapper<AddMentionSocialAccountTwitterMutation.TwitterAccount> {
      final AddMentionSocialAccountTwitterMutation.TwitterAccount.Fragments.Mapper fragmentsFieldMapper = new AddMentionSocialAccountTwitterMutation.TwitterAccount.Fragments.Mapper();

      @Override
      public AddMentionSocialAccountTwitterMutation.TwitterAccount map(
          @NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Whatever type name the reader supplies is forwarded unchanged to Fragments.Mapper, which
        // decides which fragments apply.
        final AddMentionSocialAccountTwitterMutation.TwitterAccount.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public AddMentionSocialAccountTwitterMutation.TwitterAccount.Fragments read(
              String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AddMentionSocialAccountTwitterMutation.TwitterAccount(__typename, fragments);
      }
    }

    /**
     * Holds fragment views of this same response object. mentionSocialAccount is null when the
     * object's type is not one the fragment applies to.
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
            final MentionSocialAccount $mentionSocialAccount = mentionSocialAccount;
            // Copies the field into a local before the null check. When the fragment is absent,
            // nothing is written.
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
          return (this.mentionSocialAccount == null) ? (that.mentionSocialAccount == null) : this.mentionSocialAccount.equals(that.mentionSocialAccount);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (mentionSocialAccount == null) ? 0 : mentionSocialAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<AddMentionSocialAccountTwitterMutation.TwitterAccount.Fragments> {
        final MentionSocialAccount.Mapper mentionSocialAccountFieldMapper = new MentionSocialAccount.Mapper();

        @Override
        public AddMentionSocialAccountTwitterMutation.TwitterAccount.Fragments map(
            @NotNull ResponseReader reader, @NotNull String conditionalType) {
          MentionSocialAccount mentionSocialAccount = null;
          // If conditionalType appears in POSSIBLE_TYPES, the same reader is passed on and the
          // fragment is parsed from this object's own fields. Otherwise the fragment stays null,
          // but a Fragments instance is still returned, so the non-null check in TwitterAccount's
          // constructor passes.
          if (MentionSocialAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            mentionSocialAccount = mentionSocialAccountFieldMapper.map(reader);
          }
          return new AddMentionSocialAccountTwitterMutation.TwitterAccount.Fragments(mentionSocialAccount);
        }
      }
    }
  }

  /**
   * Mutable holder whose value goes unchecked until build(). Its constructor is package-private,
   * so callers outside the package obtain one through the static builder().
   */
  public static final class Builder {
    private SocialAccountAddTwitterInput socialAccountToAdd;

    Builder() {
    }

    /**
     * The Social Account to Add
     */
    public AddMentionSocialAccountTwitterMutation.Builder socialAccountToAdd(
        SocialAccountAddTwitterInput socialAccountToAdd) {
      // Accepts null here, because the check is deferred to build(). Returns this so calls can be
      // chained.
      this.socialAccountToAdd = socialAccountToAdd;
      return this;
    }

    public AddMentionSocialAccountTwitterMutation build() {
      // Fails before construction, with the same message the outer constructor would use.
      Utils.checkNotNull(socialAccountToAdd, "socialAccountToAdd == null");
      return new AddMentionSocialAccountTwitterMutation(socialAccountToAdd);
    }
  }

  /**
   * Carries the single input in two forms: keyed by variable name in valueMap, and written through
   * marshaller().
   */
  public static final class Variables extends Operation.Variables {
    private final SocialAccountAddTwitterInput socialAccountToAdd;

    /**
     * A LinkedHashMap keeps entries in insertion order. transient excludes the map from Java
     * serialization, although the input remains in its own field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull SocialAccountAddTwitterInput socialAccountToAdd) {
      this.socialAccountToAdd = socialAccountToAdd;
      // The key must equal the variable name used in QUERY_DOCUMENT and in Data's argument map, or
      // the argument binding will not find the value.
      this.valueMap.put("socialAccountToAdd", socialAccountToAdd);
    }

    /**
     * The Social Account to Add
     */
    @NotNull
    public SocialAccountAddTwitterInput socialAccountToAdd() {
      return socialAccountToAdd;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the backing map, so callers cannot add or change entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes the input under its variable name using the input type's own marshaller. When
          // the instance is created through the outer constructor or Builder, the input was
          // already checked to be non-null, so the call does not dereference null.
          writer.writeObject("socialAccountToAdd", socialAccountToAdd.marshaller());
        }
      };
    }
  }
}
