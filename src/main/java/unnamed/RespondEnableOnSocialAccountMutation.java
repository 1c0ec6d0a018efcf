/*
 * Describes a GraphQL mutation whose response holds more than a success flag: a social account,
 * that account's optional respond object, and the respond object's RespondSocialAccount fragment
 * data. Requests are built from one required input through the constructor or Builder, and
 * Variables exposes that input as a map and as an input marshaller. Responses flow from parse
 * through SimpleOperationResponseParser into Data.Mapper, which descends through
 * RespondEnableOnSocialAccount.Mapper, SocialAccount.Mapper and Respond.Mapper. Respond.Mapper
 * reads its scalar fields and then hands the same reader to Fragments.Mapper, which builds the
 * fragment object with fragment.RespondSocialAccount's mapper. Each value class is immutable, and
 * each marshaller writes fields back in the order its mapper reads them.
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

import fragment.RespondSocialAccount;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;
import type.RespondEnableOnSocialAccountInput;

public final class RespondEnableOnSocialAccountMutation implements Mutation<RespondEnableOnSocialAccountMutation.Data, RespondEnableOnSocialAccountMutation.Data, RespondEnableOnSocialAccountMutation.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId(); the code treats it as an opaque string.
   */
  public static final String OPERATION_ID = "69a1368e385d600141837ead9e27c9e3c3a3102f489ece817aae20360f9a62fa";

  /**
   * The request text includes every fragment it spreads, because GraphQL requires each spread
   * fragment to be defined in the same document. Only the top-level selections down to respond are
   * mapped by classes in this file. Everything under ...RespondSocialAccount is mapped by
   * fragment.RespondSocialAccount, so changing those fragment bodies means changing that class as
   * well.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RespondEnableOnSocialAccount($input: RespondEnableOnSocialAccountInput!) {\n"
        + "  respondEnableOnSocialAccount(input: $input) {\n"
        + "    __typename\n"
        + "    success\n"
        + "    socialAccount {\n"
        + "      __typename\n"
        + "      respond {\n"
        + "        __typename\n"
        + "        id\n"
        + "        openedConversationsCount\n"
        + "        ...RespondSocialAccount\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment RespondSocialAccount on RespondSocialAccount {\n"
        + "  __typename\n"
        + "  socialAccount {\n"
        + "    __typename\n"
        + "    ...MentionSocialAccount\n"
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
   * Shared singleton returned by name(), so every instance reports the same operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RespondEnableOnSocialAccount";
    }
  };

  /**
   * Set once in the constructor and never reassigned; variables() returns this same object every
   * time.
   */
  private final RespondEnableOnSocialAccountMutation.Variables variables;

  public RespondEnableOnSocialAccountMutation(@NotNull RespondEnableOnSocialAccountInput input) {
    // Rejects a null input here, so Variables and its marshaller can use input without their own
    // checks.
    Utils.checkNotNull(input, "input == null");
    variables = new RespondEnableOnSocialAccountMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RespondEnableOnSocialAccountMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<RespondEnableOnSocialAccountMutation.Data> responseFieldMapper() {
    // A new mapper per call. It builds its chain of nested mappers eagerly through field
    // initializers, one per level of the response.
    return new RespondEnableOnSocialAccountMutation.Data.Mapper();
  }

  @NotNull
  public static RespondEnableOnSocialAccountMutation.Builder builder() {
    return new RespondEnableOnSocialAccountMutation.Builder();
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
  public Response<RespondEnableOnSocialAccountMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates to the library parser, which drives this operation's responseFieldMapper() over
    // the JSON source to produce Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<RespondEnableOnSocialAccountMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT. The ID field in Respond is read through whatever adapter
    // that set provides for CustomType.ID.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public RespondEnableOnSocialAccountMutation.Data wrapData(RespondEnableOnSocialAccountMutation.Data data) {
    // Data is already the result type, so it is passed through unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Single top-level field. Its argument map binds the input argument to the operation variable
     * named input, and the true flag marks the field optional, so Data may hold null.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("respondEnableOnSocialAccount", "respondEnableOnSocialAccount", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    /**
     * Null when the response has no object for the mutation field, which the optional flag allows.
     */
    final RespondEnableOnSocialAccountMutation.RespondEnableOnSocialAccount respondEnableOnSocialAccount;

    /**
     * Built on the first toString() call and reused afterwards, which is sound because every field
     * it reads is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode so that a computed hash of 0 is still treated as cached.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable RespondEnableOnSocialAccountMutation.RespondEnableOnSocialAccount respondEnableOnSocialAccount) {
      this.respondEnableOnSocialAccount = respondEnableOnSocialAccount;
    }

    @Nullable
    public RespondEnableOnSocialAccountMutation.RespondEnableOnSocialAccount respondEnableOnSocialAccount() {
      return this.respondEnableOnSocialAccount;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes null for an absent result, mirroring the nullable field the mapper produces.
          writer.writeObject($responseFields[0], respondEnableOnSocialAccount != null ? respondEnableOnSocialAccount.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "respondEnableOnSocialAccount=" + respondEnableOnSocialAccount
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
        // Null-safe comparison: two nulls are equal, and otherwise
        // RespondEnableOnSocialAccount.equals decides.
        return (this.respondEnableOnSocialAccount == null) ? (that.respondEnableOnSocialAccount == null) : this.respondEnableOnSocialAccount.equals(that.respondEnableOnSocialAccount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null field, h becomes 1 * 1000003 ^ 0 = 1000003. Otherwise the nested
      // object's cached hash is XORed in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (respondEnableOnSocialAccount == null) ? 0 : respondEnableOnSocialAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondEnableOnSocialAccountMutation.Data> {
      /**
       * One nested mapper per Data.Mapper, reused across calls because it holds no per-response
       * state.
       */
      final RespondEnableOnSocialAccountMutation.RespondEnableOnSocialAccount.Mapper respondEnableOnSocialAccountFieldMapper = new RespondEnableOnSocialAccountMutation.RespondEnableOnSocialAccount.Mapper();

      @Override
      public RespondEnableOnSocialAccountMutation.Data map(@NotNull ResponseReader reader) {
        // The anonymous reader only forwards the nested reader to the shared mapper; the result
        // may be null because the field is optional.
        final RespondEnableOnSocialAccountMutation.RespondEnableOnSocialAccount respondEnableOnSocialAccount = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RespondEnableOnSocialAccountMutation.RespondEnableOnSocialAccount>() {
          @Override
          public RespondEnableOnSocialAccountMutation.RespondEnableOnSocialAccount read(@NotNull ResponseReader reader) {
            return respondEnableOnSocialAccountFieldMapper.map(reader);
          }
        });
        return new RespondEnableOnSocialAccountMutation.Data(respondEnableOnSocialAccount);
      }
    }
  }

  public static class RespondEnableOnSocialAccount {
    /**
     * All three fields are non-optional. socialAccount is read as a nested object and the
     * constructor rejects null, so a response without it fails during mapping rather than later.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("socialAccount", "socialAccount", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final boolean success;

    /**
     * Non-null by construction, so equals, hashCode and the marshaller use it without null
     * branches.
     */
    final RespondEnableOnSocialAccountMutation.SocialAccount socialAccount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both reference fields are null-checked here; success is primitive and needs no check.
     */
    public RespondEnableOnSocialAccount(@NotNull String __typename, boolean success, @NotNull RespondEnableOnSocialAccountMutation.SocialAccount socialAccount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
      this.socialAccount = Utils.checkNotNull(socialAccount, "socialAccount == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public boolean success() {
      return this.success;
    }

    @NotNull
    public RespondEnableOnSocialAccountMutation.SocialAccount socialAccount() {
      return this.socialAccount;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], success);
          // socialAccount is guaranteed non-null, so its marshaller is passed directly, unlike the
          // nullable field in Data.
          writer.writeObject($responseFields[2], socialAccount.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RespondEnableOnSocialAccount{"
          + "__typename=" + __typename + ", "
          + "success=" + success + ", "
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
      if (o instanceof RespondEnableOnSocialAccount) {
        RespondEnableOnSocialAccount that = (RespondEnableOnSocialAccount) o;
        // All three fields must match. The comparison short-circuits on the first difference,
        // checking __typename first.
        return this.__typename.equals(that.__typename)
         && this.success == that.success
         && this.socialAccount.equals(that.socialAccount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes the three fields in declaration order. Each step multiplies by 1000003 and XORs in
        // the next hash, so swapping field values generally changes the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        h *= 1000003;
        h ^= socialAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondEnableOnSocialAccountMutation.RespondEnableOnSocialAccount> {
      /**
       * Reused for every nested socialAccount read by this mapper.
       */
      final RespondEnableOnSocialAccountMutation.SocialAccount.Mapper socialAccountFieldMapper = new RespondEnableOnSocialAccountMutation.SocialAccount.Mapper();

      @Override
      public RespondEnableOnSocialAccountMutation.RespondEnableOnSocialAccount map(@NotNull ResponseReader reader) {
        // Reads in the same index order (0, 1, 2) that the marshaller writes.
        final String __typename = reader.readString($responseFields[0]);
        final boolean success = reader.readBoolean($responseFields[1]);
        final RespondEnableOnSocialAccountMutation.SocialAccount socialAccount = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<RespondEnableOnSocialAccountMutation.SocialAccount>() {
          @Override
          public RespondEnableOnSocialAccountMutation.SocialAccount read(@NotNull ResponseReader reader) {
            return socialAccountFieldMapper.map(reader);
          }
        });
        return new RespondEnableOnSocialAccountMutation.RespondEnableOnSocialAccount(__typename, success, socialAccount);
      }
    }
  }

  public static class SocialAccount {
    /**
     * respond is optional (true flag), unlike __typename, so a SocialAccount may carry a null
     * respond.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("respond", "respond", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final RespondEnableOnSocialAccountMutation.Respond respond;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SocialAccount(@NotNull String __typename, @Nullable RespondEnableOnSocialAccountMutation.Respond respond) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Stored as given; null is allowed and handled in every method that touches it.
      this.respond = respond;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public RespondEnableOnSocialAccountMutation.Respond respond() {
      return this.respond;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes null when respond is absent instead of calling a marshaller on it.
          writer.writeObject($responseFields[1], respond != null ? respond.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialAccount{"
          + "__typename=" + __typename + ", "
          + "respond=" + respond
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
        // __typename cannot be null after the constructor check; respond is compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.respond == null) ? (that.respond == null) : this.respond.equals(that.respond));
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
        // A null respond contributes 0 to the hash, matching equals, where two null respond values
        // are equal.
        h ^= (respond == null) ? 0 : respond.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondEnableOnSocialAccountMutation.SocialAccount> {
      /**
       * A single Respond.Mapper, and through it a single Fragments.Mapper, are reused for every
       * account this mapper reads.
       */
      final RespondEnableOnSocialAccountMutation.Respond.Mapper respondFieldMapper = new RespondEnableOnSocialAccountMutation.Respond.Mapper();

      @Override
      public RespondEnableOnSocialAccountMutation.SocialAccount map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested reader goes straight to Respond.Mapper; a null result is kept because respond
        // is nullable.
        final RespondEnableOnSocialAccountMutation.Respond respond = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<RespondEnableOnSocialAccountMutation.Respond>() {
          @Override
          public RespondEnableOnSocialAccountMutation.Respond read(@NotNull ResponseReader reader) {
            return respondFieldMapper.map(reader);
          }
        });
        return new RespondEnableOnSocialAccountMutation.SocialAccount(__typename, respond);
      }
    }
  }

  public static class Respond {
    /**
     * Index 3 is not a data field but a fragment marker. forFragment on __typename, with the type
     * condition RespondSocialAccount, lets readConditional pass the object's type name on to
     * Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("openedConversationsCount", "openedConversationsCount", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("RespondSocialAccount"))};

    final String __typename;

    /**
     * Declared as the ID custom type, so it is read and written through the custom-scalar path,
     * not as a plain string.
     */
    final String id;

    /**
     * Primitive, so a missing value cannot be represented; the field is declared non-optional.
     */
    final int openedConversationsCount;

    /**
     * Holds the fragment data read from the same JSON object as the other fields. It is reached
     * through fragments() and is checked non-null like the data fields.
     */
    private final RespondEnableOnSocialAccountMutation.Respond.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks every reference argument, so no later method needs null handling for Respond's own
     * fields.
     */
    public Respond(@NotNull String __typename, @NotNull String id, int openedConversationsCount, @NotNull RespondEnableOnSocialAccountMutation.Respond.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.openedConversationsCount = openedConversationsCount;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    public int openedConversationsCount() {
      return this.openedConversationsCount;
    }

    @NotNull
    public RespondEnableOnSocialAccountMutation.Respond.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType created at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeInt($responseFields[2], openedConversationsCount);
          // Fragment fields are written into the same writer, not as a nested object, because
          // fragment data shares the enclosing JSON object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Respond{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "openedConversationsCount=" + openedConversationsCount + ", "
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
      if (o instanceof Respond) {
        Respond that = (Respond) o;
        // Equality includes the fragment data, so two Respond values with the same id but
        // different fragment contents are not equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.openedConversationsCount == that.openedConversationsCount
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
        h ^= id.hashCode();
        h *= 1000003;
        // Integer.valueOf(n).hashCode() equals n itself, so the count is mixed in directly after
        // the multiply.
        h ^= Integer.valueOf(openedConversationsCount).hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondEnableOnSocialAccountMutation.Respond> {
      /**
       * Reused across reads; it carries a single RespondSocialAccount mapper.
       */
      final RespondEnableOnSocialAccountMutation.Respond.Fragments.Mapper fragmentsFieldMapper = new RespondEnableOnSocialAccountMutation.Respond.Fragments.Mapper();

      @Override
      public RespondEnableOnSocialAccountMutation.Respond map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast matches the CustomTypeField created at index 1, so the reader can pick the ID
        // adapter.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final int openedConversationsCount = reader.readInt($responseFields[2]);
        // readConditional passes the object's type name as conditionalType, which Fragments.Mapper
        // checks against the fragment's possible types.
        final RespondEnableOnSocialAccountMutation.Respond.Fragments fragments = reader.readConditional($responseFields[3], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public RespondEnableOnSocialAccountMutation.Respond.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RespondEnableOnSocialAccountMutation.Respond(__typename, id, openedConversationsCount, fragments);
      }
    }

    /**
     * Groups the fragment views of a Respond; here there is exactly one, RespondSocialAccount.
     */
    public static class Fragments {
      final RespondSocialAccount respondSocialAccount;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull RespondSocialAccount respondSocialAccount) {
        // A null fragment is rejected, so a Respond without fragment data cannot be constructed.
        this.respondSocialAccount = Utils.checkNotNull(respondSocialAccount, "respondSocialAccount == null");
      }

      @NotNull
      public RespondSocialAccount respondSocialAccount() {
        return this.respondSocialAccount;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            // Copied to a local before the null test. The constructor already guarantees a
            // non-null value, so the branch runs whenever this marshaller is used.
            final RespondSocialAccount $respondSocialAccount = respondSocialAccount;
            if ($respondSocialAccount != null) {
              $respondSocialAccount.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "respondSocialAccount=" + respondSocialAccount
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
          // respondSocialAccount is non-null by construction, so it is dereferenced directly.
          return this.respondSocialAccount.equals(that.respondSocialAccount);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // One field, so the hash is 1000003 XOR the fragment's hash.
          h ^= respondSocialAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<RespondEnableOnSocialAccountMutation.Respond.Fragments> {
        /**
         * Mapper from fragment.RespondSocialAccount, reused for every Respond this mapper sees.
         */
        final RespondSocialAccount.Mapper respondSocialAccountFieldMapper = new RespondSocialAccount.Mapper();

        @Override
        public RespondEnableOnSocialAccountMutation.Respond.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          RespondSocialAccount respondSocialAccount = null;
          // Builds the fragment only when the type name is in RespondSocialAccount.POSSIBLE_TYPES.
          // For any other type the value stays null and the check below throws, so a Respond of a
          // non-matching type cannot be mapped.
          if (RespondSocialAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            respondSocialAccount = respondSocialAccountFieldMapper.map(reader);
          }
          // Reports the missing fragment as a NullPointerException with a message naming the
          // field.
          return new RespondEnableOnSocialAccountMutation.Respond.Fragments(Utils.checkNotNull(respondSocialAccount, "respondSocialAccount == null"));
        }
      }
    }
  }

  /**
   * An alternative to the constructor that sets input by name; the last value passed to input()
   * wins.
   */
  public static final class Builder {
    private RespondEnableOnSocialAccountInput input;

    Builder() {
    }

    public RespondEnableOnSocialAccountMutation.Builder input(RespondEnableOnSocialAccountInput input) {
      this.input = input;
      return this;
    }

    public RespondEnableOnSocialAccountMutation build() {
      // input() accepts null, so build() is where a missing input is reported, before the
      // constructor checks it again.
      Utils.checkNotNull(input, "input == null");
      return new RespondEnableOnSocialAccountMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final RespondEnableOnSocialAccountInput input;

    /**
     * Mirrors input under the key input, with insertion order kept by LinkedHashMap; transient, so
     * it is skipped by serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull RespondEnableOnSocialAccountInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public RespondEnableOnSocialAccountInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variable set the request is built from.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes the input object as a nested value under the variable name input, delegating
          // its fields to the input's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
