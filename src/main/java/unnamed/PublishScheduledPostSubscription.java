/*
 * Binds the GraphQL subscription PublishScheduledPost to the Apollo runtime. It carries the fixed
 * query text and wraps one required PublishScheduledPostInput as the only variable. Each response
 * payload becomes an immutable tree: Data → PublishScheduledPost → Post → Fragments →
 * fragment.PublishScheduledPost. parse hands the source to SimpleOperationResponseParser, which
 * gets the root Mapper from responseFieldMapper(). Each Mapper reads its own fields in declared
 * order and passes nested objects to the child mapper it holds, while marshallers walk the same
 * tree in the same order to write it back out. Every value class builds its toString and hashCode
 * once, on first use.
 */
package unnamed;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.PublishScheduledPostInput;

/**
 * Apart from static constants, an instance holds only the Variables object fixed in the
 * constructor. Every interface method returns either that object or shared static data, so nothing
 * about an instance changes after construction.
 */
public final class PublishScheduledPostSubscription implements Subscription<PublishScheduledPostSubscription.Data, PublishScheduledPostSubscription.Data, PublishScheduledPostSubscription.Variables> {
  /**
   * Opaque constant returned unchanged by operationId() for every instance; nothing in this class
   * reads or derives it.
   */
  public static final String OPERATION_ID = "770ed6291868c6913fe8358b5676d0dd878b1bfb05ae1f1e7c29d38763287df3";

  /**
   * Minified once when the class loads and shared by all instances. The text declares the
   * subscription and every fragment it reaches, directly or through other fragments. The field
   * names in it (publishScheduledPost, post, __typename) must match the names the $responseFields
   * arrays below read, or the mappers will look up keys the server never sends.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "subscription PublishScheduledPost($input: PublishScheduledPostInput!) {\n"
        + "  publishScheduledPost(input: $input) {\n"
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
   * One shared anonymous instance; its name string matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PublishScheduledPost";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same object.
   */
  private final PublishScheduledPostSubscription.Variables variables;

