/*
 * Runs a paged GraphQL query for the viewer's scheduled publish posts and turns the JSON response
 * into immutable value objects. A caller builds the query with Builder or the constructor, which
 * packs the five inputs into Variables. The operation exposes QUERY_DOCUMENT, OPERATION_ID and the
 * variables' marshaller, and parse hands the response to Data.Mapper. Each mapper reads fields in
 * the order of its class's $responseFields array and passes nested objects to the next mapper:
 * Data, Viewer, PublishScheduledPosts, then PageInfo and Edge, Node, and finally the
 * PublishScheduledPost fragment. Each marshaller walks the same arrays back into a ResponseWriter,
 * and every value class caches its toString and hashCode after first use.
 */
package unnamed;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Input;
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
import java.util.List;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.PublishScheduledPostsFilter;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData can return its argument
 * unchanged.
 */
public final class GetPublishPostScheduledQuery implements Query<GetPublishPostScheduledQuery.Data, GetPublishPostScheduledQuery.Data, GetPublishPostScheduledQuery.Variables> {
  /**
   * A fixed identifier for this operation that operationId returns, so a caller can refer to the
   * query without sending the full document.
   */
  public static final String OPERATION_ID = "97329d94680127492d14954f5987c04b0a4b65fcb85b05f95c2f6b8df171b91b";

  /**
   * The query text plus every fragment it uses, directly or nested, minified once when the class
   * loads. Field names and argument-to-variable bindings in the $responseFields arrays below must
   * match this text, or the mappers will look up keys the response does not carry.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetPublishPostScheduled($first: Int, $last: Int, $afterPost: String, $beforePost: String, $filter: PublishScheduledPostsFilter!) {\n"
        + "  viewer {\n"
        + "    __typename\n"
        + "    publishScheduledPosts(first: $first, last: $last, after: $afterPost, before: $beforePost, filter: $filter) {\n"
        + "      __typename\n"
        + "      pageInfo {\n"
        + "        __typename\n"
        + "        startCursor\n"
        + "        endCursor\n"
        + "      }\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        node {\n"
        + "          __typename\n"
        + "          ...PublishScheduledPost\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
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
   * A single shared instance, so name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPublishPostScheduled";
    }
  };

  /**
   * Built once in the constructor and never replaced, so a query instance always sends the same
   * variables.
   */
  private final GetPublishPostScheduledQuery.Variables variables;

