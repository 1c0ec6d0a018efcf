/*
 * Holds one RespondConversation's posts as a tree of final-field objects: the conversation, then
 * Posts, then a list of Edge, then Node, then Fragments, which carries a RespondPost. Each level's
 * Mapper reads its fields from a ResponseReader in the order of its $responseFields array and
 * hands every nested object to the child Mapper, so the tree is built from the leaves up. Each
 * marshaller walks the same path downward, writing through a ResponseWriter with the same field
 * descriptors. Both directions index $responseFields by position, so at every level index 0 is
 * __typename and index 1 is the nested field.
 */
package fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PostsForRespondConversation implements GraphqlFragment {
  /**
   * GraphQL text of the selection that the nested classes mirror: each braced level matches one
   * class below, and the RespondPost spread ends up in Node.Fragments.
   */
  public static final String FRAGMENT_DEFINITION = "fragment PostsForRespondConversation on RespondConversation {\n"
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
      + "}";

  /**
   * The fourth argument marks a field as optional. __typename is required and posts may be absent,
   * which is why the constructor null-checks only __typename.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("posts", "posts", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Lists the single type name this selection is declared on.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("RespondConversation"));

  final String __typename;

  final PostsForRespondConversation.Posts posts;

  /**
   * Built on first toString call and then reused. This caching only holds because every field is
   * final and never reassigned.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a valid hash value and cannot mean "not yet computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  public PostsForRespondConversation(String __typename, PostsForRespondConversation.Posts posts) {
    // Fails fast with a NullPointerException when __typename is missing. A null posts is kept as
    // is, matching the optional field.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.posts = posts;
  }

  public String __typename() {
    return this.__typename;
  }

  public PostsForRespondConversation.Posts posts() {
    return this.posts;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], PostsForRespondConversation.this.__typename);
        // Writes a null value for absent posts instead of calling a marshaller on null, so absence
        // survives the round trip.
        writer.writeObject($responseFields[1], PostsForRespondConversation.this.posts != null ? PostsForRespondConversation.this.posts.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both build the string, but they produce equal text, so the race only costs
    // work. The nested toString calls are paid once per instance.
    if ($toString == null) {
      $toString = "PostsForRespondConversation{"
        + "__typename=" + __typename + ", "
        + "posts=" + posts
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostsForRespondConversation) {
      PostsForRespondConversation that = (PostsForRespondConversation) o;
      // Equality needs an equal __typename and either both posts null or posts equal, so null
      // posts compare equal to each other.
      return this.__typename.equals(that.__typename)
       && ((this.posts == null) ? (that.posts == null) : this.posts.equals(that.posts));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // h starts at 1 and becomes 1000003. It is XORed with the __typename hash and multiplied by
      // 1000003 again, with int overflow wrapping. It is then XORed with the posts hash, or with 0
      // when posts is null, consistent with equals.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (posts == null) ? 0 : posts.hashCode();
      // The hash is stored before the volatile flag is set, so a thread that sees the flag as true
      // also sees the finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<PostsForRespondConversation> {
    /**
     * One child mapper is created per Mapper and reused for every response it reads.
     */
    final PostsForRespondConversation.Posts.Mapper postsFieldMapper = new PostsForRespondConversation.Posts.Mapper();

    @Override
    public PostsForRespondConversation map(ResponseReader reader) {
      // Fields are read by the same descriptors the marshaller writes, in index order 0 then 1.
      final String __typename = reader.readString($responseFields[0]);
      // The nested posts object is parsed by delegating its sub-reader to Posts.Mapper. The result
      // goes to the constructor unchecked, because posts is allowed to be null.
      final PostsForRespondConversation.Posts posts = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PostsForRespondConversation.Posts>() {
        @Override
        public PostsForRespondConversation.Posts read(ResponseReader reader) {
          return postsFieldMapper.map(reader);
        }
      });
      return new PostsForRespondConversation(__typename, posts);
    }
  }

  public static class Posts {
    /**
     * Posts requires __typename; edges is an optional list whose elements are Edge objects.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final List<PostsForRespondConversation.Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Posts(String __typename, List<PostsForRespondConversation.Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null edges list is stored unchanged; equals and hashCode treat it as distinct from an
      // empty list.
      this.edges = edges;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<PostsForRespondConversation.Edge> edges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The list writer visits the edges in order, so serialized order matches the list.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Every element must be a non-null Edge, because each one is cast and its marshaller
              // is invoked directly.
              for (Object item : items) {
                listItemWriter.writeObject(((PostsForRespondConversation.Edge) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Posts{"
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
      if (o instanceof Posts) {
        Posts that = (Posts) o;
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

    public static final class Mapper implements ResponseFieldMapper<PostsForRespondConversation.Posts> {
      final PostsForRespondConversation.Edge.Mapper edgeFieldMapper = new PostsForRespondConversation.Edge.Mapper();

      @Override
      public PostsForRespondConversation.Posts map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per array element. Each element is read as an object
        // and parsed by the shared Edge.Mapper, so the list preserves response order.
        final List<PostsForRespondConversation.Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<PostsForRespondConversation.Edge>() {
          @Override
          public PostsForRespondConversation.Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PostsForRespondConversation.Edge>() {
              @Override
              public PostsForRespondConversation.Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new PostsForRespondConversation.Posts(__typename, edges);
      }
    }
  }

  public static class Edge {
    /**
     * Edge requires __typename; node is optional.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final PostsForRespondConversation.Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(String __typename, PostsForRespondConversation.Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    public String __typename() {
      return this.__typename;
    }

    public PostsForRespondConversation.Node node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // As with posts, a missing node is written as null rather than dereferenced.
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

    public static final class Mapper implements ResponseFieldMapper<PostsForRespondConversation.Edge> {
      final PostsForRespondConversation.Node.Mapper nodeFieldMapper = new PostsForRespondConversation.Node.Mapper();

      @Override
      public PostsForRespondConversation.Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PostsForRespondConversation.Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PostsForRespondConversation.Node>() {
          @Override
          public PostsForRespondConversation.Node read(ResponseReader reader) {
            // Delegates the node object to Node.Mapper, which resolves its fragment by concrete
            // type.
            return nodeFieldMapper.map(reader);
          }
        });
        return new PostsForRespondConversation.Edge(__typename, node);
      }
    }
  }

  public static class Node {
    /**
     * Index 1 is a conditional fragment field rather than a real key. It names the concrete types
     * under which the RespondPost spread is resolved. It reuses the __typename response name
     * because the decision rests on that value.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("RespondFacebookComment","RespondFacebookMessage","RespondFacebookVisitorPost","RespondTwitterDirectMessage"))};

    final String __typename;

    private final PostsForRespondConversation.Node.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, PostsForRespondConversation.Node.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Unlike the other nested values, fragments is mandatory, so every Node must carry a
      // resolved RespondPost.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public PostsForRespondConversation.Node.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields are written straight into the node's own writer rather than under a
          // nested key, so RespondPost's fields sit beside __typename.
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

    public static final class Mapper implements ResponseFieldMapper<PostsForRespondConversation.Node> {
      final PostsForRespondConversation.Node.Fragments.Mapper fragmentsFieldMapper = new PostsForRespondConversation.Node.Fragments.Mapper();

      @Override
      public PostsForRespondConversation.Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional supplies the node's concrete type name, which Fragments.Mapper uses to
        // decide whether RespondPost applies.
        final PostsForRespondConversation.Node.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public PostsForRespondConversation.Node.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new PostsForRespondConversation.Node(__typename, fragments);
      }
    }

    public static class Fragments {
      final RespondPost respondPost;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(RespondPost respondPost) {
        // Construction fails with a NullPointerException when no RespondPost was resolved, so a
        // Fragments instance always carries one.
        this.respondPost = Utils.checkNotNull(respondPost, "respondPost == null");
      }

      public RespondPost respondPost() {
        return this.respondPost;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Marshals RespondPost into the same writer it was given, which flattens the
            // fragment's fields into the enclosing node.
            final RespondPost $respondPost = respondPost;
            if ($respondPost != null) {
              $respondPost.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "respondPost=" + respondPost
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
          // Equality rests entirely on RespondPost.equals, as Fragments has no other state.
          return this.respondPost.equals(that.respondPost);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Same scheme as the other levels with one component: 1 becomes 1000003, which is then
          // XORed with the RespondPost hash.
          h ^= respondPost.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<PostsForRespondConversation.Node.Fragments> {
        final RespondPost.Mapper respondPostFieldMapper = new RespondPost.Mapper();

        @Override
        public PostsForRespondConversation.Node.Fragments map(ResponseReader reader, String conditionalType) {
          RespondPost respondPost = null;
          // RespondPost is parsed only when the reported type name appears in
          // RespondPost.POSSIBLE_TYPES. Any other type leaves respondPost null.
          if (RespondPost.POSSIBLE_TYPES.contains(conditionalType)) {
            respondPost = respondPostFieldMapper.map(reader);
          }
          // For a node whose type is not covered, the null check throws a NullPointerException, so
          // mapping fails instead of producing a Node without its fragment.
          return new PostsForRespondConversation.Node.Fragments(Utils.checkNotNull(respondPost, "respondPost == null"));
        }
      }
    }
  }
}
