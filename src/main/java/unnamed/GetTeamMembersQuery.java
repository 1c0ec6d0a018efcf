/*
 * Sends a fixed GraphQL query that takes no variables and turns its JSON reply into a tree of
 * immutable objects. Data holds a nullable Viewer, which holds nullable TeamMembers, which holds a
 * nullable list of Edge; each Edge holds a nullable Node, and each Node's Fragments holds a
 * required MentionAccount. Reading goes top-down through the nested Mapper classes. Each Mapper
 * owns one child mapper and reads fields in the order of its class's $responseFields array, and
 * writing back follows the same path through each marshaller(). Every value class builds its
 * toString and hashCode on the first call and caches them, which works because all data fields are
 * final.
 */
package unnamed;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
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
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import fragment.MentionAccount;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Uses Data as both the raw and the wrapped result type, so wrapData has nothing to convert, and
 * uses plain Operation.Variables because the query declares no arguments.
 */
public final class GetTeamMembersQuery implements Query<GetTeamMembersQuery.Data, GetTeamMembersQuery.Data, Operation.Variables> {
  /**
   * Returned as is by operationId(); this code never derives it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "c4d7126ece6052147eeeedfd8c4467d898411e2304eeba4e0384648cc24aff71";

  /**
   * Minified once when the class loads. The mentionAccount fragment text is included so that the
   * ...mentionAccount spread inside node can be resolved. Every level selects __typename because
   * each nested class below requires it as a non-null value.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetTeamMembers {\n"
        + "  viewer {\n"
        + "    __typename\n"
        + "    teamMembers {\n"
        + "      __typename\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        node {\n"
        + "          __typename\n"
        + "          ...mentionAccount\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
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
   * One shared instance; name() returns the name that follows the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTeamMembers";
    }
  };

  private final Operation.Variables variables;

  /**
   * Always uses the shared empty variables, since the query declares none; Builder.build() goes
   * through this constructor too.
   */
  public GetTeamMembersQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<GetTeamMembersQuery.Data> responseFieldMapper() {
    // Builds a fresh Data.Mapper on each call, which in turn creates the chain of child mappers
    // down to MentionAccount.Mapper.
    return new GetTeamMembersQuery.Data.Mapper();
  }

  @NotNull
  public static GetTeamMembersQuery.Builder builder() {
    return new GetTeamMembersQuery.Builder();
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
  public Response<GetTeamMembersQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Passes the body to the library parser together with this operation, which supplies
    // responseFieldMapper() for the data part.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetTeamMembersQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Shortcut that uses ScalarTypeAdapters.DEFAULT; callers that need other scalar mappings must
    // use the two-argument overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public GetTeamMembersQuery.Data wrapData(GetTeamMembersQuery.Data data) {
    // Returns its argument unchanged, because the parsed type and the wrapped type are the same
    // Data class.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * A single nullable object field with no arguments or conditions. Both marshaller() and
     * Mapper.map() refer to it as index 0, so a new field has to be added to both.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("viewer", "viewer", null, true, Collections.<ResponseField.Condition>emptyList())};

    final GetTeamMembersQuery.Viewer viewer;

    /**
     * Lazy caches: transient so they are left out of serialization, and volatile so a value
     * written by one thread is visible to others. A thread that races here can at worst recompute
     * the same string from the final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written, so a thread that sees true also sees the finished
     * hash. A separate flag is used because 0 can be a real hash value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetTeamMembersQuery.Viewer viewer) {
      this.viewer = viewer;
    }

    @Nullable
    public GetTeamMembersQuery.Viewer viewer() {
      return this.viewer;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null viewer is written as an explicit null field rather than left out.
          writer.writeObject($responseFields[0], viewer != null ? viewer.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once from the final viewer field; later calls return this string without calling
        // Viewer.toString again.
        $toString = "Data{"
          + "viewer=" + viewer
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
        // Null-safe: two Data objects that both hold a null viewer are equal.
        return (this.viewer == null) ? (that.viewer == null) : this.viewer.equals(that.viewer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with a null viewer, h becomes (1 * 1000003) ^ 0 = 1000003; otherwise the
        // viewer's hash is XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (viewer == null) ? 0 : viewer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetTeamMembersQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every viewer this mapper reads.
       */
      final GetTeamMembersQuery.Viewer.Mapper viewerFieldMapper = new GetTeamMembersQuery.Viewer.Mapper();

