/*
 * Describes one GraphQL mutation for Apollo that adds an Instagram social account and reads back
 * that account's details through the MentionSocialAccount fragment. A caller supplies a
 * SocialAccountAddInstagramInput, either to the constructor or through Builder, and it is held in
 * Variables, which exposes it as a value map and as an input marshaller under the name
 * "socialAccountToAdd". parse hands the response to SimpleOperationResponseParser, which drives a
 * chain of mappers: Data.Mapper, SocialAccountAddInstagram.Mapper, InstagramAccount.Mapper,
 * Fragments.Mapper and finally MentionSocialAccount.Mapper. Each response class is immutable, can
 * write itself back out in the same shape through marshaller(), and caches its toString and
 * hashCode after the first call.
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

import type.SocialAccountAddInstagramInput;

public final class AddMentionSocialAccountInstagramMutation implements Mutation<AddMentionSocialAccountInstagramMutation.Data, AddMentionSocialAccountInstagramMutation.Data, AddMentionSocialAccountInstagramMutation.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId(); nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the query text leaves it as it is.
   */
  public static final String OPERATION_ID = "5b041e340be8982348b039410cc3993f7605584abc30e30341b81334a573baf3";

  /**
   * Minified once when the class loads. The fragment definitions after the mutation are needed
   * because the selection spreads MentionSocialAccount, which in turn spreads the other fragments.
   * The variable name $socialAccountToAdd must match the key used by Variables.valueMap and
   * Variables.marshaller. The mappers read only the fields listed in each class's $responseFields,
   * so a field added here is not surfaced until a class maps it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddMentionSocialAccountInstagram($socialAccountToAdd: SocialAccountAddInstagramInput!) {\n"
        + "  socialAccountAddInstagram(input: $socialAccountToAdd) {\n"
        + "    __typename\n"
        + "    instagramAccount {\n"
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
   * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddMentionSocialAccountInstagram";
    }
  };

  /**
   * Set once in the constructor and never null, because the constructor rejects a null input
   * before building it.
   */
  private final AddMentionSocialAccountInstagramMutation.Variables variables;

  /**
   * Both ways of creating the operation, this constructor and Builder.build, check for a null
   * input, so every instance carries a non-null variable.
   */
  public AddMentionSocialAccountInstagramMutation(@NotNull SocialAccountAddInstagramInput socialAccountToAdd) {
    Utils.checkNotNull(socialAccountToAdd, "socialAccountToAdd == null");
    variables = new AddMentionSocialAccountInstagramMutation.Variables(socialAccountToAdd);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AddMentionSocialAccountInstagramMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<AddMentionSocialAccountInstagramMutation.Data> responseFieldMapper() {
    // A new mapper is built on each call; it creates its child mapper when constructed and holds
    // no per-response state of its own.
    return new AddMentionSocialAccountInstagramMutation.Data.Mapper();
  }

  @NotNull
  public static AddMentionSocialAccountInstagramMutation.Builder builder() {
    return new AddMentionSocialAccountInstagramMutation.Builder();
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
  public Response<AddMentionSocialAccountInstagramMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON from source and uses this operation's responseFieldMapper to build
    // Data, then passes it through wrapData.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<AddMentionSocialAccountInstagramMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses the default scalar adapters; callers with custom scalar types need the two-argument
    // overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public AddMentionSocialAccountInstagramMutation.Data wrapData(AddMentionSocialAccountInstagramMutation.Data data) {
    // Data is both the raw and the wrapped type of this Mutation, so wrapping returns the same
    // object.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Single descriptor for the root field. Its argument map records that the input argument comes
     * from the variable socialAccountToAdd, and the true flag marks the field optional, matching
     * the nullable field and constructor below.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("socialAccountAddInstagram", "socialAccountAddInstagram", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "socialAccountToAdd")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    /**
     * Null when the response carried null for the field.
     */
    final AddMentionSocialAccountInstagramMutation.SocialAccountAddInstagram socialAccountAddInstagram;

    /**
     * Lazily built caches. Concurrent first calls may each compute the value, but the inputs are
     * final, so they compute the same one.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode because a computed hash of 0 could not otherwise be told from "not
     * yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable AddMentionSocialAccountInstagramMutation.SocialAccountAddInstagram socialAccountAddInstagram) {
      this.socialAccountAddInstagram = socialAccountAddInstagram;
    }

    @Nullable
    public AddMentionSocialAccountInstagramMutation.SocialAccountAddInstagram socialAccountAddInstagram() {
      return this.socialAccountAddInstagram;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // When the field is null, a null object is written, so the output mirrors the input
          // shape.
          writer.writeObject($responseFields[0], socialAccountAddInstagram != null ? socialAccountAddInstagram.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "socialAccountAddInstagram=" + socialAccountAddInstagram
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
        // Two Data objects are equal when both fields are null or the fields are equal.
        return (this.socialAccountAddInstagram == null) ? (that.socialAccountAddInstagram == null) : this.socialAccountAddInstagram.equals(that.socialAccountAddInstagram);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and multiplies by 1000003 before folding in the field; with a null field the
        // result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (socialAccountAddInstagram == null) ? 0 : socialAccountAddInstagram.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddMentionSocialAccountInstagramMutation.Data> {
      /**
       * Created once per Mapper and reused for every response read with it.
       */
      final AddMentionSocialAccountInstagramMutation.SocialAccountAddInstagram.Mapper socialAccountAddInstagramFieldMapper = new AddMentionSocialAccountInstagramMutation.SocialAccountAddInstagram.Mapper();

      @Override
      public AddMentionSocialAccountInstagramMutation.Data map(@NotNull ResponseReader reader) {
        final AddMentionSocialAccountInstagramMutation.SocialAccountAddInstagram socialAccountAddInstagram = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddMentionSocialAccountInstagramMutation.SocialAccountAddInstagram>() {
          @Override
          public AddMentionSocialAccountInstagramMutation.SocialAccountAddInstagram read(@NotNull ResponseReader reader) {
            // The nested reader handed to read is positioned on the socialAccountAddInstagram
            // object, so the child mapper reads that object's fields.
            return socialAccountAddInstagramFieldMapper.map(reader);
          }
        });
        return new AddMentionSocialAccountInstagramMutation.Data(socialAccountAddInstagram);
      }
    }
  }

  public static class SocialAccountAddInstagram {
    /**
     * Both fields are marked non-optional, which matches the checkNotNull calls in the
     * constructor.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("instagramAccount", "instagramAccount", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final AddMentionSocialAccountInstagramMutation.InstagramAccount instagramAccount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SocialAccountAddInstagram(@NotNull String __typename, @NotNull AddMentionSocialAccountInstagramMutation.InstagramAccount instagramAccount) {
      // checkNotNull throws NullPointerException with the given message, so a response missing
      // __typename or instagramAccount fails while it is being mapped.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.instagramAccount = Utils.checkNotNull(instagramAccount, "instagramAccount == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public AddMentionSocialAccountInstagramMutation.InstagramAccount instagramAccount() {
      return this.instagramAccount;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // instagramAccount is never null here, so its marshaller is called without a null check,
          // unlike in Data.
          writer.writeObject($responseFields[1], instagramAccount.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialAccountAddInstagram{"
          + "__typename=" + __typename + ", "
          + "instagramAccount=" + instagramAccount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SocialAccountAddInstagram) {
        SocialAccountAddInstagram that = (SocialAccountAddInstagram) o;
        // Fields are non-null by construction, so equals calls them directly with no null guards.
        return this.__typename.equals(that.__typename)
         && this.instagramAccount.equals(that.instagramAccount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same 1000003 multiply-then-XOR scheme as Data, applied once per field in declaration
        // order.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= instagramAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddMentionSocialAccountInstagramMutation.SocialAccountAddInstagram> {
      final AddMentionSocialAccountInstagramMutation.InstagramAccount.Mapper instagramAccountFieldMapper = new AddMentionSocialAccountInstagramMutation.InstagramAccount.Mapper();

      @Override
      public AddMentionSocialAccountInstagramMutation.SocialAccountAddInstagram map(@NotNull ResponseReader reader) {
        // Fields are read in the order of $responseFields: __typename first, then the nested
        // object.
        final String __typename = reader.readString($responseFields[0]);
        final AddMentionSocialAccountInstagramMutation.InstagramAccount instagramAccount = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<AddMentionSocialAccountInstagramMutation.InstagramAccount>() {
          @Override
          public AddMentionSocialAccountInstagramMutation.InstagramAccount read(@NotNull ResponseReader reader) {
            return instagramAccountFieldMapper.map(reader);
          }
        });
        return new AddMentionSocialAccountInstagramMutation.SocialAccountAddInstagram(__typename, instagramAccount);
      }
    }
  }

  public static class InstagramAccount {
    /**
     * The second descriptor is a fragment entry keyed on __typename and lists the concrete types
     * the fragment may apply to; the reader uses the object's __typename to decide which fragment
     * data to read.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("BufferAccount","FacebookPageAccount","InstagramAccount","LinkedinPageAccount","TwitterAccount","AbstractSocialAccount"))};

    final String __typename;

    private final AddMentionSocialAccountInstagramMutation.InstagramAccount.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public InstagramAccount(@NotNull String __typename, @NotNull AddMentionSocialAccountInstagramMutation.InstagramAccount.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Fragments itself is required, even though its fragment may be null inside.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public AddMentionSocialAccountInstagramMutation.InstagramAccount.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields are written into the same writer as __typename, flat beside it rather
          // than nested under a separate key, matching how the spread appears in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "InstagramAccount{"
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
      if (o instanceof InstagramAccount) {
        InstagramAccount that = (InstagramAccount) o;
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

    public static final class Mapper implements ResponseFieldMapper<AddMentionSocialAccountInstagramMutation.InstagramAccount> {
      final AddMentionSocialAccountInstagramMutation.InstagramAccount.Fragments.Mapper fragmentsFieldMapper = new AddMentionSocialAccountInstagramMutation.InstagramAccount.Fragments.Mapper();

      @Override
      public AddMentionSocialAccountInstagramMutation.InstagramAccount map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the object's __typename to the callback as conditionalType, which
        // Fragments.Mapper uses to decide whether MentionSocialAccount applies.
        final AddMentionSocialAccountInstagramMutation.InstagramAccount.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public AddMentionSocialAccountInstagramMutation.InstagramAccount.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AddMentionSocialAccountInstagramMutation.InstagramAccount(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Null when the object's type is not among MentionSocialAccount.POSSIBLE_TYPES.
       */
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
            // Copied to a local before the check; when the fragment is absent nothing is written,
            // and only __typename is written for the object.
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
          // Null-aware like Data.equals: two empty Fragments are equal.
          return (this.mentionSocialAccount == null) ? (that.mentionSocialAccount == null) : this.mentionSocialAccount.equals(that.mentionSocialAccount);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null fragment contributes 0, giving 1000003 as in Data.
          h ^= (mentionSocialAccount == null) ? 0 : mentionSocialAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<AddMentionSocialAccountInstagramMutation.InstagramAccount.Fragments> {
        final MentionSocialAccount.Mapper mentionSocialAccountFieldMapper = new MentionSocialAccount.Mapper();

        @Override
        public AddMentionSocialAccountInstagramMutation.InstagramAccount.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          MentionSocialAccount mentionSocialAccount = null;
          // The fragment is read only when the reported type is one it applies to; for any other
          // typename, Fragments holds null rather than failing.
          if (MentionSocialAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            mentionSocialAccount = mentionSocialAccountFieldMapper.map(reader);
          }
          return new AddMentionSocialAccountInstagramMutation.InstagramAccount.Fragments(mentionSocialAccount);
        }
      }
    }
  }

  public static final class Builder {
    /**
     * Null until the setter is called; build rejects it if it is still null.
     */
    private SocialAccountAddInstagramInput socialAccountToAdd;

    Builder() {
    }

    /**
     * Returns this so calls can be chained; a later call replaces an earlier value, and null is
     * accepted here but rejected by build.
     */
    public AddMentionSocialAccountInstagramMutation.Builder socialAccountToAdd(SocialAccountAddInstagramInput socialAccountToAdd) {
      this.socialAccountToAdd = socialAccountToAdd;
      return this;
    }

    public AddMentionSocialAccountInstagramMutation build() {
      // Throws NullPointerException if socialAccountToAdd was never set, before the constructor
      // runs its own check.
      Utils.checkNotNull(socialAccountToAdd, "socialAccountToAdd == null");
      return new AddMentionSocialAccountInstagramMutation(socialAccountToAdd);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final SocialAccountAddInstagramInput socialAccountToAdd;

    /**
     * Insertion-ordered and transient; the key must equal the variable name in QUERY_DOCUMENT for
     * the value to bind.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private; the only shown caller is the operation constructor, which has already
     * checked the input for null.
     */
    Variables(@NotNull SocialAccountAddInstagramInput socialAccountToAdd) {
      this.socialAccountToAdd = socialAccountToAdd;
      this.valueMap.put("socialAccountToAdd", socialAccountToAdd);
    }

    @NotNull
    public SocialAccountAddInstagramInput socialAccountToAdd() {
      return socialAccountToAdd;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the backing map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes the input object under the variable name, delegating its fields to the input
          // type's own marshaller; the same key as in valueMap and the query.
          writer.writeObject("socialAccountToAdd", socialAccountToAdd.marshaller());
        }
      };
    }
  }
}
