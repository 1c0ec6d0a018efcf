/*
 * Defines the GraphQL query that loads a social account's conversations by account ID and turns
 * the reply into immutable value objects. The ID passed to the constructor or Builder is kept in
 * Variables and written as the ID scalar named respondSocialAccountId. After parse, Data.Mapper
 * reads node, and Node.Mapper picks AsRespondSocialAccount when the __typename matches
 * RespondSocialAccount, or AsNode for any other type. From AsRespondSocialAccount the path runs
 * through conversations, the edges list and each Edge to Node1, which hands the conversation body
 * to the RespondConversation fragment mapper through Fragments. Every value class pairs a
 * positional $responseFields table with a Mapper for reading and a marshaller for writing back.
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

import fragment.RespondConversation;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;

public final class ConversationsFromRespondSocialAccountQuery implements Query<ConversationsFromRespondSocialAccountQuery.Data, ConversationsFromRespondSocialAccountQuery.Data, ConversationsFromRespondSocialAccountQuery.Variables> {
  /**
   * Opaque constant returned unchanged by operationId(); it is a literal and is never computed at
   * runtime.
   */
  public static final String OPERATION_ID = "a2a929568a172cae572c0d92d59128662f68acce022e8ec5a638ac29bdbce6b3";

  /**
   * The document carries all three fragment definitions because RespondConversation itself spreads
   * RespondPost and mentionAccount; leaving one out would leave a spread with no definition. It is
   * minified once when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ConversationsFromRespondSocialAccount($respondSocialAccountId: ID!) {\n"
        + "  node(id: $respondSocialAccountId) {\n"
        + "    __typename\n"
        + "    ... on RespondSocialAccount {\n"
        + "      __typename\n"
        + "      conversations {\n"
        + "        __typename\n"
        + "        edges {\n"
        + "          __typename\n"
        + "          node {\n"
        + "            __typename\n"
        + "            ...RespondConversation\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment RespondConversation on RespondConversation {\n"
        + "  __typename\n"
        + "  id\n"
        + "  createdAt\n"
        + "  opened\n"
        + "  unreadPostsCount\n"
        + "  inbox {\n"
        + "    __typename\n"
        + "  }\n"
        + "  participants {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        id\n"
        + "        idOnSocialNetwork\n"
        + "        username\n"
        + "        name\n"
        + "        picture\n"
        + "        description\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  initialPost {\n"
        + "    __typename\n"
        + "    ...RespondPost\n"
        + "  }\n"
        + "  latestPost {\n"
        + "    __typename\n"
        + "    ...RespondPost\n"
        + "  }\n"
        + "  assignee {\n"
        + "    __typename\n"
        + "    ...mentionAccount\n"
        + "  }\n"
        + "  context {\n"
        + "    __typename\n"
        + "    posts {\n"
        + "      __typename\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        node {\n"
        + "          __typename\n"
        + "          ...RespondPost\n"
        + "        }\n"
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
   * Single shared instance returned by name(); the name it gives matches the query name declared
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ConversationsFromRespondSocialAccount";
    }
  };

  private final ConversationsFromRespondSocialAccountQuery.Variables variables;

  public ConversationsFromRespondSocialAccountQuery(@NotNull String respondSocialAccountId) {
    // Throws NullPointerException on a null ID before Variables is built, so Variables never holds
    // a null ID.
    Utils.checkNotNull(respondSocialAccountId, "respondSocialAccountId == null");
    variables = new ConversationsFromRespondSocialAccountQuery.Variables(respondSocialAccountId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ConversationsFromRespondSocialAccountQuery.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<ConversationsFromRespondSocialAccountQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper chain each call; the nested mappers are created along with it.
    return new ConversationsFromRespondSocialAccountQuery.Data.Mapper();
  }

  @NotNull
  public static ConversationsFromRespondSocialAccountQuery.Builder builder() {
    return new ConversationsFromRespondSocialAccountQuery.Builder();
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
  public Response<ConversationsFromRespondSocialAccountQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates JSON reading to the Apollo parser, which drives responseFieldMapper() over the
    // data object and uses the given adapters for the ID custom scalar.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<ConversationsFromRespondSocialAccountQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Convenience overload that parses with ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ConversationsFromRespondSocialAccountQuery.Data wrapData(ConversationsFromRespondSocialAccountQuery.Data data) {
    // Data is already the result type, so the same object is returned with no wrapping.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The id argument is bound to the operation variable respondSocialAccountId rather than a
     * literal. The true flag marks node as optional, so a null node in the response gives a Data
     * whose node() returns null.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("node", "node", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "respondSocialAccountId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final ConversationsFromRespondSocialAccountQuery.Node node;

    /**
     * Caches filled on first use; transient keeps them out of Java serialization and volatile
     * makes a stored value visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written only after $hashCode; since both are volatile, a thread that reads true also sees
     * the stored hash, and a race on the first call just computes the same value twice.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable ConversationsFromRespondSocialAccountQuery.Node node) {
      this.node = node;
    }

    @Nullable
    public ConversationsFromRespondSocialAccountQuery.Node node() {
      return this.node;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null node is written as a null object instead of calling marshaller() on it.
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
        // Null-aware comparison: two Data objects with null nodes are equal.
        return (this.node == null) ? (that.node == null) : this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: with a null node h = 1 * 1000003 = 1000003, then 1000003 ^ 0 stays
        // 1000003.
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ConversationsFromRespondSocialAccountQuery.Data> {
      final ConversationsFromRespondSocialAccountQuery.Node.Mapper nodeFieldMapper = new ConversationsFromRespondSocialAccountQuery.Node.Mapper();

      @Override
      public ConversationsFromRespondSocialAccountQuery.Data map(@NotNull ResponseReader reader) {
        // For this optional field a null value gives null without calling Node.Mapper, and Data
        // accepts null.
        final ConversationsFromRespondSocialAccountQuery.Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ConversationsFromRespondSocialAccountQuery.Node>() {
          @Override
          public ConversationsFromRespondSocialAccountQuery.Node read(@NotNull ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new ConversationsFromRespondSocialAccountQuery.Data(node);
      }
    }
  }

  /**
   * Common shape of the two node variants; only AsRespondSocialAccount carries conversations,
   * while AsNode carries just __typename.
   */
  public interface Node {
    @NotNull
    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<ConversationsFromRespondSocialAccountQuery.Node> {
      final ConversationsFromRespondSocialAccountQuery.AsRespondSocialAccount.Mapper asRespondSocialAccountFieldMapper = new ConversationsFromRespondSocialAccountQuery.AsRespondSocialAccount.Mapper();

      final ConversationsFromRespondSocialAccountQuery.AsNode.Mapper asNodeFieldMapper = new ConversationsFromRespondSocialAccountQuery.AsNode.Mapper();

      @Override
      public ConversationsFromRespondSocialAccountQuery.Node map(@NotNull ResponseReader reader) {
        // The inline-fragment field restricts the conditional read to the type
        // RespondSocialAccount; when the node's __typename matches, the account fields are mapped,
        // and otherwise the result is null.
        final ConversationsFromRespondSocialAccountQuery.AsRespondSocialAccount asRespondSocialAccount = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("RespondSocialAccount")), new ResponseReader.ConditionalTypeReader<ConversationsFromRespondSocialAccountQuery.AsRespondSocialAccount>() {
          @Override
          public ConversationsFromRespondSocialAccountQuery.AsRespondSocialAccount read(String conditionalType, @NotNull ResponseReader reader) {
            return asRespondSocialAccountFieldMapper.map(reader);
          }
        });
        // A match is returned at once, so AsNode is built only for types other than
        // RespondSocialAccount.
        if (asRespondSocialAccount != null) {
          return asRespondSocialAccount;
        }
        // Fallback reads only __typename, so any other node type still yields a non-null Node
        // instead of failing.
        return asNodeFieldMapper.map(reader);
      }
    }
  }

  public static class AsRespondSocialAccount implements ConversationsFromRespondSocialAccountQuery.Node {
    /**
     * __typename is required (false) while conversations is optional (true), matching the
     * constructor's checks.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("conversations", "conversations", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final ConversationsFromRespondSocialAccountQuery.Conversations conversations;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsRespondSocialAccount(@NotNull String __typename, @Nullable ConversationsFromRespondSocialAccountQuery.Conversations conversations) {
      // Only __typename is checked; a null conversations is allowed and stored as is.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.conversations = conversations;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public ConversationsFromRespondSocialAccountQuery.Conversations conversations() {
      return this.conversations;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null conversations is written as a null object instead of calling marshaller() on
          // it.
          writer.writeObject($responseFields[1], conversations != null ? conversations.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsRespondSocialAccount{"
          + "__typename=" + __typename + ", "
          + "conversations=" + conversations
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsRespondSocialAccount) {
        AsRespondSocialAccount that = (AsRespondSocialAccount) o;
        // __typename is compared directly because it is never null, while conversations needs the
        // null-aware check.
        return this.__typename.equals(that.__typename)
         && ((this.conversations == null) ? (that.conversations == null) : this.conversations.equals(that.conversations));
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
        // A null conversations contributes 0, so h becomes (1000003 * hash of __typename) *
        // 1000003 ^ 0.
        h ^= (conversations == null) ? 0 : conversations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ConversationsFromRespondSocialAccountQuery.AsRespondSocialAccount> {
      /**
       * Created once per mapper and reused for every account this mapper reads.
       */
      final ConversationsFromRespondSocialAccountQuery.Conversations.Mapper conversationsFieldMapper = new ConversationsFromRespondSocialAccountQuery.Conversations.Mapper();

      @Override
      public ConversationsFromRespondSocialAccountQuery.AsRespondSocialAccount map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ConversationsFromRespondSocialAccountQuery.Conversations conversations = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ConversationsFromRespondSocialAccountQuery.Conversations>() {
          @Override
          public ConversationsFromRespondSocialAccountQuery.Conversations read(@NotNull ResponseReader reader) {
            return conversationsFieldMapper.map(reader);
          }
        });
        return new ConversationsFromRespondSocialAccountQuery.AsRespondSocialAccount(__typename, conversations);
      }
    }
  }

  public static class Conversations {
    /**
     * edges is declared as an optional list, so the whole list may be null.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final List<ConversationsFromRespondSocialAccountQuery.Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the list reference it is given; a null list is allowed.
     */
    public Conversations(@NotNull String __typename, @Nullable List<ConversationsFromRespondSocialAccountQuery.Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<ConversationsFromRespondSocialAccountQuery.Edge> edges() {
      return this.edges;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter gets a raw List, so each item is cast to Edge and written as a nested
          // object through that edge's own marshaller.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((ConversationsFromRespondSocialAccountQuery.Edge) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Conversations{"
          + "__typename=" + __typename + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Conversations) {
        Conversations that = (Conversations) o;
        // Lists are compared with List.equals, so two edge lists match only with equal elements in
        // the same order.
        return this.__typename.equals(that.__typename)
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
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
        // A null edge list contributes 0 to the hash.
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ConversationsFromRespondSocialAccountQuery.Conversations> {
      /**
       * One Edge mapper is shared by every element of the list.
       */
      final ConversationsFromRespondSocialAccountQuery.Edge.Mapper edgeFieldMapper = new ConversationsFromRespondSocialAccountQuery.Edge.Mapper();

      @Override
      public ConversationsFromRespondSocialAccountQuery.Conversations map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as a nested object and mapped by the shared Edge mapper.
        final List<ConversationsFromRespondSocialAccountQuery.Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<ConversationsFromRespondSocialAccountQuery.Edge>() {
          @Override
          public ConversationsFromRespondSocialAccountQuery.Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ConversationsFromRespondSocialAccountQuery.Edge>() {
              @Override
              public ConversationsFromRespondSocialAccountQuery.Edge read(@NotNull ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new ConversationsFromRespondSocialAccountQuery.Conversations(__typename, edges);
      }
    }
  }

  public static class Edge {
    /**
     * __typename is required while node is optional, so an edge may hold no conversation.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final ConversationsFromRespondSocialAccountQuery.Node1 node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(@NotNull String __typename, @Nullable ConversationsFromRespondSocialAccountQuery.Node1 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public ConversationsFromRespondSocialAccountQuery.Node1 node() {
      return this.node;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null node is written as a null object instead of calling marshaller() on it.
          writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.__typename.equals(that.__typename)
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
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
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ConversationsFromRespondSocialAccountQuery.Edge> {
      /**
       * Created once per Edge mapper and reused for every edge's node.
       */
      final ConversationsFromRespondSocialAccountQuery.Node1.Mapper node1FieldMapper = new ConversationsFromRespondSocialAccountQuery.Node1.Mapper();

      @Override
      public ConversationsFromRespondSocialAccountQuery.Edge map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ConversationsFromRespondSocialAccountQuery.Node1 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ConversationsFromRespondSocialAccountQuery.Node1>() {
          @Override
          public ConversationsFromRespondSocialAccountQuery.Node1 read(@NotNull ResponseReader reader) {
            return node1FieldMapper.map(reader);
          }
        });
        return new ConversationsFromRespondSocialAccountQuery.Edge(__typename, node);
      }
    }
  }

  public static class Node1 {
    /**
     * Index 1 is a fragment marker keyed on __typename and limited to RespondConversation; it
     * holds no data of its own but makes readConditional pass the concrete type name on to
     * Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("RespondConversation"))};

    final String __typename;

    /**
     * Holds the named fragments spread into this node; the constructor makes it non-null.
     */
    private final ConversationsFromRespondSocialAccountQuery.Node1.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node1(@NotNull String __typename, @NotNull ConversationsFromRespondSocialAccountQuery.Node1.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Throws NullPointerException if fragments is null, so marshaller, equals and hashCode can
      // use it without checks.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public ConversationsFromRespondSocialAccountQuery.Node1.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields are written into the same writer as __typename, not as a nested
          // object, because the fragment spread flattens into the node's own fields.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node1{"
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
      if (o instanceof Node1) {
        Node1 that = (Node1) o;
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

    public static final class Mapper implements ResponseFieldMapper<ConversationsFromRespondSocialAccountQuery.Node1> {
      final ConversationsFromRespondSocialAccountQuery.Node1.Fragments.Mapper fragmentsFieldMapper = new ConversationsFromRespondSocialAccountQuery.Node1.Fragments.Mapper();

      @Override
      public ConversationsFromRespondSocialAccountQuery.Node1 map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes conditionalType, the node's type name, which Fragments.Mapper
        // uses to decide whether the RespondConversation fragment applies.
        final ConversationsFromRespondSocialAccountQuery.Node1.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public ConversationsFromRespondSocialAccountQuery.Node1.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new ConversationsFromRespondSocialAccountQuery.Node1(__typename, fragments);
      }
    }

    /**
     * Wraps the RespondConversation fragment parsed from the same node object as Node1.
     */
    public static class Fragments {
      final RespondConversation respondConversation;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull RespondConversation respondConversation) {
        // Throws NullPointerException on null, so every Fragments holds a parsed conversation.
        this.respondConversation = Utils.checkNotNull(respondConversation, "respondConversation == null");
      }

      @NotNull
      public RespondConversation respondConversation() {
        return this.respondConversation;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            final RespondConversation $respondConversation = respondConversation;
            if ($respondConversation != null) {
              $respondConversation.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "respondConversation=" + respondConversation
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
          // No null guard is needed because the constructor rejects a null fragment.
          return this.respondConversation.equals(that.respondConversation);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Worked form: h = 1000003 ^ respondConversation.hashCode().
          h ^= respondConversation.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<ConversationsFromRespondSocialAccountQuery.Node1.Fragments> {
        /**
         * One fragment mapper is created per Fragments mapper and reused for every node.
         */
        final RespondConversation.Mapper respondConversationFieldMapper = new RespondConversation.Mapper();

        @Override
        public ConversationsFromRespondSocialAccountQuery.Node1.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          RespondConversation respondConversation = null;
          // The fragment is mapped only when the type name is in
          // RespondConversation.POSSIBLE_TYPES. For any other type respondConversation stays null,
          // and the check below throws NullPointerException, which ends the read of that node.
          if (RespondConversation.POSSIBLE_TYPES.contains(conditionalType)) {
            respondConversation = respondConversationFieldMapper.map(reader);
          }
          return new ConversationsFromRespondSocialAccountQuery.Node1.Fragments(Utils.checkNotNull(respondConversation, "respondConversation == null"));
        }
      }
    }
  }

  public static class AsNode implements ConversationsFromRespondSocialAccountQuery.Node {
    /**
     * Only __typename is selected for node types other than RespondSocialAccount.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsNode(@NotNull String __typename) {
      // Throws NullPointerException on a null __typename, so equals and hashCode can use it
      // without checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsNode{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsNode) {
        AsNode that = (AsNode) o;
        // Two AsNode values are equal exactly when their type names are equal.
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked form: h = 1000003 ^ __typename.hashCode().
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ConversationsFromRespondSocialAccountQuery.AsNode> {
      @Override
      public ConversationsFromRespondSocialAccountQuery.AsNode map(@NotNull ResponseReader reader) {
        // Reads only the type name; any other fields of the node are not read.
        final String __typename = reader.readString($responseFields[0]);
        return new ConversationsFromRespondSocialAccountQuery.AsNode(__typename);
      }
    }
  }

  public static final class Builder {
    /**
     * Mutable builder; the ID may be set several times and only the last value reaches build.
     */
    private String respondSocialAccountId;

    Builder() {
    }

    public ConversationsFromRespondSocialAccountQuery.Builder respondSocialAccountId(String respondSocialAccountId) {
      this.respondSocialAccountId = respondSocialAccountId;
      return this;
    }

    public ConversationsFromRespondSocialAccountQuery build() {
      // Fails with NullPointerException if the ID was never set or was set to null.
      Utils.checkNotNull(respondSocialAccountId, "respondSocialAccountId == null");
      return new ConversationsFromRespondSocialAccountQuery(respondSocialAccountId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String respondSocialAccountId;

    /**
     * Insertion-ordered map from variable name to value, filled once in the constructor; transient
     * keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String respondSocialAccountId) {
      this.respondSocialAccountId = respondSocialAccountId;
      // The key matches $respondSocialAccountId in the document and the variableName in Data's
      // argument map; if these names differ, the node argument no longer lines up with the
      // variable.
      this.valueMap.put("respondSocialAccountId", respondSocialAccountId);
    }

    @NotNull
    public String respondSocialAccountId() {
      return respondSocialAccountId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables in the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Written through writeCustom with CustomType.ID, matching the ID! type the document
          // declares for this variable.
          writer.writeCustom("respondSocialAccountId", CustomType.ID, respondSocialAccountId);
        }
      };
    }
  }
}
