/*
 * Builds and decodes the RespondConversationReceivedPost subscription for the Apollo client; each
 * result carries a conversation id and a post whose details come through the RespondPost fragment.
 * The input given to the constructor or the Builder is held in Variables, which supply $input. On
 * parse, Data.Mapper calls RespondConversationReceivedPost.Mapper, which reads the conversation
 * through Conversation.Mapper and the post through Post.Mapper. Post.Mapper passes the post's
 * concrete type name to Fragments.Mapper, which fills RespondPost only when that type is one the
 * fragment applies to. Each class's $responseFields array fixes the order in which its Mapper
 * reads and its marshaller writes.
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

import fragment.RespondPost;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;
import type.RespondConversationReceivedPostInput;

/**
 * Data serves as both the parsed result and the result handed to callers, which is why wrapData
 * returns its argument unchanged.
 */
public final class RespondConversationReceivedPostSubscription implements Subscription<RespondConversationReceivedPostSubscription.Data, RespondConversationReceivedPostSubscription.Data, RespondConversationReceivedPostSubscription.Variables> {
  /**
   * Fixed string returned by operationId(); nothing in this class computes it or checks it against
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "74b8b4650761b82c3720913e88bbc101002db14b9bbb0e6c4c5c6fc8285c5388";

  /**
   * The fragment definition is appended after the operation because the spread ...RespondPost
   * inside post needs it in the same document. The fragment's own fields (id, title, body, author
   * and the rest) are read by RespondPost.Mapper, not by the classes in this file. The query's
   * fields and the $responseFields arrays below must change together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "subscription RespondConversationReceivedPost($input: RespondConversationReceivedPostInput!) {\n"
        + "  respondConversationReceivedPost(input: $input) {\n"
        + "    __typename\n"
        + "    conversation {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "    post {\n"
        + "      __typename\n"
        + "      ...RespondPost\n"
        + "    }\n"
        + "  }\n"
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
        + "}"
  );

  /**
   * One shared instance, so name() returns the same object for every subscription of this type.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RespondConversationReceivedPost";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same object.
   */
  private final RespondConversationReceivedPostSubscription.Variables variables;

