/*
 * Defines one GraphQL mutation that sends a single PublishUpdateInstagramPostInput variable and
 * reads back the resulting post schedule. A caller creates the operation through the constructor
 * or Builder, which wraps the input in Variables. The client library then sends QUERY_DOCUMENT,
 * OPERATION_NAME and the variables, and passes the reply to parse. Parsing runs top-down through
 * Data.Mapper, PostSchedule.Mapper, Post.Mapper and Fragments.Mapper, each building an immutable
 * value object whose marshaller writes the same shape back out. The variable name
 * publishUpdateInstagramPost has to match in three places: the document text, the argument map in
 * Data, and the key in Variables.
 */
package unnamed;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import type.PublishUpdateInstagramPostInput;

public final class PublishUpdateInstagramPostMutation implements Mutation<PublishUpdateInstagramPostMutation.Data, PublishUpdateInstagramPostMutation.Data, PublishUpdateInstagramPostMutation.Variables> {
  /**
   * Fixed identifier returned by operationId() so the client can refer to this exact operation; it
   * is used as an opaque value and nothing here derives it.
   */
  public static final String OPERATION_ID = "c4845474a08c21cb4de151ff170857cba5316e402ff67f9f2bc9ce71bd039761";

  /**
   * Minified once when the class loads and returned unchanged by queryDocument(). The alias
   * postSchedule in the text is the response name that Data reads. Every fragment spread reachable
   * from the mutation (PublishScheduledPost and the fragments it spreads in turn) is defined in
   * this same string, because GraphQL needs the definitions sent together with the operation.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation PublishUpdateInstagramPost($publishUpdateInstagramPost: PublishUpdateInstagramPostInput!) {\n"
        + "  postSchedule: publishUpdateInstagramPost(input: $publishUpdateInstagramPost) {\n"
        + "    __typename\n"
        + "    post {\n"
        + "      __typename\n"
        + "      ...PublishScheduledPost\n"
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
   * Must equal the name written after the mutation keyword in QUERY_DOCUMENT; name() always
   * returns this one shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PublishUpdateInstagramPost";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * object.
   */
  private final PublishUpdateInstagramPostMutation.Variables variables;

