/*
 * Builds a GraphQL mutation request from one input object and reads the reply into an immutable
 * tree of typed objects, using the Apollo runtime API. A caller creates the operation through the
 * constructor or the Builder. Variables then holds that input and writes it under the key "input"
 * when the request is serialized. When a reply arrives, parse hands the body to
 * SimpleOperationResponseParser, which drives Data.Mapper, then
 * PublishAcknowledgeScheduleInstagramPost.Mapper, then Post.Mapper and finally
 * Post.Fragments.Mapper, each reading the fields named in its own $responseFields array. Every
 * response class can write itself back out through marshaller() and caches its toString and
 * hashCode after first use, which is sound only because all of their fields are final.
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

import type.PublishAcknowledgeScheduleInstagramPostInput;

/**
 * The data type and the wrapped data type are both Data, which is why wrapData can return its
 * argument unchanged.
 */
public final class PublishAcknowledgeScheduleInstagramPostMutation implements Mutation<PublishAcknowledgeScheduleInstagramPostMutation.Data, PublishAcknowledgeScheduleInstagramPostMutation.Data, PublishAcknowledgeScheduleInstagramPostMutation.Variables> {
  /**
   * Fixed string returned as is by operationId(); nothing here derives it from QUERY_DOCUMENT, so
   * editing the document text leaves this value untouched.
   */
  public static final String OPERATION_ID = "51f81b1140e8e6e3f03b9cb411927bf2a2edde2d8034067a728823f097eaae17";

  /**
   * Minified once when the class loads. The fragment definitions after the mutation are needed
   * because the selection spreads PublishScheduledPost. That fragment spreads MentionSocialAccount
   * and mentionAccount, and MentionSocialAccount spreads three account fragments plus
   * socialAccountShare, so removing any definition leaves a spread with nothing to resolve. The
   * fields selected at the top, __typename and post, are the ones the mappers below read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation PublishAcknowledgeScheduleInstagramPost($input: PublishAcknowledgeScheduleInstagramPostInput!) {\n"
        + "  publishAcknowledgeScheduleInstagramPost(input: $input) {\n"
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
   * One shared anonymous instance, returned by name() for every operation object; its text is the
   * same as the mutation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PublishAcknowledgeScheduleInstagramPost";
    }
  };

  private final PublishAcknowledgeScheduleInstagramPostMutation.Variables variables;

  /**
   * Rejects a null input before Variables is built, so variables() never holds a null input.
   */
  public PublishAcknowledgeScheduleInstagramPostMutation(@NotNull PublishAcknowledgeScheduleInstagramPostInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new PublishAcknowledgeScheduleInstagramPostMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PublishAcknowledgeScheduleInstagramPostMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<PublishAcknowledgeScheduleInstagramPostMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; the mappers keep only child mappers and no state from
    // earlier reads.
    return new PublishAcknowledgeScheduleInstagramPostMutation.Data.Mapper();
  }

  @NotNull
  public static PublishAcknowledgeScheduleInstagramPostMutation.Builder builder() {
    return new PublishAcknowledgeScheduleInstagramPostMutation.Builder();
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
  public Response<PublishAcknowledgeScheduleInstagramPostMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates the whole read to the library parser, passing this operation so the parser can
    // obtain responseFieldMapper() for the data section and apply scalarTypeAdapters to scalar
    // values.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<PublishAcknowledgeScheduleInstagramPostMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Convenience overload that supplies ScalarTypeAdapters.DEFAULT; a caller that has its own
    // adapters registered uses the two-argument form.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public PublishAcknowledgeScheduleInstagramPostMutation.Data wrapData(PublishAcknowledgeScheduleInstagramPostMutation.Data data) {
    return data;
  }

