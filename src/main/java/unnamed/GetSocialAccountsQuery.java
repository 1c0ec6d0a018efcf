/*
 * Declares a GraphQL query that asks for the viewer's social accounts with no variables, and turns
 * its JSON response into an immutable object tree. On parse, SimpleOperationResponseParser hands a
 * ResponseReader to Data.Mapper. Each Mapper then builds its own level in a fixed chain: Data,
 * Viewer, SocialAccounts, a list of Edge, Node, Fragments, and finally the unshown
 * MentionSocialAccount mapper. The marshaller() methods walk the same tree back down to write it
 * out. Each level's $responseFields array must stay in step with the selections in QUERY_DOCUMENT,
 * because reading and writing both address fields by array index.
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

import fragment.MentionSocialAccount;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Operation descriptor that the Apollo client calls for the document text, variables, name, id and
 * a mapper; one instance holds no per-call state beyond its empty variables.
 */
public final class GetSocialAccountsQuery implements Query<GetSocialAccountsQuery.Data, GetSocialAccountsQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is kept apart from QUERY_DOCUMENT, so editing
   * the document text does not change it.
   */
  public static final String OPERATION_ID = "ee8c7587c200fd346488f673da17d455441523019cd3751ec02c8082011d88bc";

  /**
   * Built once at class load by minifying the query together with every fragment it spreads.
   * MentionSocialAccount and the fragments it pulls in are defined inline, so the document is sent
   * to the server as one complete unit.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetSocialAccounts {\n"
        + "  viewer {\n"
        + "    __typename\n"
        + "    socialAccounts {\n"
        + "      __typename\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        node {\n"
        + "          __typename\n"
        + "          ...MentionSocialAccount\n"
        + "        }\n"
        + "      }\n"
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
   * The returned name must equal the operation name written after "query" in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSocialAccounts";
    }
  };

  /**
   * Always Operation.EMPTY_VARIABLES, because the query declares no arguments.
   */
  private final Operation.Variables variables;

  /**
   * Takes no arguments because the query has no variables; builder().build() reaches this same
   * constructor.
   */
  public GetSocialAccountsQuery() {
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

  /**
   * Returns a fresh Data.Mapper on each call. Each one builds its own chain of child mappers once
   * and reuses them for every element it reads.
   */
  @NotNull
  @Override
  public ResponseFieldMapper<GetSocialAccountsQuery.Data> responseFieldMapper() {
    return new GetSocialAccountsQuery.Data.Mapper();
  }

  /**
   * Builder holds no fields, so build() always yields an instance equal in behaviour to calling
   * new GetSocialAccountsQuery().
   */
  @NotNull
  public static GetSocialAccountsQuery.Builder builder() {
    return new GetSocialAccountsQuery.Builder();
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
   * Delegates the whole JSON walk to SimpleOperationResponseParser, which drives
   * responseFieldMapper() and then wrapData() to produce the Response.
   */
  @NotNull
  @Override
  public Response<GetSocialAccountsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Convenience overload that uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters take
   * part in parsing.
   */
  @NotNull
  @Override
  public Response<GetSocialAccountsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The raw and wrapped data types are both Data, so the parsed object is returned unchanged.
   */
  @Override
  public GetSocialAccountsQuery.Data wrapData(GetSocialAccountsQuery.Data data) {
    return data;
  }

  /**
   * Root of the response tree: a single viewer field that may be null when the server returns no
   * viewer.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("viewer", "viewer", null, true, Collections.<ResponseField.Condition>emptyList())};

    final GetSocialAccountsQuery.Viewer viewer;

    /**
     * Caches toString(). The fields it reads are final, so a race between threads only rebuilds an
     * identical string and never produces a different one.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetSocialAccountsQuery.Viewer viewer) {
      this.viewer = viewer;
    }

    @Nullable
    public GetSocialAccountsQuery.Viewer viewer() {
      return this.viewer;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null viewer is written as a null object rather than skipped, so the key is kept in
          // the output.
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

    /**
     * Null-aware field comparison: two Data objects that both hold a null viewer are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.viewer == null) ? (that.viewer == null) : this.viewer.equals(that.viewer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoizes the hash. $hashCode is written before the volatile flag is set, so a thread that
      // sees $hashCodeMemoized as true also sees the finished value. With a null viewer, h = 1 *
      // 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (viewer == null) ? 0 : viewer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point of the mapper chain. It creates the Viewer mapper once and calls it only when
     * the reader finds a non-null viewer object.
     */
    public static final class Mapper implements ResponseFieldMapper<GetSocialAccountsQuery.Data> {
      final GetSocialAccountsQuery.Viewer.Mapper viewerFieldMapper = new GetSocialAccountsQuery.Viewer.Mapper();

      @Override
      public GetSocialAccountsQuery.Data map(@NotNull ResponseReader reader) {
        // readObject invokes the ObjectReader only for a present object, so viewer ends up null
        // when the JSON value is null.
        final GetSocialAccountsQuery.Viewer viewer = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetSocialAccountsQuery.Viewer>() {
          @Override
          public GetSocialAccountsQuery.Viewer read(@NotNull ResponseReader reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        return new GetSocialAccountsQuery.Data(viewer);
      }
    }
  }

  /**
   * Viewer level: a required __typename plus an optional socialAccounts connection.
   */
  public static class Viewer {
    /**
     * Index 0 is __typename, required (optional=false), and index 1 is socialAccounts, optional.
     * map() reads them and marshal() writes them in this index order.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("socialAccounts", "socialAccounts", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final GetSocialAccountsQuery.SocialAccounts socialAccounts;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename must be non-null; checkNotNull fails construction otherwise, which matches the
     * non-optional response field.
     */
    public Viewer(@NotNull String __typename, @Nullable GetSocialAccountsQuery.SocialAccounts socialAccounts) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.socialAccounts = socialAccounts;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public GetSocialAccountsQuery.SocialAccounts socialAccounts() {
      return this.socialAccounts;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes __typename first, then the nested object, mirroring the order of
          // $responseFields.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], socialAccounts != null ? socialAccounts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Viewer{"
          + "__typename=" + __typename + ", "
          + "socialAccounts=" + socialAccounts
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
        // __typename is guaranteed non-null by the constructor, so only socialAccounts needs the
        // null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.socialAccounts == null) ? (that.socialAccounts == null) : this.socialAccounts.equals(that.socialAccounts));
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
        h ^= (socialAccounts == null) ? 0 : socialAccounts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, then delegates the socialAccounts object to the shared SocialAccounts
     * mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GetSocialAccountsQuery.Viewer> {
      final GetSocialAccountsQuery.SocialAccounts.Mapper socialAccountsFieldMapper = new GetSocialAccountsQuery.SocialAccounts.Mapper();

      @Override
      public GetSocialAccountsQuery.Viewer map(@NotNull ResponseReader reader) {
        // A missing __typename here would reach the Viewer constructor as null and be rejected by
        // its checkNotNull.
        final String __typename = reader.readString($responseFields[0]);
        final GetSocialAccountsQuery.SocialAccounts socialAccounts = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetSocialAccountsQuery.SocialAccounts>() {
          @Override
          public GetSocialAccountsQuery.SocialAccounts read(@NotNull ResponseReader reader) {
            return socialAccountsFieldMapper.map(reader);
          }
        });
        return new GetSocialAccountsQuery.Viewer(__typename, socialAccounts);
      }
    }
  }

  /**
   * Connection level: a required __typename and an optional list of Edge elements.
   */
  public static class SocialAccounts {
    /**
     * edges is declared with forList, so reading goes through readList with a per-item reader
     * instead of readObject.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final List<GetSocialAccountsQuery.Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SocialAccounts(@NotNull String __typename, @Nullable List<GetSocialAccountsQuery.Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<GetSocialAccountsQuery.Edge> edges() {
      return this.edges;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // ListWriter receives the raw item list and writes each element through its Edge
          // marshaller, so list order is kept on output.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each item is cast to Edge; the list only ever holds objects created by
              // SocialAccounts.Mapper or passed to the constructor.
              for (Object item : items) {
                listItemWriter.writeObject(((GetSocialAccountsQuery.Edge) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialAccounts{"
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
      if (o instanceof SocialAccounts) {
        SocialAccounts that = (SocialAccounts) o;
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

    /**
     * One Edge mapper instance is reused for every element of the edges list.
     */
    public static final class Mapper implements ResponseFieldMapper<GetSocialAccountsQuery.SocialAccounts> {
      final GetSocialAccountsQuery.Edge.Mapper edgeFieldMapper = new GetSocialAccountsQuery.Edge.Mapper();

      @Override
      public GetSocialAccountsQuery.SocialAccounts map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // For each JSON array element, the ListReader asks the item reader for an object and maps
        // it with edgeFieldMapper. A null edges array leaves the field null.
        final List<GetSocialAccountsQuery.Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<GetSocialAccountsQuery.Edge>() {
          @Override
          public GetSocialAccountsQuery.Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetSocialAccountsQuery.Edge>() {
              @Override
              public GetSocialAccountsQuery.Edge read(@NotNull ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetSocialAccountsQuery.SocialAccounts(__typename, edges);
      }
    }
  }

  /**
   * Edge wrapper around a single optional node, with its own required __typename.
   */
  public static class Edge {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final GetSocialAccountsQuery.Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * node may be null, since the response field is declared optional; __typename may not.
     */
    public Edge(@NotNull String __typename, @Nullable GetSocialAccountsQuery.Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public GetSocialAccountsQuery.Node node() {
      return this.node;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null node is written as an explicit null object.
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

    /**
     * Reads __typename, then the node object through the shared Node mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GetSocialAccountsQuery.Edge> {
      final GetSocialAccountsQuery.Node.Mapper nodeFieldMapper = new GetSocialAccountsQuery.Node.Mapper();

      @Override
      public GetSocialAccountsQuery.Edge map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final GetSocialAccountsQuery.Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetSocialAccountsQuery.Node>() {
          @Override
          public GetSocialAccountsQuery.Node read(@NotNull ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new GetSocialAccountsQuery.Edge(__typename, node);
      }
    }
  }

  /**
   * Account node. Its data lives in Fragments and is chosen by the concrete type the server
   * reports in __typename.
   */
  public static class Node {
    /**
     * Index 1 is a fragment field keyed on __typename that lists the concrete types the server may
     * return. readConditional passes the actual __typename value on as conditionalType.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("BufferAccount","FacebookPageAccount","InstagramAccount","LinkedinPageAccount","TwitterAccount","AbstractSocialAccount"))};

    final String __typename;

    /**
     * Never null; the constructor enforces it, so equals() and hashCode() call it directly without
     * null checks.
     */
    private final GetSocialAccountsQuery.Node.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(@NotNull String __typename, @NotNull GetSocialAccountsQuery.Node.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public GetSocialAccountsQuery.Node.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields are written flat into the same writer as __typename, not as a nested
          // object, matching how the fragment spread is inlined in the query.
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

    /**
     * Reads __typename, then lets the conditional reader pick fragment mappers based on that type
     * name.
     */
    public static final class Mapper implements ResponseFieldMapper<GetSocialAccountsQuery.Node> {
      final GetSocialAccountsQuery.Node.Fragments.Mapper fragmentsFieldMapper = new GetSocialAccountsQuery.Node.Fragments.Mapper();

      @Override
      public GetSocialAccountsQuery.Node map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback receives the type string read from the response; for example, a node of
        // type "TwitterAccount" arrives here with conditionalType "TwitterAccount".
        final GetSocialAccountsQuery.Node.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public GetSocialAccountsQuery.Node.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetSocialAccountsQuery.Node(__typename, fragments);
      }
    }

    /**
     * Holds the fragments spread on Node; MentionSocialAccount is the only one, and it is
     * required.
     */
    public static class Fragments {
      final MentionSocialAccount mentionSocialAccount;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull MentionSocialAccount mentionSocialAccount) {
        this.mentionSocialAccount = Utils.checkNotNull(mentionSocialAccount, "mentionSocialAccount == null");
      }

      @NotNull
      public MentionSocialAccount mentionSocialAccount() {
        return this.mentionSocialAccount;
      }

      /**
       * Delegates output to the fragment's own marshaller, so the fragment's fields sit at the
       * Node level.
       */
      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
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
          // Equality depends only on the fragment, since it is the sole field.
          return this.mentionSocialAccount.equals(that.mentionSocialAccount);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= mentionSocialAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Maps the fragment set for one node. It needs the conditional type as well as the reader,
       * which is why it is a FragmentResponseFieldMapper.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<GetSocialAccountsQuery.Node.Fragments> {
        final MentionSocialAccount.Mapper mentionSocialAccountFieldMapper = new MentionSocialAccount.Mapper();

        @Override
        public GetSocialAccountsQuery.Node.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          MentionSocialAccount mentionSocialAccount = null;
          // The fragment is mapped only when the reported type is one of
          // MentionSocialAccount.POSSIBLE_TYPES; any other type leaves the local variable null.
          if (MentionSocialAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            mentionSocialAccount = mentionSocialAccountFieldMapper.map(reader);
          }
          // A node whose type is outside POSSIBLE_TYPES has no fragment, so checkNotNull fails
          // here and parsing of the whole response stops instead of producing a Node without data.
          return new GetSocialAccountsQuery.Node.Fragments(Utils.checkNotNull(mentionSocialAccount, "mentionSocialAccount == null"));
        }
      }
    }
  }

  /**
   * Package-private constructor: instances come only from GetSocialAccountsQuery.builder().
   */
  public static final class Builder {
    Builder() {
    }

    /**
     * There are no variables to collect, so build() just returns a new query.
     */
    public GetSocialAccountsQuery build() {
      return new GetSocialAccountsQuery();
    }
  }
}
