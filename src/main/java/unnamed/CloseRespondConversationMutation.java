/*
 * Defines the GraphQL mutation that closes a respond conversation and turns the server's reply
 * into immutable value objects. A caller builds the operation from a
 * RespondConversationCloseInput, either directly or through Builder. The input is kept in
 * Variables, whose marshaller writes it under the variable name input; queryDocument and variables
 * supply what the runtime sends. parse passes the response to Data.Mapper, which reads
 * respondConversationClose through RespondConversationClose.Mapper, and that mapper reads
 * conversation through Conversation.Mapper. Each value class keeps a positional $responseFields
 * table that its Mapper and its marshaller both index, so reads and writes follow the same field
 * order.
 */
package unnamed;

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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;
import type.RespondConversationCloseInput;

public final class CloseRespondConversationMutation implements Mutation<CloseRespondConversationMutation.Data, CloseRespondConversationMutation.Data, CloseRespondConversationMutation.Variables> {
  /**
   * Opaque constant returned unchanged by operationId(); it is a literal and is never computed at
   * runtime.
   */
  public static final String OPERATION_ID = "e4be2ef8ef685b742fff607d33fd862ea4f1cb6cd9eb686cd49a2707c75fccd9";

  /**
   * Minified once when the class loads, so every call to queryDocument returns the same shared
   * string. The selection asks for __typename at each level, and the mappers below read it as a
   * required string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CloseRespondConversation($input: RespondConversationCloseInput!) {\n"
        + "  respondConversationClose(input: $input) {\n"
        + "    __typename\n"
        + "    conversation {\n"
        + "      __typename\n"
        + "      id\n"
        + "      opened\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared instance returned by name(); the name it gives matches the operation name
   * declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CloseRespondConversation";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same
   * instance.
   */
  private final CloseRespondConversationMutation.Variables variables;

  public CloseRespondConversationMutation(@NotNull RespondConversationCloseInput input) {
    // Throws NullPointerException on a null input before Variables is built, so Variables never
    // holds a null input; Builder.build repeats the same check.
    Utils.checkNotNull(input, "input == null");
    variables = new CloseRespondConversationMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CloseRespondConversationMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<CloseRespondConversationMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper each call; its nested mapper fields are built with it, so no mapper
    // objects are shared between calls.
    return new CloseRespondConversationMutation.Data.Mapper();
  }

