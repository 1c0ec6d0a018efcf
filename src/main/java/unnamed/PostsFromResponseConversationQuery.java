/*
 * Defines one GraphQL query for Apollo that looks up a node by a conversation ID and, when that
 * node is a RespondConversation, reads its posts through the PostsForRespondConversation fragment.
 * The ID enters through the constructor or the Builder, is stored in Variables, and is sent as an
 * ID custom scalar. Parsing flows from Data.Mapper to Node.Mapper, which reads __typename and then
 * uses Apollo's conditional read to let Fragments.Mapper build the fragment only when the type
 * name is among the fragment's possible types. The fragment's own fields are parsed and marshalled
 * by fragment.PostsForRespondConversation, and the classes here only wrap its result.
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

import fragment.PostsForRespondConversation;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;

public final class PostsFromResponseConversationQuery implements Query<PostsFromResponseConversationQuery.Data, PostsFromResponseConversationQuery.Data, PostsFromResponseConversationQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing here derives it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "d2bc1915779a666c6d029c840c1537e87d22e9da0f4c24a945aa6c000b6c5032";

  /**
   * Both fragment definitions are included because the node selection spreads
   * PostsForRespondConversation, which in turn spreads RespondPost; any fragment referenced in the
   * text must also be defined in it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PostsFromResponseConversation($respondConversationId: ID!) {\n"
        + "  node(id: $respondConversationId) {\n"
        + "    __typename\n"
        + "    ...PostsForRespondConversation\n"
        + "  }\n"
        + "}\n"
        + "fragment PostsForRespondConversation on RespondConversation {\n"
        + "  __typename\n"
        + "  posts {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        ...RespondPost\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment RespondPost on RespondPost {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  body\n"
        + "  createdAt\n"
        + "  publishedAt\n"
        + "  author {\n"
        + "    __typename\n"
        + "    id\n"
        + "    idOnSocialNetwork\n"
        + "    username\n"
        + "    name\n"
        + "    picture\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PostsFromResponseConversation";
    }
  };

  private final PostsFromResponseConversationQuery.Variables variables;

  /**
   * Rejects a null ID before Variables exists; the Builder applies the same check first.
   */
  public PostsFromResponseConversationQuery(@NotNull String respondConversationId) {
    Utils.checkNotNull(respondConversationId, "respondConversationId == null");
    variables = new PostsFromResponseConversationQuery.Variables(respondConversationId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PostsFromResponseConversationQuery.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<PostsFromResponseConversationQuery.Data> responseFieldMapper() {
    return new PostsFromResponseConversationQuery.Data.Mapper();
  }

  @NotNull
  public static PostsFromResponseConversationQuery.Builder builder() {
    return new PostsFromResponseConversationQuery.Builder();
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
  public Response<PostsFromResponseConversationQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Apollo parses the body through Data.Mapper using the given adapters, which also cover the ID
    // scalar this query sends.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<PostsFromResponseConversationQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Shortcut that passes ScalarTypeAdapters.DEFAULT to the overload above.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public PostsFromResponseConversationQuery.Data wrapData(PostsFromResponseConversationQuery.Data data) {
    // Data is both the raw and the wrapped result type, so it is returned unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The node field's "id" argument refers to the variable respondConversationId, the same key
     * that Variables puts in its valueMap. The field is optional (true), so a response with a null
     * node yields Data with a null node.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("node", "node", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "respondConversationId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final PostsFromResponseConversationQuery.Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable PostsFromResponseConversationQuery.Node node) {
      this.node = node;
    }

    @Nullable
    public PostsFromResponseConversationQuery.Node node() {
      return this.node;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null node is written as a null object so the field stays present.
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
        // Null-safe comparison: two Data objects with null nodes are equal.
        return (this.node == null) ? (that.node == null) : this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked case: with a null node, h = (1 * 1000003) ^ 0 = 1000003.
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PostsFromResponseConversationQuery.Data> {
      final PostsFromResponseConversationQuery.Node.Mapper nodeFieldMapper = new PostsFromResponseConversationQuery.Node.Mapper();

      @Override
      public PostsFromResponseConversationQuery.Data map(@NotNull ResponseReader reader) {
        final PostsFromResponseConversationQuery.Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PostsFromResponseConversationQuery.Node>() {
          @Override
          public PostsFromResponseConversationQuery.Node read(@NotNull ResponseReader reader) {
            // Delegates to the single Node.Mapper held by this Data.Mapper.
            return nodeFieldMapper.map(reader);
          }
        });
        return new PostsFromResponseConversationQuery.Data(node);
      }
    }
  }

  public static class Node {
    /**
     * The second descriptor is a fragment marker that reuses the name "__typename" and lists
     * RespondConversation as its only type condition; it is consumed through readConditional and
     * not read as a normal field.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("RespondConversation"))};

    final String __typename;

    private final PostsFromResponseConversationQuery.Node.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * fragments is required even when no fragment matched, because Fragments.Mapper always returns
     * an object, possibly one holding a null fragment.
     */
    public Node(@NotNull String __typename, @NotNull PostsFromResponseConversationQuery.Node.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public PostsFromResponseConversationQuery.Node.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields are written directly into this node's writer, with no nested object,
          // because in the response they sit at the same level as __typename.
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

    public static final class Mapper implements ResponseFieldMapper<PostsFromResponseConversationQuery.Node> {
      final PostsFromResponseConversationQuery.Node.Fragments.Mapper fragmentsFieldMapper = new PostsFromResponseConversationQuery.Node.Fragments.Mapper();

      @Override
      public PostsFromResponseConversationQuery.Node map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader passes the node's type name to this callback as conditionalType. For example,
        // "RespondConversation" yields Fragments with the fragment filled in, and any other type
        // yields Fragments holding null.
        final PostsFromResponseConversationQuery.Node.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public PostsFromResponseConversationQuery.Node.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new PostsFromResponseConversationQuery.Node(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Null when the node's type is not one of the fragment's possible types.
       */
      final PostsForRespondConversation postsForRespondConversation;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@Nullable PostsForRespondConversation postsForRespondConversation) {
        this.postsForRespondConversation = postsForRespondConversation;
      }

      @Nullable
      public PostsForRespondConversation postsForRespondConversation() {
        return this.postsForRespondConversation;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            // Copies the field into a local before the null check; when it is null, the node
            // marshals only its __typename.
            final PostsForRespondConversation $postsForRespondConversation = postsForRespondConversation;
            if ($postsForRespondConversation != null) {
              $postsForRespondConversation.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "postsForRespondConversation=" + postsForRespondConversation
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
          // Fragments holding no match compare equal to each other.
          return (this.postsForRespondConversation == null) ? (that.postsForRespondConversation == null) : this.postsForRespondConversation.equals(that.postsForRespondConversation);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (postsForRespondConversation == null) ? 0 : postsForRespondConversation.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<PostsFromResponseConversationQuery.Node.Fragments> {
        final PostsForRespondConversation.Mapper postsForRespondConversationFieldMapper = new PostsForRespondConversation.Mapper();

        @Override
        public PostsFromResponseConversationQuery.Node.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          PostsForRespondConversation postsForRespondConversation = null;
          // This check is the only gate on parsing the fragment; for other types the reader is
          // never handed to the fragment mapper, so none of its fields are read.
          if (PostsForRespondConversation.POSSIBLE_TYPES.contains(conditionalType)) {
            postsForRespondConversation = postsForRespondConversationFieldMapper.map(reader);
          }
          return new PostsFromResponseConversationQuery.Node.Fragments(postsForRespondConversation);
        }
      }
    }
  }

  public static final class Builder {
    private String respondConversationId;

    Builder() {
    }

    /**
     * The last value set wins; null is only rejected in build().
     */
    public PostsFromResponseConversationQuery.Builder respondConversationId(String respondConversationId) {
      this.respondConversationId = respondConversationId;
      return this;
    }

    public PostsFromResponseConversationQuery build() {
      // Same message as the constructor's check, so both paths fail identically on a missing ID.
      Utils.checkNotNull(respondConversationId, "respondConversationId == null");
      return new PostsFromResponseConversationQuery(respondConversationId);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * The single variable, also stored in valueMap under the name the node argument refers to.
     */
    private final String respondConversationId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String respondConversationId) {
      this.respondConversationId = respondConversationId;
      // This key must match the "variableName" in Data's argument map, or the node argument loses
      // its value.
      this.valueMap.put("respondConversationId", respondConversationId);
    }

    @NotNull
    public String respondConversationId() {
      return respondConversationId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the one-entry map.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Written through the CustomType.ID adapter and not as a plain string, matching the ID!
          // type declared in the query.
          writer.writeCustom("respondConversationId", CustomType.ID, respondConversationId);
        }
      };
    }
  }
}
