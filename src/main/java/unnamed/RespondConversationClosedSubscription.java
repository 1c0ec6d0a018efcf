/*
 * Defines a GraphQL subscription that sends one required input and receives a conversation's id
 * and its opened flag. Each response becomes an immutable tree: Data, then
 * RespondConversationClosed, then Conversation. The client gets the query text, name, id and
 * Variables from the outer class, then calls responseFieldMapper() or parse(), and each level's
 * Mapper reads fields in the order of its $responseFields and hands nested objects down. No
 * fragments are involved, so the innermost Mapper reads only scalar fields and has no child
 * mapper. The marshaller() methods write the same tree back out, and the constructor and Builder
 * both reject a null input.
 */
package unnamed;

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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;
import type.RespondConversationClosedInput;

public final class RespondConversationClosedSubscription implements Subscription<RespondConversationClosedSubscription.Data, RespondConversationClosedSubscription.Data, RespondConversationClosedSubscription.Variables> {
  /**
   * Reported unchanged by operationId(); nothing else in the class reads it.
   */
  public static final String OPERATION_ID = "8abbe786bfb8c649953f409d9b8871c5632763e7b90743d67259b439c8236438";

  /**
   * minify runs once at class load, so queryDocument() always returns this same string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "subscription RespondConversationClosed($input: RespondConversationClosedInput!) {\n"
        + "  respondConversationClosed(input: $input) {\n"
        + "    __typename\n"
        + "    conversation {\n"
        + "      __typename\n"
        + "      id\n"
        + "      opened\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RespondConversationClosed";
    }
  };

  private final RespondConversationClosedSubscription.Variables variables;

  /**
   * The null check is here because the Variables constructor stores its argument without one.
   */
  public RespondConversationClosedSubscription(@NotNull RespondConversationClosedInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new RespondConversationClosedSubscription.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RespondConversationClosedSubscription.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<RespondConversationClosedSubscription.Data> responseFieldMapper() {
    // Each call builds a fresh Data.Mapper, which creates its own child mapper for the nested
    // object.
    return new RespondConversationClosedSubscription.Data.Mapper();
  }

  @NotNull
  public static RespondConversationClosedSubscription.Builder builder() {
    return new RespondConversationClosedSubscription.Builder();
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
  public Response<RespondConversationClosedSubscription.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Apollo's parser reads the response and drives responseFieldMapper() to produce Data, using
    // the given adapters for custom scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<RespondConversationClosedSubscription.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public RespondConversationClosedSubscription.Data wrapData(RespondConversationClosedSubscription.Data data) {
    // Data is already the type callers receive, so it is returned unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The field's input argument comes from the operation variable named input. The true flag
     * marks it optional, so Data may hold null.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("respondConversationClosed", "respondConversationClosed", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final RespondConversationClosedSubscription.RespondConversationClosed respondConversationClosed;

    /**
     * These caches are valid because the data field is final. Being volatile and transient, a
     * thread race can only recompute the same value, and the caches are not serialized.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable RespondConversationClosedSubscription.RespondConversationClosed respondConversationClosed) {
      this.respondConversationClosed = respondConversationClosed;
    }

    @Nullable
    public RespondConversationClosedSubscription.RespondConversationClosed respondConversationClosed() {
      return this.respondConversationClosed;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null child is handed to writeObject as null instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], respondConversationClosed != null ? respondConversationClosed.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "respondConversationClosed=" + respondConversationClosed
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
        return (this.respondConversationClosed == null) ? (that.respondConversationClosed == null) : this.respondConversationClosed.equals(that.respondConversationClosed);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: for a null field, h = 1 × 1000003 ^ 0 = 1000003. The hash is stored before
      // the volatile flag is set, so readers that see the flag also see the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (respondConversationClosed == null) ? 0 : respondConversationClosed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversationClosedSubscription.Data> {
      final RespondConversationClosedSubscription.RespondConversationClosed.Mapper respondConversationClosedFieldMapper = new RespondConversationClosedSubscription.RespondConversationClosed.Mapper();

      @Override
      public RespondConversationClosedSubscription.Data map(@NotNull ResponseReader reader) {
        final RespondConversationClosedSubscription.RespondConversationClosed respondConversationClosed = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RespondConversationClosedSubscription.RespondConversationClosed>() {
          @Override
          public RespondConversationClosedSubscription.RespondConversationClosed read(@NotNull ResponseReader reader) {
            return respondConversationClosedFieldMapper.map(reader);
          }
        });
        return new RespondConversationClosedSubscription.Data(respondConversationClosed);
      }
    }
  }

  public static class RespondConversationClosed {
    /**
     * Both descriptors are required, so if the reader returns null for either field, the
     * constructor's checkNotNull throws.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("conversation", "conversation", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final RespondConversationClosedSubscription.Conversation conversation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RespondConversationClosed(@NotNull String __typename, @NotNull RespondConversationClosedSubscription.Conversation conversation) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.conversation = Utils.checkNotNull(conversation, "conversation == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public RespondConversationClosedSubscription.Conversation conversation() {
      return this.conversation;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], conversation.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RespondConversationClosed{"
          + "__typename=" + __typename + ", "
          + "conversation=" + conversation
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RespondConversationClosed) {
        RespondConversationClosed that = (RespondConversationClosed) o;
        return this.__typename.equals(that.__typename)
         && this.conversation.equals(that.conversation);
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
        // h = ((1 × 1000003) ^ typenameHash) × 1000003 ^ conversationHash; int overflow wraps,
        // which does no harm to a hash.
        h ^= conversation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversationClosedSubscription.RespondConversationClosed> {
      final RespondConversationClosedSubscription.Conversation.Mapper conversationFieldMapper = new RespondConversationClosedSubscription.Conversation.Mapper();

      @Override
      public RespondConversationClosedSubscription.RespondConversationClosed map(@NotNull ResponseReader reader) {
        // Read order follows $responseFields: __typename first, then the nested conversation
        // through Conversation.Mapper.
        final String __typename = reader.readString($responseFields[0]);
        final RespondConversationClosedSubscription.Conversation conversation = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<RespondConversationClosedSubscription.Conversation>() {
          @Override
          public RespondConversationClosedSubscription.Conversation read(@NotNull ResponseReader reader) {
            return conversationFieldMapper.map(reader);
          }
        });
        return new RespondConversationClosedSubscription.RespondConversationClosed(__typename, conversation);
      }
    }
  }

  public static class Conversation {
    /**
     * id is a custom scalar of CustomType.ID, read and written through a CustomTypeField cast;
     * opened is a required boolean.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("opened", "opened", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String id;

    /**
     * A primitive, so a Conversation has no null state for opened.
     */
    final boolean opened;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Conversation(@NotNull String __typename, @NotNull String id, boolean opened) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.opened = opened;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    public boolean opened() {
      return this.opened;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast relies on $responseFields[1] having been built with forCustomType, so
          // reordering the array breaks it.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeBoolean($responseFields[2], opened);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Conversation{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "opened=" + opened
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
         && this.id.equals(that.id)
         && this.opened == that.opened;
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the final XOR differs by the
        // flag alone when the other fields match.
        h ^= Boolean.valueOf(opened).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Every field is a scalar, so this mapper needs no child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<RespondConversationClosedSubscription.Conversation> {
      @Override
      public RespondConversationClosedSubscription.Conversation map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readBoolean yields a Boolean that is unboxed into the primitive, so a null opened value
        // throws NullPointerException before the constructor runs.
        final boolean opened = reader.readBoolean($responseFields[2]);
        return new RespondConversationClosedSubscription.Conversation(__typename, id, opened);
      }
    }
  }

  public static final class Builder {
    /**
     * Holds the input until build(); repeated input(...) calls overwrite it.
     */
    private RespondConversationClosedInput input;

    Builder() {
    }

    public RespondConversationClosedSubscription.Builder input(RespondConversationClosedInput input) {
      this.input = input;
      return this;
    }

    public RespondConversationClosedSubscription build() {
      // Throws if input(...) was never called or was given null, using the same check as the
      // constructor.
      Utils.checkNotNull(input, "input == null");
      return new RespondConversationClosedSubscription(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final RespondConversationClosedInput input;

    /**
     * Only the one "input" entry is put, in the constructor; being transient, the map is not
     * serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull RespondConversationClosedInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public RespondConversationClosedInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables sent with the operation.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes the input object under the name input, matching $input in QUERY_DOCUMENT; the
          // input's own marshaller writes its fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