  /**
   * Rejects a null input before wrapping it. The Builder path also checks, so on that path the
   * check runs twice and either one stops a null.
   */
  public PublishScheduledPostSubscription(@NotNull PublishScheduledPostInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new PublishScheduledPostSubscription.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PublishScheduledPostSubscription.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<PublishScheduledPostSubscription.Data> responseFieldMapper() {
    // Returns a fresh root mapper on each call; the mapper builds its own chain of child mappers,
    // so no mapper state is shared between calls.
    return new PublishScheduledPostSubscription.Data.Mapper();
  }

  @NotNull
  public static PublishScheduledPostSubscription.Builder builder() {
    return new PublishScheduledPostSubscription.Builder();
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
  public Response<PublishScheduledPostSubscription.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser is given this operation so it can obtain the root mapper from
    // responseFieldMapper(). scalarTypeAdapters decide how custom scalar values in the payload are
    // converted while the mappers read them.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<PublishScheduledPostSubscription.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Convenience overload that uses Apollo's default scalar adapters; a payload needing a custom
    // adapter should go through the two-argument form.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public PublishScheduledPostSubscription.Data wrapData(PublishScheduledPostSubscription.Data data) {
    // Data is both the raw and the wrapped type parameter, so no wrapping is needed and the same
    // object is returned.
    return data;
  }

  /**
   * Root of a parsed payload; its one child is nullable because the field descriptor marks it
   * optional.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the server argument input to the operation variable $input through
     * kind Variable; the boolean true marks the field as optional. Mapper and marshaller both
     * address this descriptor as index 0.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("publishScheduledPost", "publishScheduledPost", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    /**
     * May be null when the payload carries no value for the field; equals, hashCode and the
     * marshaller all guard for that.
     */
    final PublishScheduledPostSubscription.PublishScheduledPost publishScheduledPost;

    /**
     * Cached rendering. It is transient, so Java serialization skips it and it is rebuilt on
     * demand; volatile, so a value written by one thread is seen whole by others.
     */
    private transient volatile String $toString;

    /**
     * Holds the memoized hash; only meaningful once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Guards $hashCode, since 0 could be a real hash value and cannot serve as the "not yet
     * computed" marker.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable PublishScheduledPostSubscription.PublishScheduledPost publishScheduledPost) {
      this.publishScheduledPost = publishScheduledPost;
    }

    @Nullable
    public PublishScheduledPostSubscription.PublishScheduledPost publishScheduledPost() {
      return this.publishScheduledPost;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes a null object for the field when it is absent, so the output keeps the key
          // instead of dropping it.
          writer.writeObject($responseFields[0], publishScheduledPost != null ? publishScheduledPost.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string, but the fields are final, so both get the same text
      // and the second write is harmless.
      if ($toString == null) {
        $toString = "Data{"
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison: two Data objects whose child is null are equal.
        return (this.publishScheduledPost == null) ? (that.publishScheduledPost == null) : this.publishScheduledPost.equals(that.publishScheduledPost);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example with a null child: h = 1 × 1000003 = 1000003, then 1000003 ^ 0 = 1000003,
        // so every such Data hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (publishScheduledPost == null) ? 0 : publishScheduledPost.hashCode();
        // The hash is stored before the flag is set. Because both are volatile, a thread that sees
        // the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper for the whole life of this mapper, so the nested mapper is created
     * once per root mapper, not once per read.
     */
    public static final class Mapper implements ResponseFieldMapper<PublishScheduledPostSubscription.Data> {
      final PublishScheduledPostSubscription.PublishScheduledPost.Mapper publishScheduledPostFieldMapper = new PublishScheduledPostSubscription.PublishScheduledPost.Mapper();

      @Override
      public PublishScheduledPostSubscription.Data map(@NotNull ResponseReader reader) {
        // The callback runs the child mapper against a reader positioned on the nested object.
        // Because the field is optional, the result may be null and is passed on unchanged.
        final PublishScheduledPostSubscription.PublishScheduledPost publishScheduledPost = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PublishScheduledPostSubscription.PublishScheduledPost>() {
          @Override
          public PublishScheduledPostSubscription.PublishScheduledPost read(@NotNull ResponseReader reader) {
            return publishScheduledPostFieldMapper.map(reader);
          }
        });
        return new PublishScheduledPostSubscription.Data(publishScheduledPost);
      }
    }
  }

  /**
   * Payload object of the subscription field. Both its fields are required, so its constructor is
   * where a missing value in the payload surfaces as a failure.
   */
  public static class PublishScheduledPost {
    /**
     * Order matters: index 0 is __typename and index 1 is post, and both the mapper and the
     * marshaller address the fields by these positions. The false flag marks each field as
     * required.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("post", "post", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final PublishScheduledPostSubscription.Post post;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Fails fast on a null argument. The mapper passes whatever the reader returned, so a payload
     * missing either field stops here rather than leaving a half-filled object.
     */
    public PublishScheduledPost(@NotNull String __typename, @NotNull PublishScheduledPostSubscription.Post post) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.post = Utils.checkNotNull(post, "post == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public PublishScheduledPostSubscription.Post post() {
      return this.post;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // No null guard is needed, because the constructor already guarantees post is set.
          writer.writeObject($responseFields[1], post.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PublishScheduledPost{"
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
      if (o instanceof PublishScheduledPost) {
        PublishScheduledPost that = (PublishScheduledPost) o;
        // Both fields are non-null by construction, so they are compared directly without null
        // checks.
        return this.__typename.equals(that.__typename)
         && this.post.equals(that.post);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with typename hash t and post hash p, the result is ((1000003 ^ t) ×
        // 1000003) ^ p. The multiplication wraps on int overflow, which is accepted because only
        // equality of hashes matters.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= post.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PublishScheduledPostSubscription.PublishScheduledPost> {
      final PublishScheduledPostSubscription.Post.Mapper postFieldMapper = new PublishScheduledPostSubscription.Post.Mapper();

      @Override
      public PublishScheduledPostSubscription.PublishScheduledPost map(@NotNull ResponseReader reader) {
        // Fields are read in descriptor order, __typename first and then post, matching the order
        // the marshaller writes them.
        final String __typename = reader.readString($responseFields[0]);
        final PublishScheduledPostSubscription.Post post = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PublishScheduledPostSubscription.Post>() {
          @Override
          public PublishScheduledPostSubscription.Post read(@NotNull ResponseReader reader) {
            return postFieldMapper.map(reader);
          }
        });
        return new PublishScheduledPostSubscription.PublishScheduledPost(__typename, post);
      }
    }
  }

  /**
   * Polymorphic post. It keeps its concrete type name and a Fragments holder that carries the
   * fields selected through the PublishScheduledPost fragment.
   */
  public static class Post {
    /**
     * The fragment descriptor lists the four concrete type names it can apply to. Its response
     * name is __typename because the reader resolves the fragment by the object's type name rather
     * than by a separate key.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("PublishFacebookPost","PublishInstagramPost","PublishLinkedinPost","PublishTwitterPost"))};

    final String __typename;

    /**
     * Private, unlike the other fields, and exposed only through fragments().
     */
    private final PublishScheduledPostSubscription.Post.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Post(@NotNull String __typename, @NotNull PublishScheduledPostSubscription.Post.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public PublishScheduledPostSubscription.Post.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes into the same writer as the post, so its fields end up flattened
          // into the post object rather than nested under a separate key.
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

    public static final class Mapper implements ResponseFieldMapper<PublishScheduledPostSubscription.Post> {
      final PublishScheduledPostSubscription.Post.Fragments.Mapper fragmentsFieldMapper = new PublishScheduledPostSubscription.Post.Fragments.Mapper();

      @Override
      public PublishScheduledPostSubscription.Post map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional hands the callback a type name together with a reader for the current
        // object. The fragments mapper uses that name to decide whether the fragment's fields can
        // be read.
        final PublishScheduledPostSubscription.Post.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public PublishScheduledPostSubscription.Post.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new PublishScheduledPostSubscription.Post(__typename, fragments);
      }
    }

    /**
     * Holder for the single fragment selected on Post; it cannot be empty, because the constructor
     * rejects null.
     */
    public static class Fragments {
      final fragment.PublishScheduledPost publishScheduledPost;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull fragment.PublishScheduledPost publishScheduledPost) {
        this.publishScheduledPost = Utils.checkNotNull(publishScheduledPost, "publishScheduledPost == null");
      }

      @NotNull
      public fragment.PublishScheduledPost publishScheduledPost() {
        return this.publishScheduledPost;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            // Copies the field into a local before the null check. Since the constructor already
            // rejects null, the branch is always taken.
            final fragment.PublishScheduledPost $publishScheduledPost = publishScheduledPost;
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
       * Maps fragments given the object's type name, which only fragment mappers receive.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<PublishScheduledPostSubscription.Post.Fragments> {
        final fragment.PublishScheduledPost.Mapper publishScheduledPostFieldMapper = new fragment.PublishScheduledPost.Mapper();

        @Override
        public PublishScheduledPostSubscription.Post.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          fragment.PublishScheduledPost publishScheduledPost = null;
          // For a type name outside the fragment's POSSIBLE_TYPES, nothing is read and
          // publishScheduledPost stays null, so the checkNotNull below fails and mapping of the
          // whole payload stops there.
          if (fragment.PublishScheduledPost.POSSIBLE_TYPES.contains(conditionalType)) {
            publishScheduledPost = publishScheduledPostFieldMapper.map(reader);
          }
          return new PublishScheduledPostSubscription.Post.Fragments(Utils.checkNotNull(publishScheduledPost, "publishScheduledPost == null"));
        }
      }
    }
  }

  /**
   * Collects input through a fluent setter. Repeated calls overwrite the value, and the last one
   * wins.
   */
  public static final class Builder {
    private PublishScheduledPostInput input;

    Builder() {
    }

    /**
     * Accepts null without complaint; the check is deferred to build().
     */
    public PublishScheduledPostSubscription.Builder input(PublishScheduledPostInput input) {
      this.input = input;
      return this;
    }

    /**
     * Re-checks input so a missing value fails with the message "input == null" before any
     * operation is built.
     */
    public PublishScheduledPostSubscription build() {
      Utils.checkNotNull(input, "input == null");
      return new PublishScheduledPostSubscription(input);
    }
  }

  /**
   * Holds the operation's single variable and exposes it both as a map and through a marshaller
   * that writes it for the request.
   */
  public static final class Variables extends Operation.Variables {
    private final PublishScheduledPostInput input;

    /**
     * Keys keep insertion order; transient, so Java serialization leaves the map out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull PublishScheduledPostInput input) {
      this.input = input;
      // The key must equal the variable name $input in QUERY_DOCUMENT and the variableName in
      // Data.$responseFields, or the argument binding finds no value.
      this.valueMap.put("input", input);
    }

    @NotNull
    public PublishScheduledPostInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables; it still reflects the
      // backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Delegates the input object's contents to its own marshaller and writes them under the
          // same key used in valueMap.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
