/*
 * Builds and decodes a GraphQL query that fetches one node by ID and, when that node is a
 * RespondSocialAccount, reads it through the RespondSocialAccount fragment, which in turn selects
 * a social account and its shares. The query is created with a non-null socialAccountId, either
 * directly or through Builder. Variables holds that ID for sending together with QUERY_DOCUMENT.
 * Parsing goes through SimpleOperationResponseParser and then down the chain Data.Mapper,
 * Node.Mapper and Node.Fragments.Mapper. The resulting objects are immutable, and each one
 * computes its string and hash only once.
 */
package unnamed;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class GetRespondSocialAccountShareByIdQuery implements Query<GetRespondSocialAccountShareByIdQuery.Data, GetRespondSocialAccountShareByIdQuery.Data, GetRespondSocialAccountShareByIdQuery.Variables> {
  /**
   * Returned as is by operationId(). No code here keeps it in step with QUERY_DOCUMENT, so
   * changing the query text does not alter it.
   */
  public static final String OPERATION_ID = "56f8bd56622b1aad0828983fb4d6147f4f084bf58635257b27a1be1700bd8961";

  /**
   * Minified once, when the class is initialised. The root selection spreads RespondSocialAccount,
   * and every fragment reached from it, directly or through nesting, is defined below, down to
   * mentionAccount used inside socialAccountShare.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetRespondSocialAccountShareById($socialAccountId: ID!) {\n"
        + "  node(id: $socialAccountId) {\n"
        + "    __typename\n"
        + "    ...RespondSocialAccount\n"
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
   * One constant instance whose name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetRespondSocialAccountShareById";
    }
  };

  /**
   * Set once by the constructor; variables() always returns this same object.
   */
  private final GetRespondSocialAccountShareByIdQuery.Variables variables;

  /**
   * Checked here because Variables accepts its argument without any test.
   */
  public GetRespondSocialAccountShareByIdQuery(@NotNull String socialAccountId) {
    Utils.checkNotNull(socialAccountId, "socialAccountId == null");
    variables = new GetRespondSocialAccountShareByIdQuery.Variables(socialAccountId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetRespondSocialAccountShareByIdQuery.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<GetRespondSocialAccountShareByIdQuery.Data> responseFieldMapper() {
    // A fresh mapper on each call. The mappers hold only their child mappers, not data from
    // earlier responses.
    return new GetRespondSocialAccountShareByIdQuery.Data.Mapper();
  }

  @NotNull
  public static GetRespondSocialAccountShareByIdQuery.Builder builder() {
    return new GetRespondSocialAccountShareByIdQuery.Builder();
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
  public Response<GetRespondSocialAccountShareByIdQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Hands the source, this operation and the given adapters to the library parser, which
    // produces the Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetRespondSocialAccountShareByIdQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Chooses ScalarTypeAdapters.DEFAULT, so only the default scalar handling applies when this
    // overload is used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public GetRespondSocialAccountShareByIdQuery.Data wrapData(GetRespondSocialAccountShareByIdQuery.Data data) {
    // The parsed type and the exposed type are the same, so data passes through unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the only root field, node. Its id argument comes from the socialAccountId
     * variable, and the field is optional, so a null node is allowed.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("node", "node", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "socialAccountId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    /**
     * Null when the response has no node for the given ID.
     */
    final GetRespondSocialAccountShareByIdQuery.Node node;

    /**
     * Built on the first toString call. Reusing it stays correct because node never changes after
     * construction.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode. With both fields volatile, reading true here guarantees the stored
     * hash is visible as well.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetRespondSocialAccountShareByIdQuery.Node node) {
      this.node = node;
    }

    @Nullable
    public GetRespondSocialAccountShareByIdQuery.Node node() {
      return this.node;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // When node is null, a null object is written under the key; otherwise Node writes its
          // own fields there.
          writer.writeObject($responseFields[0], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "node=" + node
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
        // Equal when both nodes are null, or when Node.equals says the two nodes match.
        return (this.node == null) ? (that.node == null) : this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: a null node gives h = 1 * 1000003 ^ 0 = 1000003, and the memo flag then skips
      // this work on later calls.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetRespondSocialAccountShareByIdQuery.Data> {
      final GetRespondSocialAccountShareByIdQuery.Node.Mapper nodeFieldMapper = new GetRespondSocialAccountShareByIdQuery.Node.Mapper();

      @Override
      public GetRespondSocialAccountShareByIdQuery.Data map(@NotNull ResponseReader reader) {
        // The callback delegates to the single Node mapper held by this Mapper, and any null
        // result goes into Data unchanged.
        final GetRespondSocialAccountShareByIdQuery.Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetRespondSocialAccountShareByIdQuery.Node>() {
          @Override
          public GetRespondSocialAccountShareByIdQuery.Node read(@NotNull ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new GetRespondSocialAccountShareByIdQuery.Data(node);
      }
    }
  }

  public static class Node {
    /**
     * Entry 0 is the required __typename string. Entry 1 is the conditional fragment entry, whose
     * only listed type is RespondSocialAccount.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("RespondSocialAccount"))};

    final String __typename;

    /**
     * Always present; the fragment inside it is null when the node is some other type.
     */
    private final GetRespondSocialAccountShareByIdQuery.Node.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for both fields, which lets the methods below use them without null tests.
     */
    public Node(@NotNull String __typename, @NotNull GetRespondSocialAccountShareByIdQuery.Node.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public GetRespondSocialAccountShareByIdQuery.Node.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // The type name is written first, and then the fragment's fields are written into the
          // same writer, so they sit flat in this node.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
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
      if (o instanceof Node) {
        Node that = (Node) o;
        // Both fields are non-null by construction, so equals is called on them directly.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h = ((1 * 1000003) ^ typeHash) * 1000003 ^ fragmentsHash; a different __typename
      // alone is enough to change the result.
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

    public static final class Mapper implements ResponseFieldMapper<GetRespondSocialAccountShareByIdQuery.Node> {
      final GetRespondSocialAccountShareByIdQuery.Node.Fragments.Mapper fragmentsFieldMapper = new GetRespondSocialAccountShareByIdQuery.Node.Fragments.Mapper();

      @Override
      public GetRespondSocialAccountShareByIdQuery.Node map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional reader supplies a type name as conditionalType, and the Fragments mapper
        // checks it before reading any fragment field.
        final GetRespondSocialAccountShareByIdQuery.Node.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public GetRespondSocialAccountShareByIdQuery.Node.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetRespondSocialAccountShareByIdQuery.Node(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Null unless the node's type is found in RespondSocialAccount.POSSIBLE_TYPES.
       */
      final RespondSocialAccount respondSocialAccount;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@Nullable RespondSocialAccount respondSocialAccount) {
        this.respondSocialAccount = respondSocialAccount;
      }

      @Nullable
      public RespondSocialAccount respondSocialAccount() {
        return this.respondSocialAccount;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            // The field is read once into a local before the test. When it is null, nothing is
            // written, so the output holds only __typename.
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
          // A null fragment matches only another null fragment; otherwise the comparison is left
          // to RespondSocialAccount.equals.
          return (this.respondSocialAccount == null) ? (that.respondSocialAccount == null) : this.respondSocialAccount.equals(that.respondSocialAccount);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Example: a null fragment yields h = 1000003, the same as an empty Data.
          h ^= (respondSocialAccount == null) ? 0 : respondSocialAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<GetRespondSocialAccountShareByIdQuery.Node.Fragments> {
        final RespondSocialAccount.Mapper respondSocialAccountFieldMapper = new RespondSocialAccount.Mapper();

        @Override
        public GetRespondSocialAccountShareByIdQuery.Node.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          // Example: if conditionalType is not in POSSIBLE_TYPES, the fragment is never read and
          // Fragments holds null rather than failing.
          RespondSocialAccount respondSocialAccount = null;
          if (RespondSocialAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            respondSocialAccount = respondSocialAccountFieldMapper.map(reader);
          }
          return new GetRespondSocialAccountShareByIdQuery.Node.Fragments(respondSocialAccount);
        }
      }
    }
  }

  public static final class Builder {
    /**
     * Null until the setter is called. The setter takes any value, and build() performs the check.
     */
    private String socialAccountId;

    Builder() {
    }

    public GetRespondSocialAccountShareByIdQuery.Builder socialAccountId(String socialAccountId) {
      this.socialAccountId = socialAccountId;
      return this;
    }

    public GetRespondSocialAccountShareByIdQuery build() {
      // Throws with the same message the query constructor uses, and that constructor checks the
      // value again.
      Utils.checkNotNull(socialAccountId, "socialAccountId == null");
      return new GetRespondSocialAccountShareByIdQuery(socialAccountId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String socialAccountId;

    /**
     * Ordered by insertion and transient, so it is left out of Java serialization. It is filled
     * once, in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Called only from the query constructor, after its null check.
     */
    Variables(@NotNull String socialAccountId) {
      this.socialAccountId = socialAccountId;
      this.valueMap.put("socialAccountId", socialAccountId);
    }

    @NotNull
    public String socialAccountId() {
      return socialAccountId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view, so callers can read the variables but cannot change them.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Sent using the ID custom scalar type, so the adapters in use decide how the string is
          // encoded.
          writer.writeCustom("socialAccountId", CustomType.ID, socialAccountId);
        }
      };
    }
  }
}
