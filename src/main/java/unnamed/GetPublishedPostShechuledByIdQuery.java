/*
 * Builds and decodes a GraphQL query that fetches one node by ID and, when that node is one of
 * four post types, reads it through the PublishScheduledPost fragment. A caller creates the query
 * with a non-null ID, either directly or through Builder. The ID is held in Variables and sent as
 * the publishedId variable together with QUERY_DOCUMENT. On a response, parse hands the stream to
 * SimpleOperationResponseParser, and the mappers run in a fixed chain: Data.Mapper calls
 * Node.Mapper, which calls Node.Fragments.Mapper, producing an immutable Data tree. Each value
 * type caches its toString and hashCode after first use, which stays correct because all their
 * data fields are final.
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

import fragment.PublishScheduledPost;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;

public final class GetPublishedPostShechuledByIdQuery implements Query<GetPublishedPostShechuledByIdQuery.Data, GetPublishedPostShechuledByIdQuery.Data, GetPublishedPostShechuledByIdQuery.Variables> {
  /**
   * Returned unchanged by operationId(). Nothing in this class links it to QUERY_DOCUMENT, so
   * editing the query text leaves this value as it is.
   */
  public static final String OPERATION_ID = "2de364103e5650e8df7be4f2aa759f96b9f80afb9a39d3d6567b495e198a38e4";

  /**
   * Minified once, when the class loads. The text carries the query plus every fragment it
   * spreads, including fragments nested inside other fragments, so the document defines everything
   * it references. Editing a selection here does not change the mappers below, which read only the
   * fields declared in their own $responseFields arrays.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetPublishedPostShechuledById($publishedId: ID!) {\n"
        + "  node(id: $publishedId) {\n"
        + "    __typename\n"
        + "    ...PublishScheduledPost\n"
        + "  }\n"
        + "}\n"
        + "fragment PublishScheduledPost on PublishPost {\n"
        + "  __typename\n"
        + "  id\n"
        + "  body\n"
        + "  scheduledAt\n"
        + "  publishedAt\n"
        + "  displayAt\n"
        + "  sendError\n"
        + "  permalinkUrl\n"
        + "  socialAccount {\n"
        + "    __typename\n"
        + "    ...MentionSocialAccount\n"
        + "  }\n"
        + "  actor {\n"
        + "    __typename\n"
        + "    ...mentionAccount\n"
        + "  }\n"
        + "  media {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    url\n"
        + "    size\n"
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
        + "fragment mentionAccount on Account {\n"
        + "  __typename\n"
        + "  id\n"
        + "  restID\n"
        + "  avatarUrl\n"
        + "  name\n"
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
        + "}"
  );

  /**
   * One shared instance; name() always returns the same string, which matches the operation name
   * written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPublishedPostShechuledById";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same instance for
   * the whole life of the query.
   */
  private final GetPublishedPostShechuledByIdQuery.Variables variables;

  /**
   * The ID is checked here because the Variables constructor performs no check of its own; a null
   * ID never reaches Variables.
   */
  public GetPublishedPostShechuledByIdQuery(@NotNull String publishedId) {
    Utils.checkNotNull(publishedId, "publishedId == null");
    variables = new GetPublishedPostShechuledByIdQuery.Variables(publishedId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetPublishedPostShechuledByIdQuery.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<GetPublishedPostShechuledByIdQuery.Data> responseFieldMapper() {
    // Returns a new mapper on every call. The mapper keeps child mappers in fields but no state
    // from any earlier response.
    return new GetPublishedPostShechuledByIdQuery.Data.Mapper();
  }

  @NotNull
  public static GetPublishedPostShechuledByIdQuery.Builder builder() {
    return new GetPublishedPostShechuledByIdQuery.Builder();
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
  public Response<GetPublishedPostShechuledByIdQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates all reading to the library parser, passing this operation and the caller's scalar
    // adapters through unchanged.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetPublishedPostShechuledByIdQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters are applied when this overload
    // is called.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public GetPublishedPostShechuledByIdQuery.Data wrapData(GetPublishedPostShechuledByIdQuery.Data data) {
    // Data is already the type this query exposes, so the parsed data is returned as is, with no
    // wrapping.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Declares the single root field, node. Its id argument is bound to the publishedId variable
     * rather than a literal value, and the field is marked optional, so Data accepts a null node.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("node", "node", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "publishedId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    /**
     * Null when the response carries no node for the requested ID.
     */
    final GetPublishedPostShechuledByIdQuery.Node node;

    /**
     * Filled on the first toString call and reused after that, which stays correct because node is
     * final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. Both fields are volatile, so a thread that reads
     * true here also reads the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetPublishedPostShechuledByIdQuery.Node node) {
      this.node = node;
    }

    @Nullable
    public GetPublishedPostShechuledByIdQuery.Node node() {
      return this.node;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null node is written as a null object. Otherwise the node's own marshaller writes
          // its fields beneath the node key.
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
        // Two Data objects that both hold a null node compare equal; otherwise the comparison is
        // left to Node.equals.
        return (this.node == null) ? (that.node == null) : this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null node, h = 1 * 1000003 ^ 0 = 1000003, and that value is stored and
      // returned on every later call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetPublishedPostShechuledByIdQuery.Data> {
      final GetPublishedPostShechuledByIdQuery.Node.Mapper nodeFieldMapper = new GetPublishedPostShechuledByIdQuery.Node.Mapper();

      @Override
      public GetPublishedPostShechuledByIdQuery.Data map(@NotNull ResponseReader reader) {
        // The callback builds the Node from the nested reader using the one mapper created in this
        // Mapper. A null result is passed straight into Data, which allows it.
        final GetPublishedPostShechuledByIdQuery.Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetPublishedPostShechuledByIdQuery.Node>() {
          @Override
          public GetPublishedPostShechuledByIdQuery.Node read(@NotNull ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new GetPublishedPostShechuledByIdQuery.Data(node);
      }
    }
  }

  public static class Node {
    /**
     * Entry 0 reads __typename as a required string. Entry 1 is the conditional fragment entry,
     * and it lists the four concrete post types the fragment may apply to.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("PublishFacebookPost","PublishInstagramPost","PublishLinkedinPost","PublishTwitterPost"))};

    final String __typename;

    /**
     * Never null. When __typename is not accepted by the fragment, the fragment held inside it is
     * null instead.
     */
    private final GetPublishedPostShechuledByIdQuery.Node.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked, so equals, hashCode and toString can use them with no null
     * tests.
     */
    public Node(@NotNull String __typename, @NotNull GetPublishedPostShechuledByIdQuery.Node.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public GetPublishedPostShechuledByIdQuery.Node.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // __typename is written first. The fragment's fields then go into the same writer, so
          // they appear flat inside this node rather than under a separate key.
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
        // Both fields are guaranteed non-null by the constructor, so they can be dereferenced
        // directly.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h = ((1 * 1000003) ^ typeHash) * 1000003 ^ fragmentsHash, which mixes both fields
      // in that order; int overflow simply wraps around.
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

    public static final class Mapper implements ResponseFieldMapper<GetPublishedPostShechuledByIdQuery.Node> {
      final GetPublishedPostShechuledByIdQuery.Node.Fragments.Mapper fragmentsFieldMapper = new GetPublishedPostShechuledByIdQuery.Node.Fragments.Mapper();

      @Override
      public GetPublishedPostShechuledByIdQuery.Node map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional read hands the callback a type name as conditionalType. The fragment
        // mapper uses that name to decide whether the fragment's fields are read at all.
        final GetPublishedPostShechuledByIdQuery.Node.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public GetPublishedPostShechuledByIdQuery.Node.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetPublishedPostShechuledByIdQuery.Node(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Null whenever the node's type is not in PublishScheduledPost.POSSIBLE_TYPES.
       */
      final PublishScheduledPost publishScheduledPost;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@Nullable PublishScheduledPost publishScheduledPost) {
        this.publishScheduledPost = publishScheduledPost;
      }

      @Nullable
      public PublishScheduledPost publishScheduledPost() {
        return this.publishScheduledPost;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            // The field is copied to a local once, so the null test and the call both see the same
            // value. A null fragment writes nothing, which leaves only __typename in the output.
            final PublishScheduledPost $publishScheduledPost = publishScheduledPost;
            if ($publishScheduledPost != null) {
              $publishScheduledPost.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "publishScheduledPost=" + publishScheduledPost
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
          // A null fragment equals only another null fragment; otherwise the comparison is left to
          // PublishScheduledPost.equals.
          return (this.publishScheduledPost == null) ? (that.publishScheduledPost == null) : this.publishScheduledPost.equals(that.publishScheduledPost);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Example: with a null fragment, h = 1000003, the same value Data gets when its node is
          // null.
          h ^= (publishScheduledPost == null) ? 0 : publishScheduledPost.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<GetPublishedPostShechuledByIdQuery.Node.Fragments> {
        final PublishScheduledPost.Mapper publishScheduledPostFieldMapper = new PublishScheduledPost.Mapper();

        @Override
        public GetPublishedPostShechuledByIdQuery.Node.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          // Example: a conditionalType missing from POSSIBLE_TYPES skips the read entirely, so
          // Fragments is built holding null and nothing is thrown.
          PublishScheduledPost publishScheduledPost = null;
          if (PublishScheduledPost.POSSIBLE_TYPES.contains(conditionalType)) {
            publishScheduledPost = publishScheduledPostFieldMapper.map(reader);
          }
          return new GetPublishedPostShechuledByIdQuery.Node.Fragments(publishScheduledPost);
        }
      }
    }
  }

  public static final class Builder {
    /**
     * Starts as null. The setter accepts null, and only build() enforces that a value was given.
     */
    private String publishedId;

    Builder() {
    }

    public GetPublishedPostShechuledByIdQuery.Builder publishedId(String publishedId) {
      this.publishedId = publishedId;
      return this;
    }

    public GetPublishedPostShechuledByIdQuery build() {
      // Fails early with the same message as the query constructor, which then runs the same check
      // again.
      Utils.checkNotNull(publishedId, "publishedId == null");
      return new GetPublishedPostShechuledByIdQuery(publishedId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String publishedId;

    /**
     * Keeps insertion order and is transient, so it is skipped by Java serialization. It is filled
     * once, in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Created from the query constructor, which has already rejected a null ID.
     */
    Variables(@NotNull String publishedId) {
      this.publishedId = publishedId;
      this.valueMap.put("publishedId", publishedId);
    }

    @NotNull
    public String publishedId() {
      return publishedId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers cannot change the variables that
      // are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Written as the ID custom scalar type, so the scalar adapters in use decide how the
          // string is encoded.
          writer.writeCustom("publishedId", CustomType.ID, publishedId);
        }
      };
    }
  }
}