  /**
   * Rejects a null input before Variables is built, so the direct and Builder paths both leave a
   * non-null input in the variable map.
   */
  public RespondConversationReceivedPostSubscription(@NotNull RespondConversationReceivedPostInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new RespondConversationReceivedPostSubscription.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RespondConversationReceivedPostSubscription.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<RespondConversationReceivedPostSubscription.Data> responseFieldMapper() {
    // A new Mapper on each call; it and its nested mappers keep no state between responses.
    return new RespondConversationReceivedPostSubscription.Data.Mapper();
  }

  @NotNull
  public static RespondConversationReceivedPostSubscription.Builder builder() {
    return new RespondConversationReceivedPostSubscription.Builder();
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
   * Hands the source to SimpleOperationResponseParser, which uses responseFieldMapper() to build
   * Data; the adapters are passed along for custom scalars such as the conversation id.
   */
  @NotNull
  @Override
  public Response<RespondConversationReceivedPostSubscription.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Same as the two-argument parse, but uses ScalarTypeAdapters.DEFAULT in place of
   * caller-supplied adapters.
   */
  @NotNull
  @Override
  public Response<RespondConversationReceivedPostSubscription.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public RespondConversationReceivedPostSubscription.Data wrapData(RespondConversationReceivedPostSubscription.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("respondConversationReceivedPost", "respondConversationReceivedPost", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final RespondConversationReceivedPostSubscription.RespondConversationReceivedPost respondConversationReceivedPost;

    /**
     * Lazily filled caches; volatile makes a value one thread writes visible to the others, and
     * transient keeps the caches out of serialized form.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable RespondConversationReceivedPostSubscription.RespondConversationReceivedPost respondConversationReceivedPost) {
      this.respondConversationReceivedPost = respondConversationReceivedPost;
    }

    @Nullable
    public RespondConversationReceivedPostSubscription.RespondConversationReceivedPost respondConversationReceivedPost() {
      return this.respondConversationReceivedPost;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null payload is still written, as a null object, so the field is present in the
          // output either way.
          writer.writeObject($responseFields[0], respondConversationReceivedPost != null ? respondConversationReceivedPost.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Threads that race here may each build the string, but the results are equal, so whichever
      // write lands last does no harm.
      if ($toString == null) {
        $toString = "Data{"
          + "respondConversationReceivedPost=" + respondConversationReceivedPost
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
        // Equal when both payloads are null or the two payloads are equal; a null payload never
        // equals a present one.
        return (this.respondConversationReceivedPost == null) ? (that.respondConversationReceivedPost == null) : this.respondConversationReceivedPost.equals(that.respondConversationReceivedPost);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is written before the flag, and both are volatile, so a reader that sees the flag
      // as true also sees the hash. With a null payload the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (respondConversationReceivedPost == null) ? 0 : respondConversationReceivedPost.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversationReceivedPostSubscription.Data> {
      final RespondConversationReceivedPostSubscription.RespondConversationReceivedPost.Mapper respondConversationReceivedPostFieldMapper = new RespondConversationReceivedPostSubscription.RespondConversationReceivedPost.Mapper();

      @Override
      public RespondConversationReceivedPostSubscription.Data map(@NotNull ResponseReader reader) {
        // Reads index 0 and hands the nested reader to the one
        // respondConversationReceivedPostFieldMapper held by this Mapper, so that instance is
        // reused on every parse.
        final RespondConversationReceivedPostSubscription.RespondConversationReceivedPost respondConversationReceivedPost = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RespondConversationReceivedPostSubscription.RespondConversationReceivedPost>() {
          @Override
          public RespondConversationReceivedPostSubscription.RespondConversationReceivedPost read(@NotNull ResponseReader reader) {
            return respondConversationReceivedPostFieldMapper.map(reader);
          }
        });
        return new RespondConversationReceivedPostSubscription.Data(respondConversationReceivedPost);
      }
    }
  }

  public static class RespondConversationReceivedPost {
    /**
     * All three fields are non-optional (false), which matches the constructor's null checks;
     * indices 0, 1 and 2 are __typename, conversation and post, and the Mapper and marshaller
     * follow the same order.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("conversation", "conversation", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("post", "post", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final RespondConversationReceivedPostSubscription.Conversation conversation;

    final RespondConversationReceivedPostSubscription.Post post;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Utils.checkNotNull throws on a null argument, so a payload without __typename, conversation
     * or post fails at this point.
     */
    public RespondConversationReceivedPost(@NotNull String __typename, @NotNull RespondConversationReceivedPostSubscription.Conversation conversation, @NotNull RespondConversationReceivedPostSubscription.Post post) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.conversation = Utils.checkNotNull(conversation, "conversation == null");
      this.post = Utils.checkNotNull(post, "post == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public RespondConversationReceivedPostSubscription.Conversation conversation() {
      return this.conversation;
    }

    @NotNull
    public RespondConversationReceivedPostSubscription.Post post() {
      return this.post;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      // Writes in $responseFields order: __typename, then the conversation and the post, each
      // through its own marshaller.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], conversation.marshaller());
          writer.writeObject($responseFields[2], post.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RespondConversationReceivedPost{"
          + "__typename=" + __typename + ", "
          + "conversation=" + conversation + ", "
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
      if (o instanceof RespondConversationReceivedPost) {
        RespondConversationReceivedPost that = (RespondConversationReceivedPost) o;
        // The constructor guarantees all three fields are non-null, so no null checks are needed
        // before calling equals.
        return this.__typename.equals(that.__typename)
         && this.conversation.equals(that.conversation)
         && this.post.equals(that.post);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For each field, h is multiplied by 1000003 and XORed with that field's hash, so h =
      // ((((1000003 ^ typenameHash) * 1000003) ^ conversationHash) * 1000003) ^ postHash, with int
      // overflow wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= conversation.hashCode();
        h *= 1000003;
        h ^= post.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversationReceivedPostSubscription.RespondConversationReceivedPost> {
      final RespondConversationReceivedPostSubscription.Conversation.Mapper conversationFieldMapper = new RespondConversationReceivedPostSubscription.Conversation.Mapper();

      final RespondConversationReceivedPostSubscription.Post.Mapper postFieldMapper = new RespondConversationReceivedPostSubscription.Post.Mapper();

      @Override
      public RespondConversationReceivedPostSubscription.RespondConversationReceivedPost map(@NotNull ResponseReader reader) {
        // Reads in index order: __typename at 0, the conversation at 1 through
        // conversationFieldMapper, and the post at 2 through postFieldMapper.
        final String __typename = reader.readString($responseFields[0]);
        final RespondConversationReceivedPostSubscription.Conversation conversation = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<RespondConversationReceivedPostSubscription.Conversation>() {
          @Override
          public RespondConversationReceivedPostSubscription.Conversation read(@NotNull ResponseReader reader) {
            return conversationFieldMapper.map(reader);
          }
        });
        final RespondConversationReceivedPostSubscription.Post post = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<RespondConversationReceivedPostSubscription.Post>() {
          @Override
          public RespondConversationReceivedPostSubscription.Post read(@NotNull ResponseReader reader) {
            return postFieldMapper.map(reader);
          }
        });
        return new RespondConversationReceivedPostSubscription.RespondConversationReceivedPost(__typename, conversation, post);
      }
    }
  }

  public static class Conversation {
    /**
     * Index 1 is a custom-scalar field of CustomType.ID, which is why the Mapper and the
     * marshaller cast it to ResponseField.CustomTypeField.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * This Conversation has no opened field; the query selects only __typename and id here.
     */
    public Conversation(@NotNull String __typename, @NotNull String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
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
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because forCustomType built this entry, and the id is written through
          // the custom-type path, matching readCustomType in the Mapper.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Conversation{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Conversation) {
        Conversation that = (Conversation) o;
        // Both fields are guaranteed non-null by the constructor, so they are compared directly.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR chain over __typename and then id; swapping the two fields would
      // change the result, so the order is part of the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversationReceivedPostSubscription.Conversation> {
      @Override
      public RespondConversationReceivedPostSubscription.Conversation map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The custom-scalar read is taken as a String and then null-checked by the constructor.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new RespondConversationReceivedPostSubscription.Conversation(__typename, id);
      }
    }
  }

  public static class Post {
    /**
     * Index 1 is a fragment field keyed on __typename whose list holds the four type names
     * attached to it as conditions. readConditional uses this entry to pass the post's concrete
     * type name to the Fragments mapper.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("RespondFacebookComment","RespondFacebookMessage","RespondFacebookVisitorPost","RespondTwitterDirectMessage"))};

    final String __typename;

    /**
     * Holds the fragment data for this post; the constructor rejects null, so a Post always has a
     * Fragments object.
     */
    private final RespondConversationReceivedPostSubscription.Post.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required, so a post whose fragment could not be mapped never reaches this
     * constructor successfully.
     */
    public Post(@NotNull String __typename, @NotNull RespondConversationReceivedPostSubscription.Post.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public RespondConversationReceivedPostSubscription.Post.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment marshaller writes into this same writer, so the fragment's fields sit
          // beside __typename in the post object rather than under a nested key.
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
        // Compares the type name and the fragment data; Fragments.equals in turn compares the
        // RespondPost values.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-and-XOR over __typename and then fragments, as in the other model classes.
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

    public static final class Mapper implements ResponseFieldMapper<RespondConversationReceivedPostSubscription.Post> {
      final RespondConversationReceivedPostSubscription.Post.Fragments.Mapper fragmentsFieldMapper = new RespondConversationReceivedPostSubscription.Post.Fragments.Mapper();

      @Override
      public RespondConversationReceivedPostSubscription.Post map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional calls the anonymous reader with the post's type name as conditionalType,
        // and that value decides whether the fragment is read.
        final RespondConversationReceivedPostSubscription.Post.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public RespondConversationReceivedPostSubscription.Post.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            // Delegates to the one fragmentsFieldMapper held by this Mapper, passing
            // conversationalType through unchanged so that Fragments.Mapper can test it.
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RespondConversationReceivedPostSubscription.Post(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * The fields selected by the RespondPost fragment, decoded by RespondPost.Mapper.
       */
      final RespondPost respondPost;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull RespondPost respondPost) {
        // Rejects null, so every Fragments, and so every Post, holds a RespondPost.
        this.respondPost = Utils.checkNotNull(respondPost, "respondPost == null");
      }

      @NotNull
      public RespondPost respondPost() {
        return this.respondPost;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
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
          // Equality depends only on respondPost, the sole field.
          return this.respondPost.equals(that.respondPost);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // A single step: h = 1 * 1000003 ^ respondPost.hashCode().
          int h = 1;
          h *= 1000003;
          h ^= respondPost.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<RespondConversationReceivedPostSubscription.Post.Fragments> {
        /**
         * Created once per Fragments.Mapper and reused for every post that Mapper reads.
         */
        final RespondPost.Mapper respondPostFieldMapper = new RespondPost.Mapper();

        @Override
        public RespondConversationReceivedPostSubscription.Post.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          // Starts as null, and stays null when the type name is not one the fragment applies to.
          RespondPost respondPost = null;
          // The fragment is read only when the post's concrete type name is in
          // RespondPost.POSSIBLE_TYPES; otherwise the reader is not touched here.
          if (RespondPost.POSSIBLE_TYPES.contains(conditionalType)) {
            respondPost = respondPostFieldMapper.map(reader);
          }
          // When the type did not match, respondPost is still null and Utils.checkNotNull throws,
          // so parsing that post fails instead of producing a Fragments without data.
          return new RespondConversationReceivedPostSubscription.Post.Fragments(Utils.checkNotNull(respondPost, "respondPost == null"));
        }
      }
    }
  }

  /**
   * An alternative to the public constructor: input() may be called repeatedly, and build() uses
   * only the last value, including null.
   */
  public static final class Builder {
    private RespondConversationReceivedPostInput input;

    Builder() {
    }

    public RespondConversationReceivedPostSubscription.Builder input(RespondConversationReceivedPostInput input) {
      this.input = input;
      return this;
    }

    /**
     * A Builder whose input was never set, or was set to null, fails here instead of returning a
     * subscription.
     */
    public RespondConversationReceivedPostSubscription build() {
      Utils.checkNotNull(input, "input == null");
      return new RespondConversationReceivedPostSubscription(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final RespondConversationReceivedPostInput input;

    /**
     * A LinkedHashMap that keeps insertion order and holds only the "input" entry; transient keeps
     * it out of serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull RespondConversationReceivedPostInput input) {
      this.input = input;
      // The key "input" must match the $input variable name in QUERY_DOCUMENT and the variableName
      // in Data's argument map.
      this.valueMap.put("input", input);
    }

    @NotNull
    public RespondConversationReceivedPostInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the same map, so callers can read the variables but cannot change
      // them.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes the input under "input" by delegating to the input object's own marshaller, the
          // same key used in valueMap.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