  /**
   * Rejects a null input before Variables is built, so Variables and its marshaller can
   * dereference the input without checking it again.
   */
  public PublishUpdateInstagramPostMutation(@NotNull PublishUpdateInstagramPostInput publishUpdateInstagramPost) {
    Utils.checkNotNull(publishUpdateInstagramPost, "publishUpdateInstagramPost == null");
    variables = new PublishUpdateInstagramPostMutation.Variables(publishUpdateInstagramPost);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PublishUpdateInstagramPostMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<PublishUpdateInstagramPostMutation.Data> responseFieldMapper() {
    // Returns a fresh root mapper on each call; mappers hold only their child mappers and keep no
    // state between responses.
    return new PublishUpdateInstagramPostMutation.Data.Mapper();
  }

  @NotNull
  public static PublishUpdateInstagramPostMutation.Builder builder() {
    return new PublishUpdateInstagramPostMutation.Builder();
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
  public Response<PublishUpdateInstagramPostMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates to the library parser, which reads the JSON from source, builds Data through
    // responseFieldMapper(), and converts any custom scalar values with the given adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<PublishUpdateInstagramPostMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Convenience overload that parses with the library's default scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public PublishUpdateInstagramPostMutation.Data wrapData(PublishUpdateInstagramPostMutation.Data data) {
    // Returned unchanged because this mutation declares Data as both its raw and its wrapped data
    // type.
    return data;
  }

  /**
   * Root of the parsed reply; its only field is the aliased mutation result, which may be absent.
   */
  public static class Data implements Operation.Data {
    /**
     * A single field: response name postSchedule (the alias), schema field
     * publishUpdateInstagramPost, with its input argument given as a reference to the variable
     * publishUpdateInstagramPost rather than as a literal value. The true flag marks the field
     * optional, which is why the constructor accepts null.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("postSchedule", "publishUpdateInstagramPost", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "publishUpdateInstagramPost")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    /**
     * May be null; equals, hashCode and the marshaller all handle that case.
     */
    final PublishUpdateInstagramPostMutation.PostSchedule postSchedule;

    /**
     * Lazily built caches for toString and hashCode. Transient keeps them out of Java
     * serialization, and volatile makes a value computed by one thread visible to others; since
     * every source field is final, a race can only recompute the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag so that a hash that happens to be 0 is still remembered instead of being
     * recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable PublishUpdateInstagramPostMutation.PostSchedule postSchedule) {
      this.postSchedule = postSchedule;
    }

    @Nullable
    public PublishUpdateInstagramPostMutation.PostSchedule postSchedule() {
      return this.postSchedule;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes null for the field when postSchedule is absent; otherwise delegates to the
          // nested object's marshaller.
          writer.writeObject($responseFields[0], postSchedule != null ? postSchedule.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "postSchedule=" + postSchedule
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
        // Null-aware comparison: two Data objects are equal when both lack postSchedule or both
        // hold equal ones.
        return (this.postSchedule == null) ? (that.postSchedule == null) : this.postSchedule.equals(that.postSchedule);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by the prime 1000003 and XORs in the field hash; with a null
        // postSchedule the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (postSchedule == null) ? 0 : postSchedule.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PublishUpdateInstagramPostMutation.Data> {
      /**
       * Child mapper kept as a field so that one instance serves every read made by this mapper.
       */
      final PublishUpdateInstagramPostMutation.PostSchedule.Mapper postScheduleFieldMapper = new PublishUpdateInstagramPostMutation.PostSchedule.Mapper();

      @Override
      public PublishUpdateInstagramPostMutation.Data map(@NotNull ResponseReader reader) {
        // readObject passes a reader scoped to the postSchedule object to the callback; the
        // resulting value, possibly null for this optional field, goes straight into Data.
        final PublishUpdateInstagramPostMutation.PostSchedule postSchedule = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PublishUpdateInstagramPostMutation.PostSchedule>() {
          @Override
          public PublishUpdateInstagramPostMutation.PostSchedule read(@NotNull ResponseReader reader) {
            return postScheduleFieldMapper.map(reader);
          }
        });
        return new PublishUpdateInstagramPostMutation.Data(postSchedule);
      }
    }
  }

  /**
   * Result object of the mutation field: the type name reported by the server plus the required
   * post object.
   */
  public static class PostSchedule {
    /**
     * Both entries are marked non-optional (false), matching the constructor's null checks; a
     * reply with either value missing fails when the object is constructed.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("post", "post", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final PublishUpdateInstagramPostMutation.Post post;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PostSchedule(@NotNull String __typename, @NotNull PublishUpdateInstagramPostMutation.Post post) {
      // checkNotNull throws with the given message on null and otherwise returns its argument, so
      // the check and the assignment share one line.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.post = Utils.checkNotNull(post, "post == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public PublishUpdateInstagramPostMutation.Post post() {
      return this.post;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes the fields in the same order as $responseFields, type name first and then the
          // nested post.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], post.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PostSchedule{"
          + "__typename=" + __typename + ", "
          + "post=" + post
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PostSchedule) {
        PostSchedule that = (PostSchedule) o;
        // No null handling is needed because the constructor forbids null in both fields.
        return this.__typename.equals(that.__typename)
         && this.post.equals(that.post);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Chains the scheme over two fields: h = ((1 * 1000003) ^ hash(__typename)) * 1000003 ^
        // hash(post); int overflow wraps silently, which is harmless for hashing.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= post.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PublishUpdateInstagramPostMutation.PostSchedule> {
      final PublishUpdateInstagramPostMutation.Post.Mapper postFieldMapper = new PublishUpdateInstagramPostMutation.Post.Mapper();

      @Override
      public PublishUpdateInstagramPostMutation.PostSchedule map(@NotNull ResponseReader reader) {
        // Reads the fields in declaration order; the nested post comes through its own scoped
        // reader.
        final String __typename = reader.readString($responseFields[0]);
        final PublishUpdateInstagramPostMutation.Post post = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PublishUpdateInstagramPostMutation.Post>() {
          @Override
          public PublishUpdateInstagramPostMutation.Post read(@NotNull ResponseReader reader) {
            return postFieldMapper.map(reader);
          }
        });
        // The constructor rejects a null type name or post, so a reply missing either stops the
        // mapping here.
        return new PublishUpdateInstagramPostMutation.PostSchedule(__typename, post);
      }
    }
  }

  /**
   * The post object: its __typename plus the PublishScheduledPost fragment fields, which are
   * grouped in Fragments.
   */
  public static class Post {
    /**
     * The second entry is a fragment pseudo-field keyed on __typename that lists the four concrete
     * types the fragment can apply to; readConditional uses it to pass the object's actual type
     * name on to the fragments mapper.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("PublishFacebookPost","PublishInstagramPost","PublishLinkedinPost","PublishTwitterPost"))};

    final String __typename;

    /**
     * Required; every Post carries exactly one Fragments holder.
     */
    private final PublishUpdateInstagramPostMutation.Post.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Post(@NotNull String __typename, @NotNull PublishUpdateInstagramPostMutation.Post.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public PublishUpdateInstagramPostMutation.Post.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields go straight into this object's writer, not into a nested object,
          // because in the JSON they belong to the post object itself.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and then reused; the Fragments text is expanded only on this first call.
        $toString = "Post{"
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
      if (o instanceof Post) {
        Post that = (Post) o;
        // Compares the type name and then the fragment holder, both of which are guaranteed
        // non-null.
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
        // Same multiply-then-XOR chain as PostSchedule, applied to __typename and fragments.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PublishUpdateInstagramPostMutation.Post> {
      final PublishUpdateInstagramPostMutation.Post.Fragments.Mapper fragmentsFieldMapper = new PublishUpdateInstagramPostMutation.Post.Fragments.Mapper();

      @Override
      public PublishUpdateInstagramPostMutation.Post map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback receives the conditional type taken from the reply together with the
        // current reader, so the fragment mapper reads its fields from the post object itself.
        final PublishUpdateInstagramPostMutation.Post.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public PublishUpdateInstagramPostMutation.Post.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new PublishUpdateInstagramPostMutation.Post(__typename, fragments);
      }
    }

    /**
     * Holds the parsed PublishScheduledPost fragment; the constructor requires it, so each Post
     * always carries one.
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
          // Equality rests entirely on the single fragment value.
          return this.publishScheduledPost.equals(that.publishScheduledPost);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the hash is 1000003 ^ publishScheduledPost.hashCode().
          h ^= publishScheduledPost.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<PublishUpdateInstagramPostMutation.Post.Fragments> {
        /**
         * Reused for every post this mapper reads.
         */
        final PublishScheduledPost.Mapper publishScheduledPostFieldMapper = new PublishScheduledPost.Mapper();

        @Override
        public PublishUpdateInstagramPostMutation.Post.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          // The fragment is parsed only when the reported type is in
          // PublishScheduledPost.POSSIBLE_TYPES. For any other type the value stays null and
          // checkNotNull throws, so a post of an unlisted type stops the mapping instead of
          // producing an empty Fragments.
          PublishScheduledPost publishScheduledPost = null;
          if (PublishScheduledPost.POSSIBLE_TYPES.contains(conditionalType)) {
            publishScheduledPost = publishScheduledPostFieldMapper.map(reader);
          }
          return new PublishUpdateInstagramPostMutation.Post.Fragments(Utils.checkNotNull(publishScheduledPost, "publishScheduledPost == null"));
        }
      }
    }
  }

  /**
   * Mutable alternative to the constructor; the setter accepts any value, including null, and only
   * build() checks it.
   */
  public static final class Builder {
    private PublishUpdateInstagramPostInput publishUpdateInstagramPost;

    Builder() {
    }

    public PublishUpdateInstagramPostMutation.Builder publishUpdateInstagramPost(PublishUpdateInstagramPostInput publishUpdateInstagramPost) {
      // Returns the same builder so calls can be chained; a later call overwrites an earlier
      // value.
      this.publishUpdateInstagramPost = publishUpdateInstagramPost;
      return this;
    }

    public PublishUpdateInstagramPostMutation build() {
      // Fails with the builder's message when the input was never set, before the constructor runs
      // its own identical check.
      Utils.checkNotNull(publishUpdateInstagramPost, "publishUpdateInstagramPost == null");
      return new PublishUpdateInstagramPostMutation(publishUpdateInstagramPost);
    }
  }

  /**
   * Carries the one operation variable, both as a typed field and as a name-to-value map for the
   * library.
   */
  public static final class Variables extends Operation.Variables {
    private final PublishUpdateInstagramPostInput publishUpdateInstagramPost;

    /**
     * Insertion-ordered map from variable name to value; it is transient and only ever exposed
     * through a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull PublishUpdateInstagramPostInput publishUpdateInstagramPost) {
      this.publishUpdateInstagramPost = publishUpdateInstagramPost;
      // The key must equal the variableName in Data.$responseFields and the
      // $publishUpdateInstagramPost variable in QUERY_DOCUMENT; otherwise the required argument is
      // sent without a value.
      this.valueMap.put("publishUpdateInstagramPost", publishUpdateInstagramPost);
    }

    @NotNull
    public PublishUpdateInstagramPostInput publishUpdateInstagramPost() {
      return publishUpdateInstagramPost;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add or remove variables; the map is filled once, in the
      // constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Serializes the input under the same variable name and leaves the field layout to the
          // input type's own marshaller.
          writer.writeObject("publishUpdateInstagramPost", publishUpdateInstagramPost.marshaller());
        }
      };
    }
  }
}