      @Override
      public GetTeamMembersQuery.Data map(@NotNull ResponseReader reader) {
        // The anonymous reader only forwards to the shared viewerFieldMapper; the result may be
        // null, which the Data constructor accepts.
        final GetTeamMembersQuery.Viewer viewer = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetTeamMembersQuery.Viewer>() {
          @Override
          public GetTeamMembersQuery.Viewer read(@NotNull ResponseReader reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        return new GetTeamMembersQuery.Data(viewer);
      }
    }
  }

  public static class Viewer {
    /**
     * Index 0 is the required __typename string (nullable flag false) and index 1 is the nullable
     * teamMembers object; marshaller() and Mapper.map() both use these indexes.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("teamMembers", "teamMembers", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final GetTeamMembersQuery.TeamMembers teamMembers;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Viewer(@NotNull String __typename, @Nullable GetTeamMembersQuery.TeamMembers teamMembers) {
      // Fails at once on a null type name. equals and hashCode depend on this, since they call
      // __typename methods without null checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.teamMembers = teamMembers;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public GetTeamMembersQuery.TeamMembers teamMembers() {
      return this.teamMembers;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fields are written in the same order as $responseFields, and a null teamMembers is
          // written as an explicit null.
          writer.writeObject($responseFields[1], teamMembers != null ? teamMembers.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Viewer{"
          + "__typename=" + __typename + ", "
          + "teamMembers=" + teamMembers
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Viewer) {
        Viewer that = (Viewer) o;
        // Equal only when the __typename values match and the teamMembers match, compared
        // null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.teamMembers == null) ? (that.teamMembers == null) : this.teamMembers.equals(that.teamMembers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: for type name t and null teamMembers, h = ((1 * 1000003) ^ t.hashCode())
        // * 1000003 ^ 0; int overflow wraps without error.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (teamMembers == null) ? 0 : teamMembers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetTeamMembersQuery.Viewer> {
      final GetTeamMembersQuery.TeamMembers.Mapper teamMembersFieldMapper = new GetTeamMembersQuery.TeamMembers.Mapper();

      @Override
      public GetTeamMembersQuery.Viewer map(@NotNull ResponseReader reader) {
        // Read before teamMembers to follow the $responseFields order; a null value here makes the
        // Viewer constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final GetTeamMembersQuery.TeamMembers teamMembers = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetTeamMembersQuery.TeamMembers>() {
          @Override
          public GetTeamMembersQuery.TeamMembers read(@NotNull ResponseReader reader) {
            return teamMembersFieldMapper.map(reader);
          }
        });
        return new GetTeamMembersQuery.Viewer(__typename, teamMembers);
      }
    }
  }

  public static class TeamMembers {
    /**
     * edges is a nullable list field; its items are read and written one by one through the list
     * callbacks below.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final List<GetTeamMembersQuery.Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TeamMembers(@NotNull String __typename, @Nullable List<GetTeamMembersQuery.Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Stores the list reference exactly as it is passed in.
      this.edges = edges;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<GetTeamMembersQuery.Edge> edges() {
      return this.edges;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter callback casts every element to Edge and writes it with that edge's own
          // marshaller, so the list may hold only Edge objects.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetTeamMembersQuery.Edge) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TeamMembers{"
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
      if (o instanceof TeamMembers) {
        TeamMembers that = (TeamMembers) o;
        // List equality compares elements in order using Edge.equals.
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
        // List.hashCode combines the element hashes in order, so lists of equal edges in the same
        // order hash the same.
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetTeamMembersQuery.TeamMembers> {
      final GetTeamMembersQuery.Edge.Mapper edgeFieldMapper = new GetTeamMembersQuery.Edge.Mapper();

      @Override
      public GetTeamMembersQuery.TeamMembers map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object and mapped by the shared edgeFieldMapper.
        final List<GetTeamMembersQuery.Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<GetTeamMembersQuery.Edge>() {
          @Override
          public GetTeamMembersQuery.Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetTeamMembersQuery.Edge>() {
              @Override
              public GetTeamMembersQuery.Edge read(@NotNull ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetTeamMembersQuery.TeamMembers(__typename, edges);
      }
    }
  }

  public static class Edge {
    /**
     * Same layout as the other levels: a required __typename, then the nullable node object.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final GetTeamMembersQuery.Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(@NotNull String __typename, @Nullable GetTeamMembersQuery.Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public GetTeamMembersQuery.Node node() {
      return this.node;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null node is written as an explicit null field.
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

    public static final class Mapper implements ResponseFieldMapper<GetTeamMembersQuery.Edge> {
      final GetTeamMembersQuery.Node.Mapper nodeFieldMapper = new GetTeamMembersQuery.Node.Mapper();

      @Override
      public GetTeamMembersQuery.Edge map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Goes through nodeFieldMapper, which also resolves the node's fragment.
        final GetTeamMembersQuery.Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetTeamMembersQuery.Node>() {
          @Override
          public GetTeamMembersQuery.Node read(@NotNull ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new GetTeamMembersQuery.Edge(__typename, node);
      }
    }
  }

  public static class Node {
    /**
     * The second entry is a fragment field keyed on __typename with the type condition Account. It
     * holds no value of its own; it makes the reader pass this object's type name to the fragment
     * mapper.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Account"))};

    final String __typename;

    /**
     * Required: unlike the other child fields, a Node has no null state for its fragment data.
     */
    private final GetTeamMembersQuery.Node.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(@NotNull String __typename, @NotNull GetTeamMembersQuery.Node.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public GetTeamMembersQuery.Node.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields are written flat into the same writer as __typename, not as a
          // nested object.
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
        // Needs no null check because the constructor rejects a null fragments value.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetTeamMembersQuery.Node> {
      final GetTeamMembersQuery.Node.Fragments.Mapper fragmentsFieldMapper = new GetTeamMembersQuery.Node.Fragments.Mapper();

      @Override
      public GetTeamMembersQuery.Node map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional gives the fragment mapper this object's type name, so which fragment is
        // read depends on what the server returned for __typename.
        final GetTeamMembersQuery.Node.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public GetTeamMembersQuery.Node.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetTeamMembersQuery.Node(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Required fragment data; the constructor rejects null.
       */
      final MentionAccount mentionAccount;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull MentionAccount mentionAccount) {
        this.mentionAccount = Utils.checkNotNull(mentionAccount, "mentionAccount == null");
      }

      @NotNull
      public MentionAccount mentionAccount() {
        return this.mentionAccount;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            // Writes the fragment's own fields into the writer that Node's marshaller passes in.
            final MentionAccount $mentionAccount = mentionAccount;
            if ($mentionAccount != null) {
              $mentionAccount.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "mentionAccount=" + mentionAccount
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
          // Equality rests entirely on MentionAccount.equals.
          return this.mentionAccount.equals(that.mentionAccount);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= mentionAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<GetTeamMembersQuery.Node.Fragments> {
        final MentionAccount.Mapper mentionAccountFieldMapper = new MentionAccount.Mapper();

        @Override
        public GetTeamMembersQuery.Node.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          MentionAccount mentionAccount = null;
          // Example: a node whose type name is in MentionAccount.POSSIBLE_TYPES gets mapped; any
          // other type name leaves mentionAccount null, the null check on the next step throws,
          // and mapping that node fails.
          if (MentionAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            mentionAccount = mentionAccountFieldMapper.map(reader);
          }
          return new GetTeamMembersQuery.Node.Fragments(Utils.checkNotNull(mentionAccount, "mentionAccount == null"));
        }
      }
    }
  }

  /**
   * Has nothing to set because the query takes no variables; build() just calls the public
   * constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public GetTeamMembersQuery build() {
      return new GetTeamMembersQuery();
    }
  }
}
