/*
 * Describes one GraphQL query that fetches a single node by ID and, when that node is a
 * RespondConversation, its participant and activity connections, then turns the JSON response into
 * an immutable tree of value objects. The outer class supplies the document text, name, identifier
 * and variables to the Apollo runtime. parse hands the response stream to
 * SimpleOperationResponseParser, which calls responseFieldMapper() to start reading. Reading runs
 * top down: Data.Mapper reads node, Node.Mapper picks AsRespondConversation or AsNode from
 * __typename, and each mapper passes nested objects and list items to the mapper of the type below
 * it. Every value class keeps a $responseFields table that its Mapper reads and its marshaller
 * writes by the same indices, and caches its toString and hashCode.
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

import fragment.RespondActivity;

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

public final class GetConversationInformationsByIdQuery implements Query<GetConversationInformationsByIdQuery.Data, GetConversationInformationsByIdQuery.Data, GetConversationInformationsByIdQuery.Variables> {
  public static final String OPERATION_ID = "069acfaaf07a79daf19ab14fab0c337106d47db5d86aa042b60cc6f4dfe9aa3a";

  /**
   * Minified once at class load. The query spreads ...RespondActivity, and that fragment's
   * definition spreads ...mentionAccount and ...AssignActivity, so all three fragment definitions
   * must stay in this text; removing one leaves a spread with no definition. Each __typename
   * selected here is matched by a __typename entry in the $responseFields of the class that reads
   * that level.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetConversationInformationsById($respondConversationId: ID!) {\n"
        + "  node(id: $respondConversationId) {\n"
        + "    __typename\n"
        + "    ... on RespondConversation {\n"
        + "      __typename\n"
        + "      id\n"
        + "      participants {\n"
        + "        __typename\n"
        + "        edges {\n"
        + "          __typename\n"
        + "          node {\n"
        + "            __typename\n"
        + "            id\n"
        + "            idOnSocialNetwork\n"
        + "            username\n"
        + "            name\n"
        + "            picture\n"
        + "            description\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "      activities {\n"
        + "        __typename\n"
        + "        edges {\n"
        + "          __typename\n"
        + "          node {\n"
        + "            __typename\n"
        + "            ...RespondActivity\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment RespondActivity on RespondActivity {\n"
        + "  __typename\n"
        + "  id\n"
        + "  createdAt\n"
        + "  actor {\n"
        + "    __typename\n"
        + "    ...mentionAccount\n"
        + "  }\n"
        + "  ...AssignActivity\n"
        + "}\n"
        + "fragment AssignActivity on RespondConversationAssignActivity {\n"
        + "  __typename\n"
        + "  assignee {\n"
        + "    __typename\n"
        + "    ...mentionAccount\n"
        + "  }\n"
        + "  previousAssignee {\n"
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
   * A single shared instance returned by name(); its string is the operation name declared at the
   * head of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetConversationInformationsById";
    }
  };

  /**
   * Built once by the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final GetConversationInformationsByIdQuery.Variables variables;

  /**
   * Rejects a null ID up front, so Variables never holds a null respondConversationId; the string
   * is passed on unchanged and is not checked for emptiness or format.
   */
  public GetConversationInformationsByIdQuery(@NotNull String respondConversationId) {
    Utils.checkNotNull(respondConversationId, "respondConversationId == null");
    // Variables is built here and in no other place, which is why its own constructor does no null
    // check.
    variables = new GetConversationInformationsByIdQuery.Variables(respondConversationId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetConversationInformationsByIdQuery.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<GetConversationInformationsByIdQuery.Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call, and that mapper builds its own child mappers in
    // turn, so two parses share no mapper objects.
    return new GetConversationInformationsByIdQuery.Data.Mapper();
  }

  @NotNull
  public static GetConversationInformationsByIdQuery.Builder builder() {
    // Alternative to the constructor; the null check for the ID happens in Builder.build().
    return new GetConversationInformationsByIdQuery.Builder();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // Returns OPERATION_ID unchanged; nothing in this class computes or checks it.
    return OPERATION_ID;
  }

  @NotNull
  @Override
  public Response<GetConversationInformationsByIdQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Passes this query to Apollo's parser, which calls responseFieldMapper() and wrapData() on
    // it; any IOException from the source reaches the caller.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetConversationInformationsByIdQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so the CustomType.ID fields below are read with no adapters
    // supplied by the caller; callers that need their own adapters must use the two-argument
    // overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public GetConversationInformationsByIdQuery.Data wrapData(GetConversationInformationsByIdQuery.Data data) {
    // Data is both the raw and the wrapped result type of this query, so the parsed object is
    // passed back as is.
    return data;
  }

  /**
   * Root of the parsed result; its only field is the nullable node selected by the query.
   */
  public static class Data implements Operation.Data {
    /**
     * A single object field, node, whose id argument is a Variable reference to
     * respondConversationId, so the runtime fills it from Variables instead of a literal. The true
     * flag marks the field optional, which matches the nullable node.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("node", "node", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "respondConversationId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    /**
     * Null when the response has null for node; equals, hashCode and the marshaller all handle
     * that case.
     */
    final GetConversationInformationsByIdQuery.Node node;

    /**
     * Built on the first toString() call and reused afterwards. This is valid because every field
     * it prints is final and so never changes.
     */
    private transient volatile String $toString;

    /**
     * hashCode() stores this value before it sets $hashCodeMemoized, and both fields are volatile.
     * A thread that sees the flag as true therefore also sees the stored hash.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetConversationInformationsByIdQuery.Node node) {
      this.node = node;
    }

    @Nullable
    public GetConversationInformationsByIdQuery.Node node() {
      return this.node;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Passes a null marshaller when node is absent, so the writer is told the field is null
          // instead of receiving a marshaller for a missing object.
          writer.writeObject($responseFields[0], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both see null and build the string; each builds the same text from final
      // fields, so whichever write lands last gives the same value.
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
        // Null-aware: two Data objects with a null node are equal. Otherwise equality is decided
        // by the concrete Node class, so an AsNode never equals an AsRespondConversation.
        return (this.node == null) ? (that.node == null) : this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked number: h starts at 1, becomes 1000003 after the multiply, and is then XORed with
        // the node's hash. With a null node the result is exactly 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetConversationInformationsByIdQuery.Data> {
      /**
       * Created along with this mapper and reused on every map call; it holds no state from one
       * parse to the next.
       */
      final GetConversationInformationsByIdQuery.Node.Mapper nodeFieldMapper = new GetConversationInformationsByIdQuery.Node.Mapper();

      @Override
      public GetConversationInformationsByIdQuery.Data map(@NotNull ResponseReader reader) {
        // The callback receives a reader scoped to node's own fields, and its result becomes
        // Data.node; a null node in the response leaves node null.
        final GetConversationInformationsByIdQuery.Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetConversationInformationsByIdQuery.Node>() {
          @Override
          public GetConversationInformationsByIdQuery.Node read(@NotNull ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new GetConversationInformationsByIdQuery.Data(node);
      }
    }
  }

  /**
   * Common type for the two shapes node can take: AsRespondConversation when the inline fragment
   * applies, and AsNode otherwise. Callers check the runtime class to reach the conversation
   * fields.
   */
  public interface Node {
    @NotNull
    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<GetConversationInformationsByIdQuery.Node> {
      /**
       * One mapper for each concrete shape; both are created along with this mapper and reused.
       */
      final GetConversationInformationsByIdQuery.AsRespondConversation.Mapper asRespondConversationFieldMapper = new GetConversationInformationsByIdQuery.AsRespondConversation.Mapper();

      final GetConversationInformationsByIdQuery.AsNode.Mapper asNodeFieldMapper = new GetConversationInformationsByIdQuery.AsNode.Mapper();

      @Override
      public GetConversationInformationsByIdQuery.Node map(@NotNull ResponseReader reader) {
        // readConditional compares the object's __typename with the single listed type,
        // RespondConversation, and calls the callback only on a match; otherwise the result is
        // null.
        final GetConversationInformationsByIdQuery.AsRespondConversation asRespondConversation = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("RespondConversation")), new ResponseReader.ConditionalTypeReader<GetConversationInformationsByIdQuery.AsRespondConversation>() {
          @Override
          public GetConversationInformationsByIdQuery.AsRespondConversation read(String conditionalType, @NotNull ResponseReader reader) {
            return asRespondConversationFieldMapper.map(reader);
          }
        });
        // Order matters: the specific shape is tried first and AsNode is only the fallback.
        // Example: a __typename of RespondConversation yields an AsRespondConversation with
        // participants and activities, while any other typename yields an AsNode holding just that
        // typename.
        if (asRespondConversation != null) {
          return asRespondConversation;
        }
        return asNodeFieldMapper.map(reader);
      }
    }
  }

  /**
   * Shape of node when it is a RespondConversation: the conversation ID plus two nullable
   * connections.
   */
  public static class AsRespondConversation implements GetConversationInformationsByIdQuery.Node {
    /**
     * The index order is shared by Mapper and marshaller. Index 0 (__typename) and index 1 (id)
     * are required, and index 2 (participants) and index 3 (activities) are optional objects. id
     * is declared with CustomType.ID, so it is read and written through the custom-scalar path
     * rather than as a plain string.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("participants", "participants", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("activities", "activities", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String id;

    final GetConversationInformationsByIdQuery.Participants participants;

    final GetConversationInformationsByIdQuery.Activities activities;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsRespondConversation(@NotNull String __typename, @NotNull String id, @Nullable GetConversationInformationsByIdQuery.Participants participants, @Nullable GetConversationInformationsByIdQuery.Activities activities) {
      // __typename and id are required and checked here, so equals and hashCode call methods on
      // them without null checks; participants and activities stay nullable.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.participants = participants;
      this.activities = activities;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    @Nullable
    public GetConversationInformationsByIdQuery.Participants participants() {
      return this.participants;
    }

    @Nullable
    public GetConversationInformationsByIdQuery.Activities activities() {
      return this.activities;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because forCustomType built index 1 as a CustomTypeField; reordering
          // $responseFields without updating these indices would break it.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeObject($responseFields[2], participants != null ? participants.marshaller() : null);
          writer.writeObject($responseFields[3], activities != null ? activities.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsRespondConversation{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "participants=" + participants + ", "
          + "activities=" + activities
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsRespondConversation) {
        AsRespondConversation that = (AsRespondConversation) o;
        // Required fields are compared directly. Optional ones use a null-aware test, so two
        // absent connections count as equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.participants == null) ? (that.participants == null) : this.participants.equals(that.participants))
         && ((this.activities == null) ? (that.activities == null) : this.activities.equals(that.activities));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The same step repeats for each field: multiply by 1000003, then XOR in the field's hash,
        // using 0 for a null optional field. Fields are mixed in declaration order, so swapping
        // the values of two fields changes the result, and int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (participants == null) ? 0 : participants.hashCode();
        h *= 1000003;
        h ^= (activities == null) ? 0 : activities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetConversationInformationsByIdQuery.AsRespondConversation> {
      /**
       * Child mappers for the two connections, created along with this mapper and reused across
       * calls.
       */
      final GetConversationInformationsByIdQuery.Participants.Mapper participantsFieldMapper = new GetConversationInformationsByIdQuery.Participants.Mapper();

      final GetConversationInformationsByIdQuery.Activities.Mapper activitiesFieldMapper = new GetConversationInformationsByIdQuery.Activities.Mapper();

      @Override
      public GetConversationInformationsByIdQuery.AsRespondConversation map(@NotNull ResponseReader reader) {
        // Reads follow $responseFields indices 0 to 3 and pass the values straight to the
        // constructor, which throws if __typename or id came back null.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final GetConversationInformationsByIdQuery.Participants participants = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<GetConversationInformationsByIdQuery.Participants>() {
          @Override
          public GetConversationInformationsByIdQuery.Participants read(@NotNull ResponseReader reader) {
            return participantsFieldMapper.map(reader);
          }
        });
        final GetConversationInformationsByIdQuery.Activities activities = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<GetConversationInformationsByIdQuery.Activities>() {
          @Override
          public GetConversationInformationsByIdQuery.Activities read(@NotNull ResponseReader reader) {
            return activitiesFieldMapper.map(reader);
          }
        });
        return new GetConversationInformationsByIdQuery.AsRespondConversation(__typename, id, participants, activities);
      }
    }
  }

  /**
   * Participant connection: a typename plus a nullable list of Edge wrappers, each holding one
   * participant.
   */
  public static class Participants {
    /**
     * edges is an optional list field, and Edge.Mapper reads each of its items as an object.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    /**
     * Null when the response has null for edges. An empty list stays an empty list, and equals
     * then compares the lists element by element through List.equals.
     */
    final List<GetConversationInformationsByIdQuery.Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Participants(@NotNull String __typename, @Nullable List<GetConversationInformationsByIdQuery.Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<GetConversationInformationsByIdQuery.Edge> edges() {
      return this.edges;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list item is cast to Edge and written through its own marshaller, so the list may
          // hold only Edge instances.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetConversationInformationsByIdQuery.Edge) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Participants{"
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
      if (o instanceof Participants) {
        Participants that = (Participants) o;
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
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetConversationInformationsByIdQuery.Participants> {
      final GetConversationInformationsByIdQuery.Edge.Mapper edgeFieldMapper = new GetConversationInformationsByIdQuery.Edge.Mapper();

      @Override
      public GetConversationInformationsByIdQuery.Participants map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The list reader calls this callback once per element, and each element is read as an
        // object through the shared Edge.Mapper, so the list keeps the response order.
        final List<GetConversationInformationsByIdQuery.Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<GetConversationInformationsByIdQuery.Edge>() {
          @Override
          public GetConversationInformationsByIdQuery.Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetConversationInformationsByIdQuery.Edge>() {
              @Override
              public GetConversationInformationsByIdQuery.Edge read(@NotNull ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetConversationInformationsByIdQuery.Participants(__typename, edges);
      }
    }
  }

  /**
   * One participant edge, wrapping the Node1 that carries the participant data.
   */
  public static class Edge {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    /**
     * Nullable: an edge can arrive with a null node, so callers must check it before reading
     * participant fields.
     */
    final GetConversationInformationsByIdQuery.Node1 node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(@NotNull String __typename, @Nullable GetConversationInformationsByIdQuery.Node1 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public GetConversationInformationsByIdQuery.Node1 node() {
      return this.node;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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

    public static final class Mapper implements ResponseFieldMapper<GetConversationInformationsByIdQuery.Edge> {
      /**
       * Reused for every edge in the list; Node1.Mapper keeps no state between calls.
       */
      final GetConversationInformationsByIdQuery.Node1.Mapper node1FieldMapper = new GetConversationInformationsByIdQuery.Node1.Mapper();

      @Override
      public GetConversationInformationsByIdQuery.Edge map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final GetConversationInformationsByIdQuery.Node1 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetConversationInformationsByIdQuery.Node1>() {
          @Override
          public GetConversationInformationsByIdQuery.Node1 read(@NotNull ResponseReader reader) {
            return node1FieldMapper.map(reader);
          }
        });
        return new GetConversationInformationsByIdQuery.Edge(__typename, node);
      }
    }
  }

  /**
   * Participant fields selected under participants.edges.node: three required values and four
   * optional strings.
   */
  public static class Node1 {
    /**
     * Index map used by both Mapper and marshaller. Indices 0 (__typename), 1 (id, as
     * CustomType.ID) and 2 (idOnSocialNetwork) are required. Indices 3 (username), 4 (name), 5
     * (picture) and 6 (description) are optional.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("idOnSocialNetwork", "idOnSocialNetwork", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("username", "username", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("picture", "picture", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String id;

    final String idOnSocialNetwork;

    final String username;

    final String name;

    final String picture;

    final String description;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws on a null __typename, id or idOnSocialNetwork, so a participant missing any of these
     * makes the mapper throw; the four optional strings may be null.
     */
    public Node1(@NotNull String __typename, @NotNull String id, @NotNull String idOnSocialNetwork, @Nullable String username, @Nullable String name, @Nullable String picture, @Nullable String description) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.idOnSocialNetwork = Utils.checkNotNull(idOnSocialNetwork, "idOnSocialNetwork == null");
      this.username = username;
      this.name = name;
      this.picture = picture;
      this.description = description;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    @NotNull
    public String idOnSocialNetwork() {
      return this.idOnSocialNetwork;
    }

    @Nullable
    public String username() {
      return this.username;
    }

    @Nullable
    public String name() {
      return this.name;
    }

    @Nullable
    public String picture() {
      return this.picture;
    }

    @Nullable
    public String description() {
      return this.description;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Only id goes through writeCustom. idOnSocialNetwork is declared with forString, so it
          // is written as a plain string.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], idOnSocialNetwork);
          writer.writeString($responseFields[3], username);
          writer.writeString($responseFields[4], name);
          writer.writeString($responseFields[5], picture);
          writer.writeString($responseFields[6], description);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "idOnSocialNetwork=" + idOnSocialNetwork + ", "
          + "username=" + username + ", "
          + "name=" + name + ", "
          + "picture=" + picture + ", "
          + "description=" + description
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
         && this.id.equals(that.id)
         && this.idOnSocialNetwork.equals(that.idOnSocialNetwork)
         && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.picture == null) ? (that.picture == null) : this.picture.equals(that.picture))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked start: after the first round h is 1000003 XOR __typename.hashCode(). Each later
        // round multiplies that by 1000003 before XORing the next field, and the int wraps on
        // overflow without error.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= idOnSocialNetwork.hashCode();
        h *= 1000003;
        h ^= (username == null) ? 0 : username.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (picture == null) ? 0 : picture.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetConversationInformationsByIdQuery.Node1> {
      @Override
      public GetConversationInformationsByIdQuery.Node1 map(@NotNull ResponseReader reader) {
        // Each read uses the index of its field in $responseFields. The constructor then throws if
        // any of the three required values came back null.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String idOnSocialNetwork = reader.readString($responseFields[2]);
        final String username = reader.readString($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final String picture = reader.readString($responseFields[5]);
        final String description = reader.readString($responseFields[6]);
        return new GetConversationInformationsByIdQuery.Node1(__typename, id, idOnSocialNetwork, username, name, picture, description);
      }
    }
  }

  /**
   * Activity connection: a typename plus a nullable list of Edge1 wrappers, each holding one
   * activity.
   */
  public static class Activities {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    /**
     * Null when the response has null for edges; otherwise the elements keep the response order.
     */
    final List<GetConversationInformationsByIdQuery.Edge1> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Activities(@NotNull String __typename, @Nullable List<GetConversationInformationsByIdQuery.Edge1> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<GetConversationInformationsByIdQuery.Edge1> edges() {
      return this.edges;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Each item must be an Edge1; the cast fails for any other element type.
                listItemWriter.writeObject(((GetConversationInformationsByIdQuery.Edge1) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Activities{"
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
      if (o instanceof Activities) {
        Activities that = (Activities) o;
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
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetConversationInformationsByIdQuery.Activities> {
      final GetConversationInformationsByIdQuery.Edge1.Mapper edge1FieldMapper = new GetConversationInformationsByIdQuery.Edge1.Mapper();

      @Override
      public GetConversationInformationsByIdQuery.Activities map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // One callback per list element; each element is read as an object through the reused
        // Edge1.Mapper.
        final List<GetConversationInformationsByIdQuery.Edge1> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<GetConversationInformationsByIdQuery.Edge1>() {
          @Override
          public GetConversationInformationsByIdQuery.Edge1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetConversationInformationsByIdQuery.Edge1>() {
              @Override
              public GetConversationInformationsByIdQuery.Edge1 read(@NotNull ResponseReader reader) {
                return edge1FieldMapper.map(reader);
              }
            });
          }
        });
        return new GetConversationInformationsByIdQuery.Activities(__typename, edges);
      }
    }
  }

  /**
   * One activity edge, wrapping the Node2 that carries the activity's fragment data.
   */
  public static class Edge1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    /**
     * Nullable; it is null when the edge's node is null in the response.
     */
    final GetConversationInformationsByIdQuery.Node2 node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge1(@NotNull String __typename, @Nullable GetConversationInformationsByIdQuery.Node2 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public GetConversationInformationsByIdQuery.Node2 node() {
      return this.node;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge1{"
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
      if (o instanceof Edge1) {
        Edge1 that = (Edge1) o;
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

    public static final class Mapper implements ResponseFieldMapper<GetConversationInformationsByIdQuery.Edge1> {
      /**
       * Reused for every activity edge in the list.
       */
      final GetConversationInformationsByIdQuery.Node2.Mapper node2FieldMapper = new GetConversationInformationsByIdQuery.Node2.Mapper();

      @Override
      public GetConversationInformationsByIdQuery.Edge1 map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final GetConversationInformationsByIdQuery.Node2 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetConversationInformationsByIdQuery.Node2>() {
          @Override
          public GetConversationInformationsByIdQuery.Node2 read(@NotNull ResponseReader reader) {
            return node2FieldMapper.map(reader);
          }
        });
        return new GetConversationInformationsByIdQuery.Edge1(__typename, node);
      }
    }
  }

  /**
   * An activity node whose fields come entirely from the RespondActivity fragment. That data is
   * kept in Fragments rather than copied into fields here.
   */
  public static class Node2 {
    /**
     * Index 1 is a fragment field keyed on __typename that lists four activity types, and the
     * reader passes the object's typename to the callback as conditionalType. Both entries use the
     * response name __typename.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("RespondConversationAssignActivity","RespondConversationCloseActivity","RespondConversationRepliedActivity","RespondConversationReopenActivity"))};

    final String __typename;

    /**
     * Required: the constructor rejects null, so every Node2 holds a Fragments with a
     * RespondActivity.
     */
    private final GetConversationInformationsByIdQuery.Node2.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node2(@NotNull String __typename, @NotNull GetConversationInformationsByIdQuery.Node2.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public GetConversationInformationsByIdQuery.Node2.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's marshaller writes into this same writer instead of a nested object, so
          // its fields land alongside __typename at this level, as a spread does in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node2{"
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
      if (o instanceof Node2) {
        Node2 that = (Node2) o;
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

    public static final class Mapper implements ResponseFieldMapper<GetConversationInformationsByIdQuery.Node2> {
      final GetConversationInformationsByIdQuery.Node2.Fragments.Mapper fragmentsFieldMapper = new GetConversationInformationsByIdQuery.Node2.Fragments.Mapper();

      @Override
      public GetConversationInformationsByIdQuery.Node2 map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback receives the object's __typename as conditionalType and forwards it to
        // Fragments.Mapper, which decides whether the RespondActivity fragment applies.
        final GetConversationInformationsByIdQuery.Node2.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public GetConversationInformationsByIdQuery.Node2.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetConversationInformationsByIdQuery.Node2(__typename, fragments);
      }
    }

    /**
     * Holds the named fragments spread into an activity node; here that is only RespondActivity.
     */
    public static class Fragments {
      final RespondActivity respondActivity;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Null is rejected, so respondActivity() always returns a value.
       */
      public Fragments(@NotNull RespondActivity respondActivity) {
        this.respondActivity = Utils.checkNotNull(respondActivity, "respondActivity == null");
      }

      @NotNull
      public RespondActivity respondActivity() {
        return this.respondActivity;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            final RespondActivity $respondActivity = respondActivity;
            if ($respondActivity != null) {
              $respondActivity.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "respondActivity=" + respondActivity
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
          // Equality, like the hash below, depends only on the RespondActivity value, so two
          // Fragments built from equal fragments are equal.
          return this.respondActivity.equals(that.respondActivity);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= respondActivity.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Unlike the field mappers, this mapper also takes the conditional type, so it can decide
       * which fragments apply before reading any of them.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<GetConversationInformationsByIdQuery.Node2.Fragments> {
        final RespondActivity.Mapper respondActivityFieldMapper = new RespondActivity.Mapper();

        @Override
        public GetConversationInformationsByIdQuery.Node2.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          RespondActivity respondActivity = null;
          // The fragment is read only when conditionalType is one of
          // RespondActivity.POSSIBLE_TYPES. Otherwise respondActivity stays null and the
          // checkNotNull below throws with the message respondActivity == null, so an activity
          // whose typename is outside that set cannot be mapped.
          if (RespondActivity.POSSIBLE_TYPES.contains(conditionalType)) {
            respondActivity = respondActivityFieldMapper.map(reader);
          }
          return new GetConversationInformationsByIdQuery.Node2.Fragments(Utils.checkNotNull(respondActivity, "respondActivity == null"));
        }
      }
    }
  }

  /**
   * Fallback shape for node when the inline RespondConversation fragment does not apply; only the
   * typename is kept.
   */
  public static class AsNode implements GetConversationInformationsByIdQuery.Node {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsNode(@NotNull String __typename) {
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
        // Two AsNode values are equal exactly when their typenames match.
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetConversationInformationsByIdQuery.AsNode> {
      @Override
      public GetConversationInformationsByIdQuery.AsNode map(@NotNull ResponseReader reader) {
        // Only __typename is read, and the AsNode constructor throws if it is null.
        final String __typename = reader.readString($responseFields[0]);
        return new GetConversationInformationsByIdQuery.AsNode(__typename);
      }
    }
  }

  /**
   * Fluent alternative to the constructor; its one setter returns this so calls can be chained.
   */
  public static final class Builder {
    private String respondConversationId;

    Builder() {
    }

    public GetConversationInformationsByIdQuery.Builder respondConversationId(String respondConversationId) {
      // No check here: a null is accepted and rejected only by build(), so setting null and then a
      // real ID still builds.
      this.respondConversationId = respondConversationId;
      return this;
    }

    public GetConversationInformationsByIdQuery build() {
      // Runs the same check the constructor runs again, so a missing ID fails here before any
      // query object exists.
      Utils.checkNotNull(respondConversationId, "respondConversationId == null");
      return new GetConversationInformationsByIdQuery(respondConversationId);
    }
  }

  /**
   * Variables for the query's single argument, exposed both as a map and as a marshaller that
   * writes them out.
   */
  public static final class Variables extends Operation.Variables {
    private final String respondConversationId;

    /**
     * Insertion-ordered and transient. It is filled once in the constructor, so valueMap() always
     * has exactly one entry, keyed respondConversationId.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private: instances come only from the query constructor, which has already rejected
     * a null ID.
     */
    Variables(@NotNull String respondConversationId) {
      this.respondConversationId = respondConversationId;
      this.valueMap.put("respondConversationId", respondConversationId);
    }

    @NotNull
    public String respondConversationId() {
      return respondConversationId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables; the view shows the
      // single entry put there by the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Written through writeCustom as CustomType.ID, matching the ID! type declared for
          // $respondConversationId in QUERY_DOCUMENT.
          writer.writeCustom("respondConversationId", CustomType.ID, respondConversationId);
        }
      };
    }
  }
}