  /**
   * Root of the reply, holding the single top-level mutation field, which may be null.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("publishAcknowledgeScheduleInstagramPost", "publishAcknowledgeScheduleInstagramPost", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final PublishAcknowledgeScheduleInstagramPostMutation.PublishAcknowledgeScheduleInstagramPost publishAcknowledgeScheduleInstagramPost;

    /**
     * Together with the two fields below, this is a lazily filled cache; volatile lets other
     * threads see a finished value. Two threads may compute the cache at the same time, but they
     * get equal results because every field it depends on is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable PublishAcknowledgeScheduleInstagramPostMutation.PublishAcknowledgeScheduleInstagramPost publishAcknowledgeScheduleInstagramPost) {
      this.publishAcknowledgeScheduleInstagramPost = publishAcknowledgeScheduleInstagramPost;
    }

    @Nullable
    public PublishAcknowledgeScheduleInstagramPostMutation.PublishAcknowledgeScheduleInstagramPost publishAcknowledgeScheduleInstagramPost() {
      return this.publishAcknowledgeScheduleInstagramPost;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null child is written as a null object instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], publishAcknowledgeScheduleInstagramPost != null ? publishAcknowledgeScheduleInstagramPost.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "publishAcknowledgeScheduleInstagramPost=" + publishAcknowledgeScheduleInstagramPost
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
        // Null-safe comparison: two Data objects whose child is null are equal to each other.
        return (this.publishAcknowledgeScheduleInstagramPost == null) ? (that.publishAcknowledgeScheduleInstagramPost == null) : this.publishAcknowledgeScheduleInstagramPost.equals(that.publishAcknowledgeScheduleInstagramPost);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null child, h = 1 × 1000003 = 1000003, and XOR with 0 leaves 1000003. The
      // flag is set only after $hashCode is stored, so a thread that reads the flag as true also
      // sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (publishAcknowledgeScheduleInstagramPost == null) ? 0 : publishAcknowledgeScheduleInstagramPost.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PublishAcknowledgeScheduleInstagramPostMutation.Data> {
      /**
       * One child mapper is created per Data.Mapper and reused on every map call.
       */
      final PublishAcknowledgeScheduleInstagramPostMutation.PublishAcknowledgeScheduleInstagramPost.Mapper publishAcknowledgeScheduleInstagramPostFieldMapper = new PublishAcknowledgeScheduleInstagramPostMutation.PublishAcknowledgeScheduleInstagramPost.Mapper();

