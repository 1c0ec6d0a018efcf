/*
 * Runs one read-only query with a single required string variable, linkedInAccountToken, and turns
 * the reply into immutable nested values: Data → Viewer → Tools → Linkedin → Organizations → list
 * of Edge → Node, whose Fragments carries a LinkedInOrganization. parse hands the source to the
 * library parser, which calls responseFieldMapper. Each Mapper reads its own fields and passes
 * nested objects to a child mapper it holds. The marshallers walk the same tree the other way.
 * Each class's static $responseFields array is shared by its Mapper and its marshaller, and both
 * address it by index.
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

import fragment.LinkedInOrganization;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Query whose raw and wrapped data types are both Data, so no conversion step sits between parsing
 * and the caller, with Variables as its only input.
 */
public final class GetLinkedInOrganizationsQuery implements Query<GetLinkedInOrganizationsQuery.Data, GetLinkedInOrganizationsQuery.Data, GetLinkedInOrganizationsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). Nothing in this class derives it from
   * QUERY_DOCUMENT, so changing the query text leaves it unchanged.
   */
  public static final String OPERATION_ID = "14c2083a5c8a9fbbd04b3337312122205bd49cac94fa3a33ea6e4a3ef521b677";

  /**
   * Query text, minified once when the class loads. Its nesting viewer → tools → linkedin(token) →
   * organizations → edges → node matches the nested classes below. The fragment definition sits in
   * the same string because the node selection spreads it. Every level also selects __typename,
   * which every Mapper reads first and every constructor requires to be non-null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetLinkedInOrganizations($linkedInAccountToken: String!) {\n"
        + "  viewer {\n"
        + "    __typename\n"
        + "    tools {\n"
        + "      __typename\n"
        + "      linkedin(token: $linkedInAccountToken) {\n"
        + "        __typename\n"
        + "        organizations {\n"
        + "          __typename\n"
        + "          edges {\n"
        + "            __typename\n"
        + "            node {\n"
        + "              __typename\n"
        + "              ...LinkedInOrganization\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment LinkedInOrganization on LinkedinOrganization {\n"
        + "  __typename\n"
        + "  urn\n"
        + "  name\n"
        + "  vanityName\n"
        + "  avatarUrl\n"
        + "}"
  );

  /**
   * Shared instance returned by name(). Its name matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetLinkedInOrganizations";
    }
  };

  /**
   * The only input, fixed at construction. The query object never changes after that.
   */
  private final GetLinkedInOrganizationsQuery.Variables variables;

  /**
   * Rejects a null token here so Variables never stores null, since Variables.marshaller writes
   * the value for a variable declared String! in the query text.
   */
  public GetLinkedInOrganizationsQuery(@NotNull String linkedInAccountToken) {
    Utils.checkNotNull(linkedInAccountToken, "linkedInAccountToken == null");
    variables = new GetLinkedInOrganizationsQuery.Variables(linkedInAccountToken);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetLinkedInOrganizationsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. That mapper builds its chain of child mappers once
   * and reuses them for every object it reads in one parse.
   */
  @NotNull
  @Override
  public ResponseFieldMapper<GetLinkedInOrganizationsQuery.Data> responseFieldMapper() {
    return new GetLinkedInOrganizationsQuery.Data.Mapper();
  }

  /**
   * Alternative to the constructor, where the token is set by name. The null check is put off
   * until Builder.build.
   */
  @NotNull
  public static GetLinkedInOrganizationsQuery.Builder builder() {
    return new GetLinkedInOrganizationsQuery.Builder();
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

  /**
   * Reads the whole reply from source. The library parser builds Data through responseFieldMapper
   * and wraps it in a Response, using the given adapters for any custom scalar types.
   */
  @NotNull
  @Override
  public Response<GetLinkedInOrganizationsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Convenience overload that supplies ScalarTypeAdapters.DEFAULT, for callers that have
   * registered no custom scalar adapters.
   */
  @NotNull
  @Override
  public Response<GetLinkedInOrganizationsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Because the raw and wrapped types are the same class, the parsed Data is handed back
   * unchanged.
   */
  @Override
  public GetLinkedInOrganizationsQuery.Data wrapData(GetLinkedInOrganizationsQuery.Data data) {
    return data;
  }

  /**
   * Root of the reply, holding the optional viewer. Its fields are final, which is what lets
   * toString and hashCode cache their results safely across calls.
   */
  public static class Data implements Operation.Data {
    /**
     * One descriptor per selected field. Index 0 is viewer: the response and schema names are the
     * same, it has no arguments and no conditions, and the flag true marks it optional, so a
     * missing viewer maps to null.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("viewer", "viewer", null, true, Collections.<ResponseField.Condition>emptyList())};

    final GetLinkedInOrganizationsQuery.Viewer viewer;

    /**
     * Cached text for toString. It is volatile so another thread sees a complete string, and a
     * race only builds the same text twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored. Because both fields are volatile, a thread that reads
     * true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetLinkedInOrganizationsQuery.Viewer viewer) {
      this.viewer = viewer;
    }

    @Nullable
    public GetLinkedInOrganizationsQuery.Viewer viewer() {
      return this.viewer;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Calls the child's marshaller only when viewer exists; otherwise the writer receives
          // null for this field.
          writer.writeObject($responseFields[0], viewer != null ? viewer.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        // Two Data are equal when both viewers are null or the viewers are equal, so the
        // comparison descends through the whole nested tree.
        return (this.viewer == null) ? (that.viewer == null) : this.viewer.equals(that.viewer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: h starts at 1, becomes 1000003, then is XORed with the viewer's hash.
        // With a null viewer the result is always 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (viewer == null) ? 0 : viewer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLinkedInOrganizationsQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every viewer object it reads.
       */
      final GetLinkedInOrganizationsQuery.Viewer.Mapper viewerFieldMapper = new GetLinkedInOrganizationsQuery.Viewer.Mapper();

      @Override
      public GetLinkedInOrganizationsQuery.Data map(@NotNull ResponseReader reader) {
        // The callback gets a reader positioned on the nested viewer object. The result may be
        // null because the field is declared optional.
        final GetLinkedInOrganizationsQuery.Viewer viewer = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetLinkedInOrganizationsQuery.Viewer>() {
          @Override
          public GetLinkedInOrganizationsQuery.Viewer read(@NotNull ResponseReader reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        return new GetLinkedInOrganizationsQuery.Data(viewer);
      }
    }
  }

  /**
   * Level holding the reply's __typename and the optional tools object.
   */
  public static class Viewer {
    /**
     * Index 0 is the required __typename string (flag false) and index 1 is the optional tools
     * object. map and marshaller both use these same indices.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("tools", "tools", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final GetLinkedInOrganizationsQuery.Tools tools;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Viewer(@NotNull String __typename, @Nullable GetLinkedInOrganizationsQuery.Tools tools) {
      // Throws if __typename is null, so a reply object without it cannot become a Viewer.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.tools = tools;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public GetLinkedInOrganizationsQuery.Tools tools() {
      return this.tools;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], tools != null ? tools.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Viewer{"
          + "__typename=" + __typename + ", "
          + "tools=" + tools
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
        // __typename is compared directly because the constructor guarantees it is non-null. Only
        // tools needs the null-safe test.
        return this.__typename.equals(that.__typename)
         && ((this.tools == null) ? (that.tools == null) : this.tools.equals(that.tools));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example with two fields: h = ((1 × 1000003) ^ typenameHash) × 1000003 ^
        // toolsHash. Int overflow wraps silently, and a null tools adds 0 to the last XOR.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (tools == null) ? 0 : tools.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLinkedInOrganizationsQuery.Viewer> {
      final GetLinkedInOrganizationsQuery.Tools.Mapper toolsFieldMapper = new GetLinkedInOrganizationsQuery.Tools.Mapper();

      @Override
      public GetLinkedInOrganizationsQuery.Viewer map(@NotNull ResponseReader reader) {
        // Reads the field at index 0 first, matching the order the marshaller writes in.
        final String __typename = reader.readString($responseFields[0]);
        final GetLinkedInOrganizationsQuery.Tools tools = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetLinkedInOrganizationsQuery.Tools>() {
          @Override
          public GetLinkedInOrganizationsQuery.Tools read(@NotNull ResponseReader reader) {
            return toolsFieldMapper.map(reader);
          }
        });
        return new GetLinkedInOrganizationsQuery.Viewer(__typename, tools);
      }
    }
  }

  /**
   * Level that carries the token argument. Its linkedin field is the only field in this query with
   * an argument.
   */
  public static class Tools {
    /**
     * The linkedin descriptor records its token argument as a reference to the variable named
     * linkedInAccountToken, not as a literal. The library can therefore resolve it against
     * Variables.valueMap. Renaming the variable means changing it here, in QUERY_DOCUMENT and in
     * Variables together.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("linkedin", "linkedin", new UnmodifiableMapBuilder<String, Object>(1)
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "linkedInAccountToken")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final GetLinkedInOrganizationsQuery.Linkedin linkedin;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is mandatory; linkedin may be null when the reply has no such object.
     */
    public Tools(@NotNull String __typename, @Nullable GetLinkedInOrganizationsQuery.Linkedin linkedin) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.linkedin = linkedin;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public GetLinkedInOrganizationsQuery.Linkedin linkedin() {
      return this.linkedin;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], linkedin != null ? linkedin.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tools{"
          + "__typename=" + __typename + ", "
          + "linkedin=" + linkedin
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tools) {
        Tools that = (Tools) o;
        return this.__typename.equals(that.__typename)
         && ((this.linkedin == null) ? (that.linkedin == null) : this.linkedin.equals(that.linkedin));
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
        h ^= (linkedin == null) ? 0 : linkedin.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLinkedInOrganizationsQuery.Tools> {
      final GetLinkedInOrganizationsQuery.Linkedin.Mapper linkedinFieldMapper = new GetLinkedInOrganizationsQuery.Linkedin.Mapper();

      @Override
      public GetLinkedInOrganizationsQuery.Tools map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested linkedin object is read by the shared linkedinFieldMapper and comes back null
        // when the reply has none.
        final GetLinkedInOrganizationsQuery.Linkedin linkedin = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetLinkedInOrganizationsQuery.Linkedin>() {
          @Override
          public GetLinkedInOrganizationsQuery.Linkedin read(@NotNull ResponseReader reader) {
            return linkedinFieldMapper.map(reader);
          }
        });
        return new GetLinkedInOrganizationsQuery.Tools(__typename, linkedin);
      }
    }
  }

  /**
   * Holds the organizations object returned for the token passed to linkedin.
   */
  public static class Linkedin {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("organizations", "organizations", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final GetLinkedInOrganizationsQuery.Organizations organizations;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is checked non-null; organizations is optional and stored as given.
     */
    public Linkedin(@NotNull String __typename, @Nullable GetLinkedInOrganizationsQuery.Organizations organizations) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.organizations = organizations;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public GetLinkedInOrganizationsQuery.Organizations organizations() {
      return this.organizations;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], organizations != null ? organizations.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Linkedin{"
          + "__typename=" + __typename + ", "
          + "organizations=" + organizations
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Linkedin) {
        Linkedin that = (Linkedin) o;
        return this.__typename.equals(that.__typename)
         && ((this.organizations == null) ? (that.organizations == null) : this.organizations.equals(that.organizations));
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
        h ^= (organizations == null) ? 0 : organizations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLinkedInOrganizationsQuery.Linkedin> {
      /**
       * Created once and reused for every organizations object this mapper reads.
       */
      final GetLinkedInOrganizationsQuery.Organizations.Mapper organizationsFieldMapper = new GetLinkedInOrganizationsQuery.Organizations.Mapper();

      @Override
      public GetLinkedInOrganizationsQuery.Linkedin map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final GetLinkedInOrganizationsQuery.Organizations organizations = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetLinkedInOrganizationsQuery.Organizations>() {
          @Override
          public GetLinkedInOrganizationsQuery.Organizations read(@NotNull ResponseReader reader) {
            return organizationsFieldMapper.map(reader);
          }
        });
        return new GetLinkedInOrganizationsQuery.Linkedin(__typename, organizations);
      }
    }
  }

  /**
   * Wrapper around the nullable edges list. Each Edge in the list wraps one node.
   */
  public static class Organizations {
    /**
     * Index 1 is declared with forList, so map reads it with readList and marshaller writes it
     * with writeList. Being optional, the whole list may be null.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final List<GetLinkedInOrganizationsQuery.Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the list reference as given, without copying. Callers should not modify the list
     * afterward, because equals reads it live while hashCode caches its first result.
     */
    public Organizations(@NotNull String __typename, @Nullable List<GetLinkedInOrganizationsQuery.Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<GetLinkedInOrganizationsQuery.Edge> edges() {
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
              // Each item is cast to Edge and written as a nested object through its own
              // marshaller. The ListWriter callback receives a raw List, so the cast is what ties
              // items back to Edge.
              for (Object item : items) {
                listItemWriter.writeObject(((GetLinkedInOrganizationsQuery.Edge) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Organizations{"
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
      if (o instanceof Organizations) {
        Organizations that = (Organizations) o;
        // List equality compares edges element by element in order, so the same organizations in a
        // different order make two values unequal.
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
        // The list hash folds in every Edge's hash, so the first call walks the whole subtree
        // once; later calls return the cached value.
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLinkedInOrganizationsQuery.Organizations> {
      final GetLinkedInOrganizationsQuery.Edge.Mapper edgeFieldMapper = new GetLinkedInOrganizationsQuery.Edge.Mapper();

      @Override
      public GetLinkedInOrganizationsQuery.Organizations map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as a nested object through edgeFieldMapper, giving one Edge
        // per element in reply order.
        final List<GetLinkedInOrganizationsQuery.Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<GetLinkedInOrganizationsQuery.Edge>() {
          @Override
          public GetLinkedInOrganizationsQuery.Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetLinkedInOrganizationsQuery.Edge>() {
              @Override
              public GetLinkedInOrganizationsQuery.Edge read(@NotNull ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetLinkedInOrganizationsQuery.Organizations(__typename, edges);
      }
    }
  }

  /**
   * One element of the edges list, pairing __typename with an optional node.
   */
  public static class Edge {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final GetLinkedInOrganizationsQuery.Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(@NotNull String __typename, @Nullable GetLinkedInOrganizationsQuery.Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public GetLinkedInOrganizationsQuery.Node node() {
      return this.node;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // When node exists, its marshaller writes __typename and the fragment fields; otherwise
          // null is passed for the node field.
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

    public static final class Mapper implements ResponseFieldMapper<GetLinkedInOrganizationsQuery.Edge> {
      final GetLinkedInOrganizationsQuery.Node.Mapper nodeFieldMapper = new GetLinkedInOrganizationsQuery.Node.Mapper();

      @Override
      public GetLinkedInOrganizationsQuery.Edge map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // node is optional, so an edge whose node is null still maps to an Edge.
        final GetLinkedInOrganizationsQuery.Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetLinkedInOrganizationsQuery.Node>() {
          @Override
          public GetLinkedInOrganizationsQuery.Node read(@NotNull ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new GetLinkedInOrganizationsQuery.Edge(__typename, node);
      }
    }
  }

  /**
   * Holds the node's __typename plus the data selected by the fragment spread. Unlike the levels
   * above, its fragments value is required.
   */
  public static class Node {
    /**
     * Index 1 is not a separate JSON key. forFragment names __typename as the field whose value
     * decides which fragments apply, and lists LinkedinOrganization as the type the spread
     * targets.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("LinkedinOrganization"))};

    final String __typename;

    private final GetLinkedInOrganizationsQuery.Node.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked non-null, so every Node built here carries a
     * LinkedInOrganization.
     */
    public Node(@NotNull String __typename, @NotNull GetLinkedInOrganizationsQuery.Node.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public GetLinkedInOrganizationsQuery.Node.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment fields go into the same writer as __typename. They are therefore written
          // into the node's own object, not nested under a key.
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

    public static final class Mapper implements ResponseFieldMapper<GetLinkedInOrganizationsQuery.Node> {
      final GetLinkedInOrganizationsQuery.Node.Fragments.Mapper fragmentsFieldMapper = new GetLinkedInOrganizationsQuery.Node.Fragments.Mapper();

      @Override
      public GetLinkedInOrganizationsQuery.Node map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional takes the type from $responseFields[1] and passes it as conditionalType,
        // along with a reader for this same object. The fragment mapper therefore reads its fields
        // at the node's level.
        final GetLinkedInOrganizationsQuery.Node.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public GetLinkedInOrganizationsQuery.Node.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetLinkedInOrganizationsQuery.Node(__typename, fragments);
      }
    }

    /**
     * Holder for the fragment values a node can carry; here that is the single
     * LinkedInOrganization.
     */
    public static class Fragments {
      final LinkedInOrganization linkedInOrganization;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull LinkedInOrganization linkedInOrganization) {
        this.linkedInOrganization = Utils.checkNotNull(linkedInOrganization, "linkedInOrganization == null");
      }

      @NotNull
      public LinkedInOrganization linkedInOrganization() {
        return this.linkedInOrganization;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            final LinkedInOrganization $linkedInOrganization = linkedInOrganization;
            if ($linkedInOrganization != null) {
              // The fragment writes its own fields through its marshaller into the caller's
              // writer.
              $linkedInOrganization.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "linkedInOrganization=" + linkedInOrganization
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
          // Equality rests entirely on the fragment value's own equals; the constructor ensures
          // neither side is null.
          return this.linkedInOrganization.equals(that.linkedInOrganization);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Worked example: the result is 1000003 XORed with the fragment's hash, cached after the
        // first call.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= linkedInOrganization.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Builds Fragments from the runtime type name chosen by Node.Mapper.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<GetLinkedInOrganizationsQuery.Node.Fragments> {
        final LinkedInOrganization.Mapper linkedInOrganizationFieldMapper = new LinkedInOrganization.Mapper();

        @Override
        public GetLinkedInOrganizationsQuery.Node.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          LinkedInOrganization linkedInOrganization = null;
          // Only a conditionalType listed in LinkedInOrganization.POSSIBLE_TYPES triggers the
          // fragment read. For any other type the value stays null, and the checkNotNull below
          // makes mapping fail with "linkedInOrganization == null" instead of producing an empty
          // Fragments.
          if (LinkedInOrganization.POSSIBLE_TYPES.contains(conditionalType)) {
            linkedInOrganization = linkedInOrganizationFieldMapper.map(reader);
          }
          return new GetLinkedInOrganizationsQuery.Node.Fragments(Utils.checkNotNull(linkedInOrganization, "linkedInOrganization == null"));
        }
      }
    }
  }

  /**
   * Collects the token by name before building. A builder can be reused, and each build takes
   * whatever token is set at that moment.
   */
  public static final class Builder {
    private String linkedInAccountToken;

    Builder() {
    }

    /**
     * Accepts null without complaint; the check waits for build.
     */
    public GetLinkedInOrganizationsQuery.Builder linkedInAccountToken(String linkedInAccountToken) {
      this.linkedInAccountToken = linkedInAccountToken;
      return this;
    }

    public GetLinkedInOrganizationsQuery build() {
      // Fails with the message "linkedInAccountToken == null" if the setter was never called or
      // was given null.
      Utils.checkNotNull(linkedInAccountToken, "linkedInAccountToken == null");
      return new GetLinkedInOrganizationsQuery(linkedInAccountToken);
    }
  }

  /**
   * Carries the input in two forms: valueMap for lookups by name, and marshaller for writing the
   * variables object sent with the query.
   */
  public static final class Variables extends Operation.Variables {
    private final String linkedInAccountToken;

    /**
     * Insertion-ordered map filled once in the constructor. It is transient, so Java serialization
     * of this object leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and unchecked; the query constructor that calls it has already rejected
     * null.
     */
    Variables(@NotNull String linkedInAccountToken) {
      this.linkedInAccountToken = linkedInAccountToken;
      this.valueMap.put("linkedInAccountToken", linkedInAccountToken);
    }

    @NotNull
    public String linkedInAccountToken() {
      return linkedInAccountToken;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables. The view holds the
      // single entry put in by the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // The key must match $linkedInAccountToken in QUERY_DOCUMENT and the variableName
          // recorded in Tools.$responseFields.
          writer.writeString("linkedInAccountToken", linkedInAccountToken);
        }
      };
    }
  }
}
