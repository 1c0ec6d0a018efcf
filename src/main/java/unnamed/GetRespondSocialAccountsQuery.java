/*
 * Runs a fixed GraphQL query, with no variables, that fetches the viewer's respond social
 * accounts, each with an opened-conversation count and a list of conversations, and maps the JSON
 * reply into immutable nested value objects. Control goes top-down: parse hands the source to
 * SimpleOperationResponseParser, which calls Data.Mapper. Each level's Mapper reads its own fields
 * through the entries of its $responseFields array, then delegates child objects to the next
 * Mapper (Viewer, RespondSocialAccounts, Edge, Node, Conversations, Edge1, Node1). Fragment data
 * comes in through the RespondSocialAccount and RespondConversation mappers. Each value object's
 * marshaller walks back down the same tree to write it out, in the same field order.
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

import fragment.RespondConversation;
import fragment.RespondSocialAccount;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;

/**
 * Uses Data as both the raw and the wrapped data type, which is why wrapData can hand back its
 * argument unchanged.
 */
public final class GetRespondSocialAccountsQuery implements Query<GetRespondSocialAccountsQuery.Data, GetRespondSocialAccountsQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier handed out unchanged by operationId(); nothing in this class derives it from
   * QUERY_DOCUMENT, so the two are kept in step by hand.
   */
  public static final String OPERATION_ID = "4400d26cbab2ceeafd020b04d165a0b88b39c8eacd9d8c21fcdbb4bddd88795e";

  /**
   * QueryDocumentMinifier collapses this text once, when the class loads, and queryDocument() then
   * returns the shared result. GraphQL requires every fragment a document spreads to be defined in
   * that document, even when it is spread only from inside another fragment. So
   * MentionSocialAccount, RespondPost, mentionAccount and the three account-type fragments appear
   * here even though the query body names only RespondConversation and RespondSocialAccount.
   * Fields added to a selection are not read back unless the matching $responseFields array and
   * Mapper read them too.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetRespondSocialAccounts {\n"
        + "  viewer {\n"
        + "    __typename\n"
        + "    respondSocialAccounts {\n"
        + "      __typename\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        node {\n"
        + "          __typename\n"
        + "          id\n"
        + "          openedConversationsCount\n"
        + "          conversations {\n"
        + "            __typename\n"
        + "            edges {\n"
        + "              __typename\n"
        + "              node {\n"
        + "                __typename\n"
        + "                ...RespondConversation\n"
        + "              }\n"
        + "            }\n"
        + "          }\n"
        + "          ...RespondSocialAccount\n"
        + "        }\n"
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
   * Shared name object returned by name(), so every instance of the query reports the same
   * operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetRespondSocialAccounts";
    }
  };

  /**
   * Always Operation.EMPTY_VARIABLES, because the query declares no arguments; no code path sets
   * anything else.
   */
  private final Operation.Variables variables;

  /**
   * Needs no input; every instance is equal in what it sends, so builder() and this constructor
   * give interchangeable results.
   */
  public GetRespondSocialAccountsQuery() {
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
  public ResponseFieldMapper<GetRespondSocialAccountsQuery.Data> responseFieldMapper() {
    // A fresh Data.Mapper, and with it a fresh chain of child mappers, is built for each call, so
    // no mapper state is shared between parses.
    return new GetRespondSocialAccountsQuery.Data.Mapper();
  }

  /**
   * Entry point kept alongside the public constructor; Builder carries no settings, so build()
   * just calls that constructor.
   */
  @NotNull
  public static GetRespondSocialAccountsQuery.Builder builder() {
    return new GetRespondSocialAccountsQuery.Builder();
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
   * Delegates all JSON reading to the library parser, which calls back into responseFieldMapper()
   * to build Data and uses the given adapters to convert custom scalars such as the ID fields.
   */
  @NotNull
  @Override
  public Response<GetRespondSocialAccountsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT; callers that need a custom mapping for CustomType.ID
   * must use the two-argument overload.
   */
  @NotNull
  @Override
  public Response<GetRespondSocialAccountsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Identity, since the raw and wrapped data types are the same class.
   */
  @Override
  public GetRespondSocialAccountsQuery.Data wrapData(GetRespondSocialAccountsQuery.Data data) {
    return data;
  }

  /**
   * Root of the result tree, holding only the optional viewer object; like the other value classes
   * it is immutable after construction and caches its string and hash.
   */
  public static class Data implements Operation.Data {
    /**
     * The single descriptor marks viewer as optional (true); Mapper reads with it and marshaller
     * writes with it, so both always refer to the same field name.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("viewer", "viewer", null, true, Collections.<ResponseField.Condition>emptyList())};

    final GetRespondSocialAccountsQuery.Viewer viewer;

    /**
     * Lazily built text; transient keeps the cache out of serialized form, and volatile lets other
     * threads see a completed string once one thread has stored it.
     */
    private transient volatile String $toString;

    /**
     * Holds the cached hash; it is only trusted once $hashCodeMemoized is true, because zero is a
     * legal hash and cannot itself mark "not yet computed".
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetRespondSocialAccountsQuery.Viewer viewer) {
      this.viewer = viewer;
    }

    @Nullable
    public GetRespondSocialAccountsQuery.Viewer viewer() {
      return this.viewer;
    }

    /**
     * Returns a marshaller that writes this object back out through the same descriptor used to
     * read it, recursing into the viewer's own marshaller.
     */
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null viewer is written as a null object instead of calling marshaller() on it, which
          // would otherwise throw.
          writer.writeObject($responseFields[0], viewer != null ? viewer.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both see null and build the string, but both produce the same text from
      // final fields, so the race only costs repeated work.
      if ($toString == null) {
        $toString = "Data{"
          + "viewer=" + viewer
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Identity short-cut; otherwise equality is structural, comparing the viewer trees field by
      // field, with two null viewers counting as equal.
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
      // With viewer null the result is 1 times 1000003, then XOR 0, giving 1000003. The hash is
      // stored before the flag is set, so a thread that sees the flag as true also sees the
      // finished hash.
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
     * Reads one Data from the reply by reading the viewer field and passing its reader to
     * Viewer.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GetRespondSocialAccountsQuery.Data> {
      /**
       * One child mapper per Data.Mapper, reused for every call to map, since the mappers keep no
       * per-call state.
       */
      final GetRespondSocialAccountsQuery.Viewer.Mapper viewerFieldMapper = new GetRespondSocialAccountsQuery.Viewer.Mapper();

      @Override
      public GetRespondSocialAccountsQuery.Data map(@NotNull ResponseReader reader) {
        // The ObjectReader callback is only needed when the field holds an object; Data's
        // constructor accepts a null viewer for the optional case.
        final GetRespondSocialAccountsQuery.Viewer viewer = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetRespondSocialAccountsQuery.Viewer>() {
          @Override
          public GetRespondSocialAccountsQuery.Viewer read(@NotNull ResponseReader reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        return new GetRespondSocialAccountsQuery.Data(viewer);
      }
    }
  }

  /**
   * Viewer level: the required __typename plus the optional respondSocialAccounts connection.
   */
  public static class Viewer {
    /**
     * Index 0 is __typename (required, false) and index 1 is respondSocialAccounts (optional,
     * true); Mapper and marshaller both address these by position, so the order must not change.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("respondSocialAccounts", "respondSocialAccounts", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final GetRespondSocialAccountsQuery.RespondSocialAccounts respondSocialAccounts;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Viewer(@NotNull String __typename, @Nullable GetRespondSocialAccountsQuery.RespondSocialAccounts respondSocialAccounts) {
      // Utils.checkNotNull fails fast with the given message if the reply lacked a __typename,
      // which the descriptor declares non-optional.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.respondSocialAccounts = respondSocialAccounts;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public GetRespondSocialAccountsQuery.RespondSocialAccounts respondSocialAccounts() {
      return this.respondSocialAccounts;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes fields in descriptor order, the same order Mapper reads them, so a marshal
          // followed by a parse gives back an equal object.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], respondSocialAccounts != null ? respondSocialAccounts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Viewer{"
          + "__typename=" + __typename + ", "
          + "respondSocialAccounts=" + respondSocialAccounts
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
        // __typename is compared directly because the constructor guarantees it is never null; the
        // child object may be null on either side.
        return this.__typename.equals(that.__typename)
         && ((this.respondSocialAccounts == null) ? (that.respondSocialAccounts == null) : this.respondSocialAccounts.equals(that.respondSocialAccounts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in as h = (h * 1000003) ^ fieldHash with int overflow wrapping, so for a
      // type-name hash t and no child the result is ((1000003 ^ t) * 1000003) ^ 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (respondSocialAccounts == null) ? 0 : respondSocialAccounts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename first, then the nested connection via RespondSocialAccounts.Mapper, and
     * builds the Viewer from both.
     */
    public static final class Mapper implements ResponseFieldMapper<GetRespondSocialAccountsQuery.Viewer> {
      final GetRespondSocialAccountsQuery.RespondSocialAccounts.Mapper respondSocialAccountsFieldMapper = new GetRespondSocialAccountsQuery.RespondSocialAccounts.Mapper();

      @Override
      public GetRespondSocialAccountsQuery.Viewer map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final GetRespondSocialAccountsQuery.RespondSocialAccounts respondSocialAccounts = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetRespondSocialAccountsQuery.RespondSocialAccounts>() {
          @Override
          public GetRespondSocialAccountsQuery.RespondSocialAccounts read(@NotNull ResponseReader reader) {
            return respondSocialAccountsFieldMapper.map(reader);
          }
        });
        return new GetRespondSocialAccountsQuery.Viewer(__typename, respondSocialAccounts);
      }
    }
  }

  /**
   * Connection wrapper around the list of account edges; the list may be null when the reply omits
   * it.
   */
  public static class RespondSocialAccounts {
    /**
     * Same two-slot layout as Viewer, except index 1 is read and written as a list, not a single
     * object.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final List<GetRespondSocialAccountsQuery.Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the list reference as given, so equality and hashing go by the list's own equals and
     * hashCode.
     */
    public RespondSocialAccounts(@NotNull String __typename, @Nullable List<GetRespondSocialAccountsQuery.Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<GetRespondSocialAccountsQuery.Edge> edges() {
      return this.edges;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter callback writes each element as a nested object using that edge's own
          // marshaller.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Every list element must be an Edge; any other element type fails with a
                // ClassCastException at this cast.
                listItemWriter.writeObject(((GetRespondSocialAccountsQuery.Edge) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RespondSocialAccounts{"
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
      if (o instanceof RespondSocialAccounts) {
        RespondSocialAccounts that = (RespondSocialAccounts) o;
        // List equality is ordered and element-wise, so the same edges in a different order make
        // the two objects unequal.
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
     * Turns the edges array into a List of Edge by running Edge.Mapper once per element.
     */
    public static final class Mapper implements ResponseFieldMapper<GetRespondSocialAccountsQuery.RespondSocialAccounts> {
      final GetRespondSocialAccountsQuery.Edge.Mapper edgeFieldMapper = new GetRespondSocialAccountsQuery.Edge.Mapper();

      @Override
      public GetRespondSocialAccountsQuery.RespondSocialAccounts map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per array element; each element is itself an object,
        // hence the inner readObject.
        final List<GetRespondSocialAccountsQuery.Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<GetRespondSocialAccountsQuery.Edge>() {
          @Override
          public GetRespondSocialAccountsQuery.Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetRespondSocialAccountsQuery.Edge>() {
              @Override
              public GetRespondSocialAccountsQuery.Edge read(@NotNull ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetRespondSocialAccountsQuery.RespondSocialAccounts(__typename, edges);
      }
    }
  }

  /**
   * One edge of the account connection, wrapping an optional Node.
   */
  public static class Edge {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final GetRespondSocialAccountsQuery.Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Keeps the required __typename check and allows a null node, matching the descriptor's
     * optional flag at index 1.
     */
    public Edge(@NotNull String __typename, @Nullable GetRespondSocialAccountsQuery.Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public GetRespondSocialAccountsQuery.Node node() {
      return this.node;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null node is written as a null object instead of being dereferenced.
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
      // Equality follows the same pattern as the other levels: the type name must match and the
      // nodes must both be null or be equal.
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
     * Builds an Edge by reading __typename and handing the node field to Node.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GetRespondSocialAccountsQuery.Edge> {
      final GetRespondSocialAccountsQuery.Node.Mapper nodeFieldMapper = new GetRespondSocialAccountsQuery.Node.Mapper();

      @Override
      public GetRespondSocialAccountsQuery.Edge map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final GetRespondSocialAccountsQuery.Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetRespondSocialAccountsQuery.Node>() {
          @Override
          public GetRespondSocialAccountsQuery.Node read(@NotNull ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new GetRespondSocialAccountsQuery.Edge(__typename, node);
      }
    }
  }

  /**
   * One social account: its id, the count of opened conversations, the optional conversation
   * connection, and the RespondSocialAccount fragment data read from the same JSON object.
   */
  public static class Node {
    /**
     * Indices are 0 __typename, 1 id as CustomType.ID, 2 openedConversationsCount as a required
     * int, 3 conversations (optional), 4 the fragment slot keyed on __typename with the single
     * type condition RespondSocialAccount. The marshaller and Mapper index into this array by
     * these positions.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("openedConversationsCount", "openedConversationsCount", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("conversations", "conversations", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("RespondSocialAccount"))};

    final String __typename;

    final String id;

    final int openedConversationsCount;

    final GetRespondSocialAccountsQuery.Conversations conversations;

    /**
     * Reached only through fragments(); it holds data parsed from the same JSON object as the
     * fields above, not from a nested one.
     */
    private final GetRespondSocialAccountsQuery.Node.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * id and fragments are checked for null while conversations is not, matching the required and
     * optional flags in $responseFields.
     */
    public Node(@NotNull String __typename, @NotNull String id, int openedConversationsCount, @Nullable GetRespondSocialAccountsQuery.Conversations conversations, @NotNull GetRespondSocialAccountsQuery.Node.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.openedConversationsCount = openedConversationsCount;
      this.conversations = conversations;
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

    @Nullable
    public GetRespondSocialAccountsQuery.Conversations conversations() {
      return this.conversations;
    }

    @NotNull
    public GetRespondSocialAccountsQuery.Node.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast depends on slot 1 having been built with forCustomType; moving another field
          // into that slot breaks this line and the matching read in Mapper.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // Stored as a primitive int, so the count has no null state; the descriptor marks it
          // required.
          writer.writeInt($responseFields[2], openedConversationsCount);
          writer.writeObject($responseFields[3], conversations != null ? conversations.marshaller() : null);
          // Fragment fields are written into the same writer, not under a nested object, because
          // the fragment's fields sit at this node's own level in the JSON.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "openedConversationsCount=" + openedConversationsCount + ", "
          + "conversations=" + conversations + ", "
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
         && this.id.equals(that.id)
         && this.openedConversationsCount == that.openedConversationsCount
         && ((this.conversations == null) ? (that.conversations == null) : this.conversations.equals(that.conversations))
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
        // Integer.valueOf(n).hashCode() is n itself, so a count of 5 folds in as XOR 5.
        h ^= Integer.valueOf(openedConversationsCount).hashCode();
        h *= 1000003;
        h ^= (conversations == null) ? 0 : conversations.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the plain fields in descriptor order, then reads the fragment slot, which is resolved
     * against the node's __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<GetRespondSocialAccountsQuery.Node> {
      final GetRespondSocialAccountsQuery.Conversations.Mapper conversationsFieldMapper = new GetRespondSocialAccountsQuery.Conversations.Mapper();

      final GetRespondSocialAccountsQuery.Node.Fragments.Mapper fragmentsFieldMapper = new GetRespondSocialAccountsQuery.Node.Fragments.Mapper();

      @Override
      public GetRespondSocialAccountsQuery.Node map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Goes through the custom-type path so the scalar adapters passed to parse decide how the
        // ID is converted to a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final int openedConversationsCount = reader.readInt($responseFields[2]);
        final GetRespondSocialAccountsQuery.Conversations conversations = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<GetRespondSocialAccountsQuery.Conversations>() {
          @Override
          public GetRespondSocialAccountsQuery.Conversations read(@NotNull ResponseReader reader) {
            return conversationsFieldMapper.map(reader);
          }
        });
        // readConditional supplies the type name the reply gave for this object as
        // conditionalType, and Fragments.Mapper uses it to decide whether the RespondSocialAccount
        // fragment applies.
        final GetRespondSocialAccountsQuery.Node.Fragments fragments = reader.readConditional($responseFields[4], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public GetRespondSocialAccountsQuery.Node.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetRespondSocialAccountsQuery.Node(__typename, id, openedConversationsCount, conversations, fragments);
      }
    }

    /**
     * Holds the RespondSocialAccount fragment view of a Node; the constructor makes that view
     * mandatory.
     */
    public static class Fragments {
      final RespondSocialAccount respondSocialAccount;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull RespondSocialAccount respondSocialAccount) {
        // Requiring the fragment means a Node whose type did not match RespondSocialAccount can
        // never be built; mapping fails instead.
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
            // Copies the field into a local before the null test and the call; the constructor
            // already rejects null, so the branch always runs.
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
          // Compares fragment objects directly; the constructor ensures the field is non-null.
          return this.respondSocialAccount.equals(that.respondSocialAccount);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With fragment hash f the result is 1000003 ^ f.
          h ^= respondSocialAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Maps the fragment portion of a Node for a given runtime type name.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<GetRespondSocialAccountsQuery.Node.Fragments> {
        final RespondSocialAccount.Mapper respondSocialAccountFieldMapper = new RespondSocialAccount.Mapper();

        @Override
        public GetRespondSocialAccountsQuery.Node.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          RespondSocialAccount respondSocialAccount = null;
          // The fragment is only read when the runtime type is one that RespondSocialAccount lists
          // in POSSIBLE_TYPES; otherwise the local stays null.
          if (RespondSocialAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            respondSocialAccount = respondSocialAccountFieldMapper.map(reader);
          }
          // Any type outside POSSIBLE_TYPES leaves the value null, so this check throws and the
          // whole parse of the reply fails.
          return new GetRespondSocialAccountsQuery.Node.Fragments(Utils.checkNotNull(respondSocialAccount, "respondSocialAccount == null"));
        }
      }
    }
  }

  /**
   * Connection of conversations for one account; shaped like RespondSocialAccounts but holding
   * Edge1 elements.
   */
  public static class Conversations {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    /**
     * May be null when the reply omits the list; when present it keeps the reply's order, which
     * equals and hashCode depend on.
     */
    final List<GetRespondSocialAccountsQuery.Edge1> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Conversations(@NotNull String __typename, @Nullable List<GetRespondSocialAccountsQuery.Edge1> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<GetRespondSocialAccountsQuery.Edge1> edges() {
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
                // Every element must be an Edge1; a different element type fails at this cast.
                listItemWriter.writeObject(((GetRespondSocialAccountsQuery.Edge1) item).marshaller());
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
     * Turns the conversations edges array into a List of Edge1, running Edge1.Mapper once per
     * element.
     */
    public static final class Mapper implements ResponseFieldMapper<GetRespondSocialAccountsQuery.Conversations> {
      final GetRespondSocialAccountsQuery.Edge1.Mapper edge1FieldMapper = new GetRespondSocialAccountsQuery.Edge1.Mapper();

      @Override
      public GetRespondSocialAccountsQuery.Conversations map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same list pattern as RespondSocialAccounts.Mapper: readList per element, then readObject
        // for the element's body.
        final List<GetRespondSocialAccountsQuery.Edge1> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<GetRespondSocialAccountsQuery.Edge1>() {
          @Override
          public GetRespondSocialAccountsQuery.Edge1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetRespondSocialAccountsQuery.Edge1>() {
              @Override
              public GetRespondSocialAccountsQuery.Edge1 read(@NotNull ResponseReader reader) {
                return edge1FieldMapper.map(reader);
              }
            });
          }
        });
        return new GetRespondSocialAccountsQuery.Conversations(__typename, edges);
      }
    }
  }

  /**
   * One edge of the conversation connection, wrapping an optional Node1.
   */
  public static class Edge1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    /**
     * May be null, matching the optional flag at index 1 of $responseFields.
     */
    final GetRespondSocialAccountsQuery.Node1 node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge1(@NotNull String __typename, @Nullable GetRespondSocialAccountsQuery.Node1 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public GetRespondSocialAccountsQuery.Node1 node() {
      return this.node;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null node is written as a null object, the same way Edge handles it.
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

    /**
     * Builds an Edge1 by reading __typename and handing the node field to Node1.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GetRespondSocialAccountsQuery.Edge1> {
      final GetRespondSocialAccountsQuery.Node1.Mapper node1FieldMapper = new GetRespondSocialAccountsQuery.Node1.Mapper();

      @Override
      public GetRespondSocialAccountsQuery.Edge1 map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final GetRespondSocialAccountsQuery.Node1 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetRespondSocialAccountsQuery.Node1>() {
          @Override
          public GetRespondSocialAccountsQuery.Node1 read(@NotNull ResponseReader reader) {
            return node1FieldMapper.map(reader);
          }
        });
        return new GetRespondSocialAccountsQuery.Edge1(__typename, node);
      }
    }
  }

  /**
   * One conversation; apart from __typename, all of its data lives in the RespondConversation
   * fragment.
   */
  public static class Node1 {
    /**
     * Index 0 is __typename and index 1 is the fragment slot with the single type condition
     * RespondConversation; there are no other direct fields.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("RespondConversation"))};

    final String __typename;

    private final GetRespondSocialAccountsQuery.Node1.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so every Node1 carries fragment data.
     */
    public Node1(@NotNull String __typename, @NotNull GetRespondSocialAccountsQuery.Node1.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public GetRespondSocialAccountsQuery.Node1.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment marshaller writes the conversation fields into this same writer, at the
          // node's own level.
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
        // With type-name hash t and fragment hash f the result is ((1000003 ^ t) * 1000003) ^ f,
        // with int multiplication wrapping on overflow.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetRespondSocialAccountsQuery.Node1> {
      final GetRespondSocialAccountsQuery.Node1.Fragments.Mapper fragmentsFieldMapper = new GetRespondSocialAccountsQuery.Node1.Fragments.Mapper();

      @Override
      public GetRespondSocialAccountsQuery.Node1 map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // As in Node.Mapper, readConditional supplies the reply's runtime type name, which selects
        // whether RespondConversation is read.
        final GetRespondSocialAccountsQuery.Node1.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public GetRespondSocialAccountsQuery.Node1.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetRespondSocialAccountsQuery.Node1(__typename, fragments);
      }
    }

    /**
     * Holds the RespondConversation fragment view of a Node1; the constructor makes that view
     * mandatory.
     */
    public static class Fragments {
      final RespondConversation respondConversation;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull RespondConversation respondConversation) {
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
            // Copies the field into a local before testing it; the constructor already rejects
            // null, so the fragment is always written.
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
          // Equality depends only on the fragment object, since this class holds nothing else.
          return this.respondConversation.equals(that.respondConversation);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= respondConversation.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Maps the fragment portion of a Node1 for a given runtime type name, applying the same
       * mandatory-fragment rule as Node.Fragments.Mapper.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<GetRespondSocialAccountsQuery.Node1.Fragments> {
        final RespondConversation.Mapper respondConversationFieldMapper = new RespondConversation.Mapper();

        @Override
        public GetRespondSocialAccountsQuery.Node1.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          RespondConversation respondConversation = null;
          // Reads the fragment only when RespondConversation.POSSIBLE_TYPES contains the runtime
          // type; otherwise the local stays null.
          if (RespondConversation.POSSIBLE_TYPES.contains(conditionalType)) {
            respondConversation = respondConversationFieldMapper.map(reader);
          }
          // A conversation whose type is outside POSSIBLE_TYPES leaves the value null, so this
          // check throws and parsing of the whole reply fails.
          return new GetRespondSocialAccountsQuery.Node1.Fragments(Utils.checkNotNull(respondConversation, "respondConversation == null"));
        }
      }
    }
  }

  /**
   * Takes no settings because the query has no variables; its package-private constructor means
   * code outside the package gets one through builder().
   */
  public static final class Builder {
    Builder() {
    }

    /**
     * Each call returns a new query, and every such query is equivalent to any other.
     */
    public GetRespondSocialAccountsQuery build() {
      return new GetRespondSocialAccountsQuery();
    }
  }
}