      @Override
      public PublishAcknowledgeScheduleInstagramPostMutation.Data map(@NotNull ResponseReader reader) {
        // The reader locates the field described by $responseFields[0] and passes a nested reader
        // to the callback, which delegates to the child mapper.
        final PublishAcknowledgeScheduleInstagramPostMutation.PublishAcknowledgeScheduleInstagramPost publishAcknowledgeScheduleInstagramPost = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PublishAcknowledgeScheduleInstagramPostMutation.PublishAcknowledgeScheduleInstagramPost>() {
          @Override
          public PublishAcknowledgeScheduleInstagramPostMutation.PublishAcknowledgeScheduleInstagramPost read(@NotNull ResponseReader reader) {
            return publishAcknowledgeScheduleInstagramPostFieldMapper.map(reader);
          }
        });
        return new PublishAcknowledgeScheduleInstagramPostMutation.Data(publishAcknowledgeScheduleInstagramPost);
      }
    }
  }

  /**
   * Result object of the mutation, carrying its GraphQL type name and the affected post.
   */
  public static class PublishAcknowledgeScheduleInstagramPost {
    /**
     * Both entries are marked non-nullable (false), which matches the checkNotNull calls in the
     * constructor.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("post", "post", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final PublishAcknowledgeScheduleInstagramPostMutation.Post post;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null from the mapper fails here with the given message instead of producing a half-built
     * object.
     */
    public PublishAcknowledgeScheduleInstagramPost(@NotNull String __typename, @NotNull PublishAcknowledgeScheduleInstagramPostMutation.Post post) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.post = Utils.checkNotNull(post, "post == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public PublishAcknowledgeScheduleInstagramPostMutation.Post post() {
      return this.post;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Unlike Data, post is written without a null check because the constructor rejects
          // null.
          writer.writeObject($responseFields[1], post.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PublishAcknowledgeScheduleInstagramPost{"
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
      if (o instanceof PublishAcknowledgeScheduleInstagramPost) {
        PublishAcknowledgeScheduleInstagramPost that = (PublishAcknowledgeScheduleInstagramPost) o;
        // __typename and post are dereferenced without null checks, which the constructor makes
        // safe.
        return this.__typename.equals(that.__typename)
         && this.post.equals(that.post);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: with a typename hash t and a post hash p, the result is ((1000003 ^ t) ×
        // 1000003) ^ p, with int overflow wrapping silently.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= post.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PublishAcknowledgeScheduleInstagramPostMutation.PublishAcknowledgeScheduleInstagramPost> {
      final PublishAcknowledgeScheduleInstagramPostMutation.Post.Mapper postFieldMapper = new PublishAcknowledgeScheduleInstagramPostMutation.Post.Mapper();

      @Override
      public PublishAcknowledgeScheduleInstagramPostMutation.PublishAcknowledgeScheduleInstagramPost map(@NotNull ResponseReader reader) {
        // Fields are read in the same order as $responseFields: __typename first, then post.
        final String __typename = reader.readString($responseFields[0]);
        final PublishAcknowledgeScheduleInstagramPostMutation.Post post = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PublishAcknowledgeScheduleInstagramPostMutation.Post>() {
          @Override
          public PublishAcknowledgeScheduleInstagramPostMutation.Post read(@NotNull ResponseReader reader) {
            return postFieldMapper.map(reader);
          }
        });
        return new PublishAcknowledgeScheduleInstagramPostMutation.PublishAcknowledgeScheduleInstagramPost(__typename, post);
      }
    }
  }

  /**
   * Post whose fields come only through a fragment spread, so apart from __typename its data lives
   * in Fragments.
   */
  public static class Post {
    /**
     * The second entry is a fragment condition keyed on __typename, listing the four concrete post
     * types for which a fragment may apply.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("PublishFacebookPost","PublishInstagramPost","PublishLinkedinPost","PublishTwitterPost"))};

    final String __typename;

    private final PublishAcknowledgeScheduleInstagramPostMutation.Post.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Post(@NotNull String __typename, @NotNull PublishAcknowledgeScheduleInstagramPostMutation.Post.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public PublishAcknowledgeScheduleInstagramPostMutation.Post.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields are written into the same object as __typename rather than as a
          // nested object, because a spread merges its fields into Post.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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

    public static final class Mapper implements ResponseFieldMapper<PublishAcknowledgeScheduleInstagramPostMutation.Post> {
      final PublishAcknowledgeScheduleInstagramPostMutation.Post.Fragments.Mapper fragmentsFieldMapper = new PublishAcknowledgeScheduleInstagramPostMutation.Post.Fragments.Mapper();

      @Override
      public PublishAcknowledgeScheduleInstagramPostMutation.Post map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional reads the __typename value and passes it as conditionalType, which lets
        // the Fragments mapper decide whether the fragment applies.
        final PublishAcknowledgeScheduleInstagramPostMutation.Post.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public PublishAcknowledgeScheduleInstagramPostMutation.Post.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new PublishAcknowledgeScheduleInstagramPostMutation.Post(__typename, fragments);
      }
    }

    /**
     * Holds the fragment data read for a Post; it currently has only one fragment, and that
     * fragment is required.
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
          // Equality depends only on the fragment object, whose own equals decides.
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

      public static final class Mapper implements FragmentResponseFieldMapper<PublishAcknowledgeScheduleInstagramPostMutation.Post.Fragments> {
        final PublishScheduledPost.Mapper publishScheduledPostFieldMapper = new PublishScheduledPost.Mapper();

        @Override
        public PublishAcknowledgeScheduleInstagramPostMutation.Post.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          PublishScheduledPost publishScheduledPost = null;
          // The fragment is mapped only when conditionalType appears in
          // PublishScheduledPost.POSSIBLE_TYPES. Otherwise the variable stays null, and
          // checkNotNull on the return line fails with the given message, so a reply with an
          // unlisted type name aborts the mapping.
          if (PublishScheduledPost.POSSIBLE_TYPES.contains(conditionalType)) {
            publishScheduledPost = publishScheduledPostFieldMapper.map(reader);
          }
          return new PublishAcknowledgeScheduleInstagramPostMutation.Post.Fragments(Utils.checkNotNull(publishScheduledPost, "publishScheduledPost == null"));
        }
      }
    }
  }

  /**
   * Mutable builder with no synchronization. Calling input again replaces the earlier value, so
   * the last call wins.
   */
  public static final class Builder {
    private PublishAcknowledgeScheduleInstagramPostInput input;

    Builder() {
    }

    public PublishAcknowledgeScheduleInstagramPostMutation.Builder input(PublishAcknowledgeScheduleInstagramPostInput input) {
      this.input = input;
      return this;
    }

    public PublishAcknowledgeScheduleInstagramPostMutation build() {
      // Fails before construction when input was never set or was set to null; the constructor
      // repeats the same check.
      Utils.checkNotNull(input, "input == null");
      return new PublishAcknowledgeScheduleInstagramPostMutation(input);
    }
  }

  /**
   * Carries the single operation variable, both as a name-to-value map and as a marshaller for the
   * request body.
   */
  public static final class Variables extends Operation.Variables {
    private final PublishAcknowledgeScheduleInstagramPostInput input;

    /**
     * LinkedHashMap keeps entries in insertion order; it holds one entry under the same name that
     * QUERY_DOCUMENT declares as $input.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull PublishAcknowledgeScheduleInstagramPostInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public PublishAcknowledgeScheduleInstagramPostInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map, so callers cannot add or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Written as a nested object through the input type's own marshaller, under the same key
          // used in valueMap.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