  @NotNull
  public static CloseRespondConversationMutation.Builder builder() {
    return new CloseRespondConversationMutation.Builder();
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
  public Response<CloseRespondConversationMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates JSON reading to the Apollo parser, which drives responseFieldMapper() over the
    // data object and uses the given adapters for custom scalars such as the ID read into
    // Conversation.id.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<CloseRespondConversationMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Convenience overload that parses with ScalarTypeAdapters.DEFAULT, so the ID scalar gets the
    // default mapping.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public CloseRespondConversationMutation.Data wrapData(CloseRespondConversationMutation.Data data) {
    // Data is already the result type, so the same object is returned with no wrapping.
    return data;
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("respondConversationClose", "respondConversationClose", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final CloseRespondConversationMutation.RespondConversationClose respondConversationClose;

    /**
     * Caches filled on first use; transient keeps them out of Java serialization and volatile
     * makes a stored value visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written only after $hashCode; since both are volatile, a thread that reads true also sees
     * the stored hash. Two threads racing on the first call may each compute the hash, but they
     * store the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable CloseRespondConversationMutation.RespondConversationClose respondConversationClose) {
      this.respondConversationClose = respondConversationClose;
    }

    @Nullable
    public CloseRespondConversationMutation.RespondConversationClose respondConversationClose() {
      return this.respondConversationClose;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null payload is written as a null object instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], respondConversationClose != null ? respondConversationClose.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // All fields are final, so the string built on the first call stays correct; concurrent
      // first calls may each build it and get equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "respondConversationClose=" + respondConversationClose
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
        // Null-aware comparison: two Data objects with null payloads are equal.
        return (this.respondConversationClose == null) ? (that.respondConversationClose == null) : this.respondConversationClose.equals(that.respondConversationClose);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with a null payload h = 1 * 1000003 = 1000003, then 1000003 ^ 0 stays
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (respondConversationClose == null) ? 0 : respondConversationClose.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CloseRespondConversationMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every read it performs.
       */
      final CloseRespondConversationMutation.RespondConversationClose.Mapper respondConversationCloseFieldMapper = new CloseRespondConversationMutation.RespondConversationClose.Mapper();

      @Override
      public CloseRespondConversationMutation.Data map(@NotNull ResponseReader reader) {
        // For this optional field a null value in the response gives null without calling the
        // inner reader, and Data accepts null.
        final CloseRespondConversationMutation.RespondConversationClose respondConversationClose = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CloseRespondConversationMutation.RespondConversationClose>() {
          @Override
          public CloseRespondConversationMutation.RespondConversationClose read(@NotNull ResponseReader reader) {
            return respondConversationCloseFieldMapper.map(reader);
          }
        });
        return new CloseRespondConversationMutation.Data(respondConversationClose);
      }
    }
  }

  public static class RespondConversationClose {
    /**
     * Both fields are declared required (false), matching the constructor's null checks.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("conversation", "conversation", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final CloseRespondConversationMutation.Conversation conversation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws NullPointerException if __typename or conversation is missing, so every instance
     * holds both and later methods skip null checks.
     */
    public RespondConversationClose(@NotNull String __typename, @NotNull CloseRespondConversationMutation.Conversation conversation) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.conversation = Utils.checkNotNull(conversation, "conversation == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public CloseRespondConversationMutation.Conversation conversation() {
      return this.conversation;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // conversation is non-null by construction, so its marshaller is called directly.
          writer.writeObject($responseFields[1], conversation.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RespondConversationClose{"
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
      if (o instanceof RespondConversationClose) {
        RespondConversationClose that = (RespondConversationClose) o;
        // No null guards are needed because the constructor rejects null for both fields.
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
        // Each field is folded in as h = (h * 1000003) ^ field.hashCode(), so swapping the field
        // order would change the result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= conversation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CloseRespondConversationMutation.RespondConversationClose> {
      final CloseRespondConversationMutation.Conversation.Mapper conversationFieldMapper = new CloseRespondConversationMutation.Conversation.Mapper();

      @Override
      public CloseRespondConversationMutation.RespondConversationClose map(@NotNull ResponseReader reader) {
        // __typename is read before conversation, the same order the marshaller writes them and
        // the order of $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final CloseRespondConversationMutation.Conversation conversation = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CloseRespondConversationMutation.Conversation>() {
          @Override
          public CloseRespondConversationMutation.Conversation read(@NotNull ResponseReader reader) {
            return conversationFieldMapper.map(reader);
          }
        });
        return new CloseRespondConversationMutation.RespondConversationClose(__typename, conversation);
      }
    }
  }

  public static class Conversation {
    /**
     * id is declared with the custom ID scalar, so reading and writing go through the scalar
     * adapters and the value is held here as a String.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("opened", "opened", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String id;

    final boolean opened;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Conversation(@NotNull String __typename, @NotNull String id, boolean opened) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // opened is a primitive, so it has no null state and always holds true or false.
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
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType built at index 1.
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
        // Boolean.hashCode is 1231 for true and 1237 for false, so two conversations that differ
        // only in opened hash differently.
        h ^= Boolean.valueOf(opened).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CloseRespondConversationMutation.Conversation> {
      @Override
      public CloseRespondConversationMutation.Conversation map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same cast as in the marshaller: readCustomType requires the CustomTypeField built at
        // index 1.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // The Boolean returned by the reader is unboxed into the primitive, so a null here would
        // fail with NullPointerException.
        final boolean opened = reader.readBoolean($responseFields[2]);
        return new CloseRespondConversationMutation.Conversation(__typename, id, opened);
      }
    }
  }

  /**
   * Mutable builder; input may be set several times and only the last value reaches build.
   */
  public static final class Builder {
    private RespondConversationCloseInput input;

    Builder() {
    }

    public CloseRespondConversationMutation.Builder input(RespondConversationCloseInput input) {
      this.input = input;
      return this;
    }

    public CloseRespondConversationMutation build() {
      // Fails with NullPointerException if input was never set or was set to null.
      Utils.checkNotNull(input, "input == null");
      return new CloseRespondConversationMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final RespondConversationCloseInput input;

    /**
     * Insertion-ordered map from variable name to value, filled once in the constructor; transient
     * keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and only called by the mutation constructor, after input has already been
     * checked for null.
     */
    Variables(@NotNull RespondConversationCloseInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public RespondConversationCloseInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables in the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes the input under the same name the document declares as $input and hands its
          // fields to the input object's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
