/*
 * Defines one GraphQL subscription: it holds the fixed query document, wraps the single required
 * input in a Variables object, and turns server responses into an immutable object tree. Parsing
 * runs from parse through Data.Mapper down to the nested mappers for RespondPendingReplyFailed,
 * Conversation (whose Fragments wrap a RespondConversation) and PendingReply. Each mapper reads
 * fields in the order of its class's $responseFields array. Each marshaller writes them back in
 * that same order. An instance is made either with the constructor or with builder(), input(...)
 * and build(); both paths reject a null input before any Variables exist.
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

import fragment.RespondConversation;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;
import type.RespondPendingReplyFailedInput;

public final class RespondPendingReplyFailedSubscription implements Subscription<RespondPendingReplyFailedSubscription.Data, RespondPendingReplyFailedSubscription.Data, RespondPendingReplyFailedSubscription.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class derives or checks it.
   */
  public static final String OPERATION_ID = "fac45bab2f55ecd221f178c9787f541d8c6671bdad738fe7b47141aa18dae19e";

  /**
   * Minified once, when the class loads, and shared by every instance. The RespondConversation
   * spread pulls in the RespondPost and mentionAccount fragments, so all three definitions must
   * stay in the text. The selections must agree with the nested $responseFields arrays:
   * pendingReply asks for __typename and id, which are exactly the two fields PendingReply reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "subscription RespondPendingReplyFailed($input: RespondPendingReplyFailedInput!) {\n"
        + "  respondPendingReplyFailed(input: $input) {\n"
        + "    __typename\n"
        + "    conversation {\n"
        + "      __typename\n"
        + "      ...RespondConversation\n"
        + "    }\n"
        + "    pendingReply {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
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
        + "}"
  );

  /**
   * Gives the same name that the document declares after the subscription keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Kept equal to the subscription name in QUERY_DOCUMENT, so the two stay in step.
      return "RespondPendingReplyFailed";
    }
  };

  /**
   * Built once in the constructor and never reassigned, so variables() always returns the same
   * object for this operation.
   */
  private final RespondPendingReplyFailedSubscription.Variables variables;

  /**
   * The input is checked before Variables is built, so a Variables object never holds a null
   * input. A null input makes checkNotNull throw with the message "input == null".
   */
  public RespondPendingReplyFailedSubscription(@NotNull RespondPendingReplyFailedInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new RespondPendingReplyFailedSubscription.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RespondPendingReplyFailedSubscription.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a fresh Data.Mapper, and that mapper creates its own child mappers when it is
   * constructed.
   */
  @NotNull
  @Override
  public ResponseFieldMapper<RespondPendingReplyFailedSubscription.Data> responseFieldMapper() {
    return new RespondPendingReplyFailedSubscription.Data.Mapper();
  }

  @NotNull
  public static RespondPendingReplyFailedSubscription.Builder builder() {
    return new RespondPendingReplyFailedSubscription.Builder();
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
   * Hands the source, this operation and the adapters to SimpleOperationResponseParser. The
   * adapters decide how custom scalars such as the pending reply's ID are converted.
   */
  @NotNull
  @Override
  public Response<RespondPendingReplyFailedSubscription.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<RespondPendingReplyFailedSubscription.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returns its argument unchanged, because this subscription uses Data for both the raw and the
   * wrapped data type.
   */
  @Override
  public RespondPendingReplyFailedSubscription.Data wrapData(RespondPendingReplyFailedSubscription.Data data) {
    return data;
  }

  /**
   * Root of the parsed response. It holds one nullable object that mirrors the
   * respondPendingReplyFailed selection.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's input argument to the variable named "input" (kind
     * Variable), which matches the key stored in Variables.valueMap. The true flag marks the field
     * optional, so a null value is allowed here.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("respondPendingReplyFailed", "respondPendingReplyFailed", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    /**
     * Null when the response carries no value for the field; the marshaller and equals both handle
     * that case.
     */
    final RespondPendingReplyFailedSubscription.RespondPendingReplyFailed respondPendingReplyFailed;

    /**
     * The cache fields are transient, so they stay out of serialization, and volatile, so a value
     * cached by one thread is seen by the others. A race can at worst compute the same value
     * twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash, so $hashCode alone cannot show whether
     * the hash was already computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable RespondPendingReplyFailedSubscription.RespondPendingReplyFailed respondPendingReplyFailed) {
      this.respondPendingReplyFailed = respondPendingReplyFailed;
    }

    @Nullable
    public RespondPendingReplyFailedSubscription.RespondPendingReplyFailed respondPendingReplyFailed() {
      return this.respondPendingReplyFailed;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes a null object when the field is absent; otherwise the child's marshaller writes
          // the nested fields.
          writer.writeObject($responseFields[0], respondPendingReplyFailed != null ? respondPendingReplyFailed.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and cached. That is valid because every field is final and the
      // child objects are immutable too.
      if ($toString == null) {
        $toString = "Data{"
          + "respondPendingReplyFailed=" + respondPendingReplyFailed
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
        // Compares with null on both sides, so two Data objects whose field is null are equal.
        return (this.respondPendingReplyFailed == null) ? (that.respondPendingReplyFailed == null) : this.respondPendingReplyFailed.equals(that.respondPendingReplyFailed);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Start at 1, multiply by 1000003, then XOR in the child hash. A null child gives 1 *
      // 1000003 ^ 0 = 1000003, and the result is cached for all later calls.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (respondPendingReplyFailed == null) ? 0 : respondPendingReplyFailed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondPendingReplyFailedSubscription.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call on that mapper.
       */
      final RespondPendingReplyFailedSubscription.RespondPendingReplyFailed.Mapper respondPendingReplyFailedFieldMapper = new RespondPendingReplyFailedSubscription.RespondPendingReplyFailed.Mapper();

      @Override
      public RespondPendingReplyFailedSubscription.Data map(@NotNull ResponseReader reader) {
        // Nested parsing is passed to the child mapper through an ObjectReader callback, and the
        // reader hands that callback the nested object's reader.
        final RespondPendingReplyFailedSubscription.RespondPendingReplyFailed respondPendingReplyFailed = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RespondPendingReplyFailedSubscription.RespondPendingReplyFailed>() {
          @Override
          public RespondPendingReplyFailedSubscription.RespondPendingReplyFailed read(@NotNull ResponseReader reader) {
            return respondPendingReplyFailedFieldMapper.map(reader);
          }
        });
        return new RespondPendingReplyFailedSubscription.Data(respondPendingReplyFailed);
      }
    }
  }

  public static class RespondPendingReplyFailed {
    /**
     * All three fields are marked non-optional (false), and the constructor enforces this by
     * rejecting nulls.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("conversation", "conversation", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pendingReply", "pendingReply", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final RespondPendingReplyFailedSubscription.Conversation conversation;

    final RespondPendingReplyFailedSubscription.PendingReply pendingReply;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument is checked, so equals, hashCode and the marshaller can dereference the fields
     * without null checks.
     */
    public RespondPendingReplyFailed(@NotNull String __typename, @NotNull RespondPendingReplyFailedSubscription.Conversation conversation, @NotNull RespondPendingReplyFailedSubscription.PendingReply pendingReply) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.conversation = Utils.checkNotNull(conversation, "conversation == null");
      this.pendingReply = Utils.checkNotNull(pendingReply, "pendingReply == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public RespondPendingReplyFailedSubscription.Conversation conversation() {
      return this.conversation;
    }

    @NotNull
    public RespondPendingReplyFailedSubscription.PendingReply pendingReply() {
      return this.pendingReply;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // The write order follows the $responseFields indices, 0 for __typename, 1 for
          // conversation and 2 for pendingReply, the same order that Mapper.map reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], conversation.marshaller());
          writer.writeObject($responseFields[2], pendingReply.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RespondPendingReplyFailed{"
          + "__typename=" + __typename + ", "
          + "conversation=" + conversation + ", "
          + "pendingReply=" + pendingReply
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RespondPendingReplyFailed) {
        RespondPendingReplyFailed that = (RespondPendingReplyFailed) o;
        // No null checks are needed, because the constructor guarantees every field is set.
        return this.__typename.equals(that.__typename)
         && this.conversation.equals(that.conversation)
         && this.pendingReply.equals(that.pendingReply);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = (h * 1000003) ^ fieldHash, in the order __typename,
      // conversation, pendingReply. Changing that order changes the hash value but not whether two
      // objects are equal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= conversation.hashCode();
        h *= 1000003;
        h ^= pendingReply.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondPendingReplyFailedSubscription.RespondPendingReplyFailed> {
      final RespondPendingReplyFailedSubscription.Conversation.Mapper conversationFieldMapper = new RespondPendingReplyFailedSubscription.Conversation.Mapper();

      final RespondPendingReplyFailedSubscription.PendingReply.Mapper pendingReplyFieldMapper = new RespondPendingReplyFailedSubscription.PendingReply.Mapper();

      @Override
      public RespondPendingReplyFailedSubscription.RespondPendingReplyFailed map(@NotNull ResponseReader reader) {
        // Reads follow the array order. If the reader yields null for any of these required
        // fields, the constructor's checkNotNull throws and the whole parse fails.
        final String __typename = reader.readString($responseFields[0]);
        final RespondPendingReplyFailedSubscription.Conversation conversation = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<RespondPendingReplyFailedSubscription.Conversation>() {
          @Override
          public RespondPendingReplyFailedSubscription.Conversation read(@NotNull ResponseReader reader) {
            return conversationFieldMapper.map(reader);
          }
        });
        final RespondPendingReplyFailedSubscription.PendingReply pendingReply = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<RespondPendingReplyFailedSubscription.PendingReply>() {
          @Override
          public RespondPendingReplyFailedSubscription.PendingReply read(@NotNull ResponseReader reader) {
            return pendingReplyFieldMapper.map(reader);
          }
        });
        return new RespondPendingReplyFailedSubscription.RespondPendingReplyFailed(__typename, conversation, pendingReply);
      }
    }
  }

  public static class Conversation {
    /**
     * The second entry is a fragment field keyed on __typename. Its condition list names
     * RespondConversation, which matches the ...RespondConversation spread in the document.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("RespondConversation"))};

    final String __typename;

    /**
     * Holds the parsed fragment data. Callers reach the conversation's fields through
     * fragments().respondConversation().
     */
    private final RespondPendingReplyFailedSubscription.Conversation.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Conversation(@NotNull String __typename, @NotNull RespondPendingReplyFailedSubscription.Conversation.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public RespondPendingReplyFailedSubscription.Conversation.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields straight into this writer rather than as a nested
          // object, because in the response a fragment's fields sit beside __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Conversation{"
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
      if (o instanceof Conversation) {
        Conversation that = (Conversation) o;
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

    public static final class Mapper implements ResponseFieldMapper<RespondPendingReplyFailedSubscription.Conversation> {
      final RespondPendingReplyFailedSubscription.Conversation.Fragments.Mapper fragmentsFieldMapper = new RespondPendingReplyFailedSubscription.Conversation.Fragments.Mapper();

      @Override
      public RespondPendingReplyFailedSubscription.Conversation map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the conversation's type name as conditionalType, and the
        // Fragments mapper uses it to decide which fragment to parse.
        final RespondPendingReplyFailedSubscription.Conversation.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public RespondPendingReplyFailedSubscription.Conversation.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RespondPendingReplyFailedSubscription.Conversation(__typename, fragments);
      }
    }

    /**
     * Holds the single fragment the conversation spreads. The constructor requires it to be
     * present.
     */
    public static class Fragments {
      final RespondConversation respondConversation;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * A null fragment is rejected here, and the same check ends Fragments.Mapper.map.
       */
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
          return this.respondConversation.equals(that.respondConversation);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Uses the same 1000003 multiply-and-XOR scheme, with the fragment as the only input.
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
       * Uses the conditional-type form of the mapper, because the type name decides whether the
       * fragment applies.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<RespondPendingReplyFailedSubscription.Conversation.Fragments> {
        final RespondConversation.Mapper respondConversationFieldMapper = new RespondConversation.Mapper();

        @Override
        public RespondPendingReplyFailedSubscription.Conversation.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          RespondConversation respondConversation = null;
          // The fragment is parsed only when the type name belongs to
          // RespondConversation.POSSIBLE_TYPES. For any other type name the value stays null,
          // checkNotNull below throws, and the conversation cannot be parsed.
          if (RespondConversation.POSSIBLE_TYPES.contains(conditionalType)) {
            respondConversation = respondConversationFieldMapper.map(reader);
          }
          return new RespondPendingReplyFailedSubscription.Conversation.Fragments(Utils.checkNotNull(respondConversation, "respondConversation == null"));
        }
      }
    }
  }

  public static class PendingReply {
    /**
     * id is declared with CustomType.ID, so reading and writing it goes through the scalar
     * adapters, while this class keeps the value as a String.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required; a null value throws with the name of the missing field.
     */
    public PendingReply(@NotNull String __typename, @NotNull String id) {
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
          // The cast is needed because the array is typed as ResponseField, and only the
          // custom-type subclass can be passed to writeCustom.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PendingReply{"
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
      if (o instanceof PendingReply) {
        PendingReply that = (PendingReply) o;
        // Both __typename and id must match; two replies with the same id but different type names
        // are not equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondPendingReplyFailedSubscription.PendingReply> {
      @Override
      public RespondPendingReplyFailedSubscription.PendingReply map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType converts the raw value with the adapter registered for CustomType.ID. The
        // value is then checked for null in the constructor.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new RespondPendingReplyFailedSubscription.PendingReply(__typename, id);
      }
    }
  }

  /**
   * The constructor is package-private, so outside code gets a Builder through builder(). A
   * Builder can be reused: build() can be called again after input(...) changes.
   */
  public static final class Builder {
    private RespondPendingReplyFailedInput input;

    Builder() {
    }

    /**
     * Accepts null without complaint; the check happens only in build().
     */
    public RespondPendingReplyFailedSubscription.Builder input(RespondPendingReplyFailedInput input) {
      this.input = input;
      return this;
    }

    /**
     * Throws when input() was never called or was set to null. Otherwise it creates a new
     * subscription from the current input.
     */
    public RespondPendingReplyFailedSubscription build() {
      Utils.checkNotNull(input, "input == null");
      return new RespondPendingReplyFailedSubscription(input);
    }
  }

  /**
   * Carries the single variable that the document declares as $input. It is exposed both as a map
   * and through an InputFieldMarshaller.
   */
  public static final class Variables extends Operation.Variables {
    private final RespondPendingReplyFailedInput input;

    /**
     * The one key "input" must match the variable name used in the document and in Data's argument
     * map. The LinkedHashMap keeps insertion order, and transient keeps the map out of
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Called only after the input has been checked for null, by the subscription constructor or by
     * Builder.build().
     */
    Variables(@NotNull RespondPendingReplyFailedInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public RespondPendingReplyFailedInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables, but the view still
      // reflects the underlying map.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes the input under the name "input" using the input type's own marshaller, so the
          // wire name matches $input in the document.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