  /**
   * Every Input must be non-null, but an Input may be absent, which keeps its variable out of the
   * request. Only filter is a bare value, because the query declares it non-null.
   */
  public GetPublishPostScheduledQuery(@NotNull Input<Integer> first, @NotNull Input<Integer> last, @NotNull Input<String> afterPost, @NotNull Input<String> beforePost, @NotNull PublishScheduledPostsFilter filter) {
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(last, "last == null");
    Utils.checkNotNull(afterPost, "afterPost == null");
    Utils.checkNotNull(beforePost, "beforePost == null");
    Utils.checkNotNull(filter, "filter == null");
    // Checks run before Variables is built, because the Variables constructor reads .defined on
    // each Input and would fail on a null one.
    variables = new GetPublishPostScheduledQuery.Variables(first, last, afterPost, beforePost, filter);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetPublishPostScheduledQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new root mapper on each call; the nested mappers it creates live only as long as
   * that root.
   */
  @NotNull
  @Override
  public ResponseFieldMapper<GetPublishPostScheduledQuery.Data> responseFieldMapper() {
    return new GetPublishPostScheduledQuery.Data.Mapper();
  }

  /**
   * Builder starts with all four paging inputs absent and filter unset, so build() fails unless
   * filter() has been called.
   */
  @NotNull
  public static GetPublishPostScheduledQuery.Builder builder() {
    return new GetPublishPostScheduledQuery.Builder();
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
   * Reads the JSON from source and maps its data object through responseFieldMapper();
   * scalarTypeAdapters decides how custom scalar values are converted.
   */
  @NotNull
  @Override
  public Response<GetPublishPostScheduledQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Uses the default adapters only, so a caller whose fragments hold custom scalars needs the
   * two-argument overload.
   */
  @NotNull
  @Override
  public Response<GetPublishPostScheduledQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public GetPublishPostScheduledQuery.Data wrapData(GetPublishPostScheduledQuery.Data data) {
    return data;
  }

  /**
   * Root of the response tree. viewer is nullable, so a response whose viewer is null still maps
   * to a Data with a null viewer.
   */
  public static class Data implements Operation.Data {
    /**
     * The true flag marks viewer as optional; the mapper and marshaller both index into this array
     * by position, so its order is part of their contract.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("viewer", "viewer", null, true, Collections.<ResponseField.Condition>emptyList())};

    final GetPublishPostScheduledQuery.Viewer viewer;

    /**
     * These three transient caches are filled on first use and never cleared. That holds only
     * because every field is final and set once.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetPublishPostScheduledQuery.Viewer viewer) {
      this.viewer = viewer;
    }

    @Nullable
    public GetPublishPostScheduledQuery.Viewer viewer() {
      return this.viewer;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null viewer is written as an explicit null field rather than being skipped.
          writer.writeObject($responseFields[0], viewer != null ? viewer.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and reused. A nested list that changes after construction would
      // not be reflected in later calls.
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
      // Any Data subclass counts as comparable here; fields are compared with null-aware equals.
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.viewer == null) ? (that.viewer == null) : this.viewer.equals(that.viewer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-XOR over each field in order. With a null viewer: h = 1 * 1000003 = 1000003,
      // then 1000003 ^ 0 = 1000003, which is cached.
      if (!$hashCodeMemoized) {
        // The flag is set only after $hashCode is written, so a reader that sees it true also sees
        // the stored value.
        int h = 1;
        h *= 1000003;
        h ^= (viewer == null) ? 0 : viewer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Viewer.Mapper for its lifetime and reuses it for the single viewer object.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPublishPostScheduledQuery.Data> {
      final GetPublishPostScheduledQuery.Viewer.Mapper viewerFieldMapper = new GetPublishPostScheduledQuery.Viewer.Mapper();

      @Override
      public GetPublishPostScheduledQuery.Data map(@NotNull ResponseReader reader) {
        // The callback runs only when the viewer field is present and non-null; otherwise
        // readObject yields null and Data keeps a null viewer.
        final GetPublishPostScheduledQuery.Viewer viewer = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetPublishPostScheduledQuery.Viewer>() {
          @Override
          public GetPublishPostScheduledQuery.Viewer read(@NotNull ResponseReader reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        return new GetPublishPostScheduledQuery.Data(viewer);
      }
    }
  }

  /**
   * Holds the viewer's type name and its scheduled posts connection. The connection is nullable;
   * the type name is required.
   */
  public static class Viewer {
    /**
     * The argument map binds each field argument to a query variable by name. For example, "after"
     * reads the variable "afterPost", so the keys Variables puts in valueMap must match these
     * variableName values exactly.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("publishScheduledPosts", "publishScheduledPosts", new UnmodifiableMapBuilder<String, Object>(5)
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
        .build())
        .put("last", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "last")
        .build())
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "afterPost")
        .build())
        .put("before", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "beforePost")
        .build())
        .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filter")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final GetPublishPostScheduledQuery.PublishScheduledPosts publishScheduledPosts;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename immediately, so equals and hashCode can call __typename methods
     * without null checks.
     */
    public Viewer(@NotNull String __typename, @Nullable GetPublishPostScheduledQuery.PublishScheduledPosts publishScheduledPosts) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.publishScheduledPosts = publishScheduledPosts;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public GetPublishPostScheduledQuery.PublishScheduledPosts publishScheduledPosts() {
      return this.publishScheduledPosts;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Fields are written in the same order as $responseFields: the type name first, then the
          // connection, or an explicit null.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], publishScheduledPosts != null ? publishScheduledPosts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Viewer{"
          + "__typename=" + __typename + ", "
          + "publishScheduledPosts=" + publishScheduledPosts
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
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // connection is compared null-aware.
        return this.__typename.equals(that.__typename)
         && ((this.publishScheduledPosts == null) ? (that.publishScheduledPosts == null) : this.publishScheduledPosts.equals(that.publishScheduledPosts));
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
        h ^= (publishScheduledPosts == null) ? 0 : publishScheduledPosts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A single PublishScheduledPosts.Mapper is created per Viewer.Mapper and reused for each read.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPublishPostScheduledQuery.Viewer> {
      final GetPublishPostScheduledQuery.PublishScheduledPosts.Mapper publishScheduledPostsFieldMapper = new GetPublishPostScheduledQuery.PublishScheduledPosts.Mapper();

      @Override
      public GetPublishPostScheduledQuery.Viewer map(@NotNull ResponseReader reader) {
        // The result goes into the constructor's non-null check, so a response missing __typename
        // fails while this Viewer is being built.
        final String __typename = reader.readString($responseFields[0]);
        final GetPublishPostScheduledQuery.PublishScheduledPosts publishScheduledPosts = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetPublishPostScheduledQuery.PublishScheduledPosts>() {
          @Override
          public GetPublishPostScheduledQuery.PublishScheduledPosts read(@NotNull ResponseReader reader) {
            return publishScheduledPostsFieldMapper.map(reader);
          }
        });
        return new GetPublishPostScheduledQuery.Viewer(__typename, publishScheduledPosts);
      }
    }
  }

  /**
   * One page of the connection: a required pageInfo holding the cursors and a nullable list of
   * edges.
   */
  public static class PublishScheduledPosts {
    /**
     * pageInfo is declared non-nullable (false) while edges is nullable (true); the constructor
     * enforces the same split.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final GetPublishPostScheduledQuery.PageInfo pageInfo;

    final List<GetPublishPostScheduledQuery.Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The edges list is stored by reference without a copy, so equality and the cached hashCode
     * reflect its contents at the time they are first computed.
     */
    public PublishScheduledPosts(@NotNull String __typename, @NotNull GetPublishPostScheduledQuery.PageInfo pageInfo, @Nullable List<GetPublishPostScheduledQuery.Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.edges = edges;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public GetPublishPostScheduledQuery.PageInfo pageInfo() {
      return this.pageInfo;
    }

    @Nullable
    public List<GetPublishPostScheduledQuery.Edge> edges() {
      return this.edges;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // pageInfo.marshaller() is called without a null guard, relying on the constructor's
          // check.
          writer.writeObject($responseFields[1], pageInfo.marshaller());
          // The callback casts each item to Edge and asks it for its marshaller, so the list must
          // hold only Edge instances.
          writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetPublishPostScheduledQuery.Edge) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PublishScheduledPosts{"
          + "__typename=" + __typename + ", "
          + "pageInfo=" + pageInfo + ", "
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
      if (o instanceof PublishScheduledPosts) {
        PublishScheduledPosts that = (PublishScheduledPosts) o;
        // pageInfo is compared directly because the constructor guarantees it is non-null; edges
        // may be null on either side.
        return this.__typename.equals(that.__typename)
         && this.pageInfo.equals(that.pageInfo)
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
        h ^= pageInfo.hashCode();
        h *= 1000003;
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Two child mappers are created once here and reused across every edge in the list, which
     * avoids one allocation per item.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPublishPostScheduledQuery.PublishScheduledPosts> {
      final GetPublishPostScheduledQuery.PageInfo.Mapper pageInfoFieldMapper = new GetPublishPostScheduledQuery.PageInfo.Mapper();

      final GetPublishPostScheduledQuery.Edge.Mapper edgeFieldMapper = new GetPublishPostScheduledQuery.Edge.Mapper();

      @Override
      public GetPublishPostScheduledQuery.PublishScheduledPosts map(@NotNull ResponseReader reader) {
        // Reads happen in the array's order: type name, then pageInfo, then edges.
        final String __typename = reader.readString($responseFields[0]);
        final GetPublishPostScheduledQuery.PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetPublishPostScheduledQuery.PageInfo>() {
          @Override
          public GetPublishPostScheduledQuery.PageInfo read(@NotNull ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // The outer callback runs once per list element, and each element is read as an object
        // through the shared Edge.Mapper. An empty JSON array yields an empty list, and a missing
        // edges field yields null.
        final List<GetPublishPostScheduledQuery.Edge> edges = reader.readList($responseFields[2], new ResponseReader.ListReader<GetPublishPostScheduledQuery.Edge>() {
          @Override
          public GetPublishPostScheduledQuery.Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetPublishPostScheduledQuery.Edge>() {
              @Override
              public GetPublishPostScheduledQuery.Edge read(@NotNull ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetPublishPostScheduledQuery.PublishScheduledPosts(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Cursor pair for paging. Passing endCursor back as afterPost, or startCursor as beforePost,
   * requests the next or previous page through Builder.
   */
  public static class PageInfo {
    /**
     * Both cursors are nullable, so a page with no results may report null for either one.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("startCursor", "startCursor", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String startCursor;

    final String endCursor;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; a null cursor is stored as given.
     */
    public PageInfo(@NotNull String __typename, @Nullable String startCursor, @Nullable String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.startCursor = startCursor;
      this.endCursor = endCursor;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String startCursor() {
      return this.startCursor;
    }

    @Nullable
    public String endCursor() {
      return this.endCursor;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], startCursor);
          writer.writeString($responseFields[2], endCursor);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + __typename + ", "
          + "startCursor=" + startCursor + ", "
          + "endCursor=" + endCursor
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return this.__typename.equals(that.__typename)
         && ((this.startCursor == null) ? (that.startCursor == null) : this.startCursor.equals(that.startCursor))
         && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor));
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
        h ^= (startCursor == null) ? 0 : startCursor.hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless: it reads three strings in order and has no nested mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPublishPostScheduledQuery.PageInfo> {
      @Override
      public GetPublishPostScheduledQuery.PageInfo map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String startCursor = reader.readString($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new GetPublishPostScheduledQuery.PageInfo(__typename, startCursor, endCursor);
      }
    }
  }

  /**
   * A single connection edge, wrapping a nullable node together with the edge's type name.
   */
  public static class Edge {
    /**
     * node is nullable, so an edge may carry no post at all; callers of node() must handle null.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final GetPublishPostScheduledQuery.Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(@NotNull String __typename, @Nullable GetPublishPostScheduledQuery.Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public GetPublishPostScheduledQuery.Node node() {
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

    public static final class Mapper implements ResponseFieldMapper<GetPublishPostScheduledQuery.Edge> {
      final GetPublishPostScheduledQuery.Node.Mapper nodeFieldMapper = new GetPublishPostScheduledQuery.Node.Mapper();

      @Override
      public GetPublishPostScheduledQuery.Edge map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null or missing node skips the callback and leaves Edge.node null.
        final GetPublishPostScheduledQuery.Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetPublishPostScheduledQuery.Node>() {
          @Override
          public GetPublishPostScheduledQuery.Node read(@NotNull ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new GetPublishPostScheduledQuery.Edge(__typename, node);
      }
    }
  }

  /**
   * Wraps one post. Its fields live entirely in the fragment object, selected by the post's
   * __typename at read time.
   */
  public static class Node {
    /**
     * The second entry is a fragment field keyed on __typename and limited to the four post types
     * listed. readConditional uses it to pass the runtime type name to the fragments mapper.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("PublishFacebookPost","PublishInstagramPost","PublishLinkedinPost","PublishTwitterPost"))};

    final String __typename;

    /**
     * Required: the constructor rejects null, so every Node carries a Fragments instance.
     */
    private final GetPublishPostScheduledQuery.Node.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked, so a Node whose type matched no fragment cannot be built.
     */
    public Node(@NotNull String __typename, @NotNull GetPublishPostScheduledQuery.Node.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public GetPublishPostScheduledQuery.Node.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields into the same writer, flattening them beside __typename
          // instead of nesting them under a separate key.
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
     * Delegates everything after __typename to Fragments.Mapper, which receives the type name as
     * conditionalType.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPublishPostScheduledQuery.Node> {
      final GetPublishPostScheduledQuery.Node.Fragments.Mapper fragmentsFieldMapper = new GetPublishPostScheduledQuery.Node.Fragments.Mapper();

      @Override
      public GetPublishPostScheduledQuery.Node map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader supplies the object's __typename as conditionalType and the same object's
        // reader, so the fragment reads its fields from the node's own JSON.
        final GetPublishPostScheduledQuery.Node.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public GetPublishPostScheduledQuery.Node.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetPublishPostScheduledQuery.Node(__typename, fragments);
      }
    }

    /**
     * Holds the typed view of the node that the PublishScheduledPost fragment defines. equals and
     * hashCode depend entirely on that fragment object.
     */
    public static class Fragments {
      final PublishScheduledPost publishScheduledPost;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull PublishScheduledPost publishScheduledPost) {
        this.publishScheduledPost = Utils.checkNotNull(publishScheduledPost, "publishScheduledPost == null");
      }

      @NotNull
      public PublishScheduledPost publishScheduledPost() {
        return this.publishScheduledPost;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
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
          return this.publishScheduledPost.equals(that.publishScheduledPost);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= publishScheduledPost.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Chooses whether the fragment applies from the runtime type name, then maps it with a
       * reused PublishScheduledPost.Mapper.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<GetPublishPostScheduledQuery.Node.Fragments> {
        final PublishScheduledPost.Mapper publishScheduledPostFieldMapper = new PublishScheduledPost.Mapper();

        @Override
        public GetPublishPostScheduledQuery.Node.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          PublishScheduledPost publishScheduledPost = null;
          // The fragment is read only when the node's type appears in the fragment's
          // POSSIBLE_TYPES. For any other type the variable stays null.
          if (PublishScheduledPost.POSSIBLE_TYPES.contains(conditionalType)) {
            publishScheduledPost = publishScheduledPostFieldMapper.map(reader);
          }
          // When the type did not match, publishScheduledPost is still null here and checkNotNull
          // throws with the given message, so the whole parse fails instead of yielding a Node
          // without a post.
          return new GetPublishPostScheduledQuery.Node.Fragments(Utils.checkNotNull(publishScheduledPost, "publishScheduledPost == null"));
        }
      }
    }
  }

  /**
   * Fluent setters, each returning the same Builder. The plain setters wrap a value with
   * Input.fromNullable; the *Input setters take an Input directly.
   */
  public static final class Builder {
    /**
     * Absent by default, so if first() is never called the variable is left out of the request
     * altogether.
     */
    private Input<Integer> first = Input.absent();

    private Input<Integer> last = Input.absent();

    private Input<String> afterPost = Input.absent();

    private Input<String> beforePost = Input.absent();

    /**
     * No default value; build() requires it to be set.
     */
    private PublishScheduledPostsFilter filter;

    Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even for null. Calling first(null) therefore
     * sends "first": null, which is different from never calling it and leaving the key out.
     */
    public GetPublishPostScheduledQuery.Builder first(@Nullable Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    public GetPublishPostScheduledQuery.Builder last(@Nullable Integer last) {
      this.last = Input.fromNullable(last);
      return this;
    }

    public GetPublishPostScheduledQuery.Builder afterPost(@Nullable String afterPost) {
      this.afterPost = Input.fromNullable(afterPost);
      return this;
    }

    public GetPublishPostScheduledQuery.Builder beforePost(@Nullable String beforePost) {
      this.beforePost = Input.fromNullable(beforePost);
      return this;
    }

    /**
     * No null check here; a null filter is caught only when build() runs.
     */
    public GetPublishPostScheduledQuery.Builder filter(PublishScheduledPostsFilter filter) {
      this.filter = filter;
      return this;
    }

    /**
     * Lets a caller pass Input.absent() to clear a value set earlier, something first(null) cannot
     * do.
     */
    public GetPublishPostScheduledQuery.Builder firstInput(@NotNull Input<Integer> first) {
      this.first = Utils.checkNotNull(first, "first == null");
      return this;
    }

    public GetPublishPostScheduledQuery.Builder lastInput(@NotNull Input<Integer> last) {
      this.last = Utils.checkNotNull(last, "last == null");
      return this;
    }

    public GetPublishPostScheduledQuery.Builder afterPostInput(@NotNull Input<String> afterPost) {
      this.afterPost = Utils.checkNotNull(afterPost, "afterPost == null");
      return this;
    }

    public GetPublishPostScheduledQuery.Builder beforePostInput(@NotNull Input<String> beforePost) {
      this.beforePost = Utils.checkNotNull(beforePost, "beforePost == null");
      return this;
    }

    /**
     * Variables are fixed at this point; later changes to the Builder do not affect the returned
     * query.
     */
    public GetPublishPostScheduledQuery build() {
      // Checked before the constructor runs so that a missing filter produces this message; the
      // constructor would repeat the same check.
      Utils.checkNotNull(filter, "filter == null");
      return new GetPublishPostScheduledQuery(first, last, afterPost, beforePost, filter);
    }
  }

  /**
   * Keeps the five inputs and a name-to-value map of only the ones to send. The map keys match the
   * variableName entries in Viewer's argument map.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> first;

    private final Input<Integer> last;

    private final Input<String> afterPost;

    private final Input<String> beforePost;

    private final PublishScheduledPostsFilter filter;

    /**
     * Insertion-ordered, so valueMap() lists entries in declaration order: first, last, afterPost,
     * beforePost, filter.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and without null checks; callers reach it only through the query
     * constructor, which has already checked every argument.
     */
    Variables(@NotNull Input<Integer> first, @NotNull Input<Integer> last, @NotNull Input<String> afterPost, @NotNull Input<String> beforePost, @NotNull PublishScheduledPostsFilter filter) {
      this.first = first;
      this.last = last;
      this.afterPost = afterPost;
      this.beforePost = beforePost;
      this.filter = filter;
      // Only defined inputs enter the map. With first=fromNullable(10) and last absent, the map
      // holds first=10 and filter but has no "last" key.
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
      if (last.defined) {
        this.valueMap.put("last", last.value);
      }
      if (afterPost.defined) {
        this.valueMap.put("afterPost", afterPost.value);
      }
      if (beforePost.defined) {
        this.valueMap.put("beforePost", beforePost.value);
      }
      // filter is always put, because the query declares it non-null.
      this.valueMap.put("filter", filter);
    }

    @NotNull
    public Input<Integer> first() {
      return first;
    }

    @NotNull
    public Input<Integer> last() {
      return last;
    }

    @NotNull
    public Input<String> afterPost() {
      return afterPost;
    }

    @NotNull
    public Input<String> beforePost() {
      return beforePost;
    }

    @NotNull
    public PublishScheduledPostsFilter filter() {
      return filter;
    }

    /**
     * Wraps the map in a read-only view on each call; the underlying map is filled once in the
     * constructor and not changed after that.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same set of variables as valueMap, each through a typed writer call, so the two
     * views never disagree on which keys are present.
     */
    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Absent inputs are skipped, while defined ones are written even when their value is
          // null, which sends an explicit null.
          if (first.defined) {
            writer.writeInt("first", first.value);
          }
          if (last.defined) {
            writer.writeInt("last", last.value);
          }
          if (afterPost.defined) {
            writer.writeString("afterPost", afterPost.value);
          }
          if (beforePost.defined) {
            writer.writeString("beforePost", beforePost.value);
          }
          // filter writes itself as a nested object through its own marshaller; it is called
          // without a null check because the constructor requires filter to be non-null.
          writer.writeObject("filter", filter.marshaller());
        }
      };
    }
  }
}
