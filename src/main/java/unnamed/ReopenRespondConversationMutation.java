/*
 * Builds and decodes one GraphQL mutation that reopens a respond conversation and reads back the
 * conversation's id and opened flag. A caller creates the mutation, directly or through Builder,
 * with a non-null RespondConversationReopenInput, which Variables holds and writes out under the
 * name "input". When the server replies, parse hands the JSON to the Apollo parser, which walks
 * Data.Mapper, then RespondConversationReopen.Mapper, then Conversation.Mapper to build an
 * immutable tree. Each model class keeps a $responseFields array that its Mapper and its
 * marshaller both index by position, so reading and writing stay in step.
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
import type.RespondConversationReopenInput;

public final class ReopenRespondConversationMutation implements Mutation<ReopenRespondConversationMutation.Data, ReopenRespondConversationMutation.Data, ReopenRespondConversationMutation.Variables> {
  public static final String OPERATION_ID = "df62bb3bf8d8bade6de2a5d42b427026fa91107242e4df4dc072b466528a0649";

  /**
   * The readable document is minified once at class load, so queryDocument() returns the compact
   * form without repeating the work; the fields it selects must match what the three Mapper
   * classes read, because __typename, id and opened are each looked up by name in the response.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ReopenRespondConversation($input: RespondConversationReopenInput!) {\n"
        + "  respondConversationReopen(input: $input) {\n"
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
   * One shared instance, so name() returns the same object for every mutation built here.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReopenRespondConversation";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the object built
   * from the input given at construction.
   */
  private final ReopenRespondConversationMutation.Variables variables;

  public ReopenRespondConversationMutation(@NotNull RespondConversationReopenInput input) {
    // Rejects a null input before Variables is built, so Variables and its marshaller can
    // dereference input without their own checks.
    Utils.checkNotNull(input, "input == null");
    variables = new ReopenRespondConversationMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ReopenRespondConversationMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<ReopenRespondConversationMutation.Data> responseFieldMapper() {
    // A new mapper per call; it holds only its child mapper, so no parsed state carries across
    // responses.
    return new ReopenRespondConversationMutation.Data.Mapper();
  }

  @NotNull
  public static ReopenRespondConversationMutation.Builder builder() {
    return new ReopenRespondConversationMutation.Builder();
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
  public Response<ReopenRespondConversationMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The shared parser reads the JSON envelope and uses responseFieldMapper() to turn the data
    // object into Data; scalarTypeAdapters decide how custom scalars such as the conversation id
    // are converted.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<ReopenRespondConversationMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Convenience overload that supplies the default adapters for custom scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ReopenRespondConversationMutation.Data wrapData(ReopenRespondConversationMutation.Data data) {
    // Data is both the parsed type and the wrapped type in this mutation's type parameters, so no
    // conversion is needed.
    return data;
  }

  /**
   * Root of the response tree, holding the single mutation payload, which may be absent.
   */
  public static class Data implements Operation.Data {
    /**
     * A single field, marked optional by the true flag, whose "input" argument is a variable
     * reference rather than a literal, so its value is taken from the operation variable named
     * input.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("respondConversationReopen", "respondConversationReopen", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final ReopenRespondConversationMutation.RespondConversationReopen respondConversationReopen;

    /**
     * Caches for toString and hashCode; transient keeps them out of serialized form, and because
     * the fields they derive from are final, a recomputation after a race gives the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable ReopenRespondConversationMutation.RespondConversationReopen respondConversationReopen) {
      this.respondConversationReopen = respondConversationReopen;
    }

    @Nullable
    public ReopenRespondConversationMutation.RespondConversationReopen respondConversationReopen() {
      return this.respondConversationReopen;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A missing payload is written as null rather than skipped, matching the optional flag
          // on the field.
          writer.writeObject($responseFields[0], respondConversationReopen != null ? respondConversationReopen.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call and reused afterwards; the nested payload prints through its own
        // toString.
        $toString = "Data{"
          + "respondConversationReopen=" + respondConversationReopen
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
        // Two Data objects with null payloads are equal; otherwise equality defers to
        // RespondConversationReopen.equals.
        return (this.respondConversationReopen == null) ? (that.respondConversationReopen == null) : this.respondConversationReopen.equals(that.respondConversationReopen);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null payload h becomes 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003. The flag is written after the value, so a reader that sees the flag true also
      // sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (respondConversationReopen == null) ? 0 : respondConversationReopen.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReopenRespondConversationMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every payload it reads.
       */
      final ReopenRespondConversationMutation.RespondConversationReopen.Mapper respondConversationReopenFieldMapper = new ReopenRespondConversationMutation.RespondConversationReopen.Mapper();

      @Override
      public ReopenRespondConversationMutation.Data map(@NotNull ResponseReader reader) {
        // The nested object is handed to the child mapper, and its result becomes the only field
        // of the new Data.
        final ReopenRespondConversationMutation.RespondConversationReopen respondConversationReopen = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ReopenRespondConversationMutation.RespondConversationReopen>() {
          @Override
          public ReopenRespondConversationMutation.RespondConversationReopen read(@NotNull ResponseReader reader) {
            return respondConversationReopenFieldMapper.map(reader);
          }
        });
        return new ReopenRespondConversationMutation.Data(respondConversationReopen);
      }
    }
  }

  public static class RespondConversationReopen {
    /**
     * Both fields are non-optional (false flag), unlike the root payload; index 0 is __typename
     * and index 1 is conversation, and the marshaller and Mapper below rely on that order.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("conversation", "conversation", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final ReopenRespondConversationMutation.Conversation conversation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RespondConversationReopen(@NotNull String __typename, @NotNull ReopenRespondConversationMutation.Conversation conversation) {
      // Null is rejected for both fields, so equals, hashCode and the marshaller can call methods
      // on them without null checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.conversation = Utils.checkNotNull(conversation, "conversation == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public ReopenRespondConversationMutation.Conversation conversation() {
      return this.conversation;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // conversation is never null here, so its marshaller is written directly.
          writer.writeObject($responseFields[1], conversation.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RespondConversationReopen{"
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
      if (o instanceof RespondConversationReopen) {
        RespondConversationReopen that = (RespondConversationReopen) o;
        // Compares the type name and the nested conversation by value.
        return this.__typename.equals(that.__typename)
         && this.conversation.equals(that.conversation);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in by multiply-then-XOR: h starts at 1, is multiplied by 1000003,
        // XORed with the hash of __typename, multiplied by 1000003 again and XORed with the hash
        // of conversation; int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= conversation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReopenRespondConversationMutation.RespondConversationReopen> {
      final ReopenRespondConversationMutation.Conversation.Mapper conversationFieldMapper = new ReopenRespondConversationMutation.Conversation.Mapper();

      @Override
      public ReopenRespondConversationMutation.RespondConversationReopen map(@NotNull ResponseReader reader) {
        // Fields are read in $responseFields order, and the type name comes back as a plain
        // string.
        final String __typename = reader.readString($responseFields[0]);
        final ReopenRespondConversationMutation.Conversation conversation = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ReopenRespondConversationMutation.Conversation>() {
          @Override
          public ReopenRespondConversationMutation.Conversation read(@NotNull ResponseReader reader) {
            return conversationFieldMapper.map(reader);
          }
        });
        // The constructor rejects a null __typename or conversation, so a response missing either
        // fails here instead of producing a partial object.
        return new ReopenRespondConversationMutation.RespondConversationReopen(__typename, conversation);
      }
    }
  }

  public static class Conversation {
    /**
     * Index 1 is a custom-scalar field of type CustomType.ID, which is why both the marshaller and
     * the Mapper cast it to ResponseField.CustomTypeField; the order is __typename, id, opened.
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
      // Only the two strings need null checks, since a primitive boolean cannot be null.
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
          // The id goes through the custom-type path, so the configured scalar adapters decide its
          // JSON form instead of plain string writing.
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
        // All three fields must match, and opened is compared with primitive ==.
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
        // Boolean.valueOf(true).hashCode() is 1231 and false gives 1237, so flipping opened always
        // changes the last XOR term.
        h ^= Boolean.valueOf(opened).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReopenRespondConversationMutation.Conversation> {
      @Override
      public ReopenRespondConversationMutation.Conversation map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType converts the id with the scalar adapters passed to parse, and the result
        // is assigned as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final boolean opened = reader.readBoolean($responseFields[2]);
        return new ReopenRespondConversationMutation.Conversation(__typename, id, opened);
      }
    }
  }

  /**
   * Accepts input through a setter and defers all validation to build().
   */
  public static final class Builder {
    private RespondConversationReopenInput input;

    Builder() {
    }

    public ReopenRespondConversationMutation.Builder input(RespondConversationReopenInput input) {
      // Null is accepted here; the check happens only in build().
      this.input = input;
      return this;
    }

    public ReopenRespondConversationMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new ReopenRespondConversationMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final RespondConversationReopenInput input;

    /**
     * An insertion-ordered map holding the single "input" entry; transient keeps it out of Java
     * serialization, while the input field itself stays.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull RespondConversationReopenInput input) {
      this.input = input;
      // The key must match the $input variable declared in QUERY_DOCUMENT and the variableName in
      // the argument map of Data.
      this.valueMap.put("input", input);
    }

    @NotNull
    public RespondConversationReopenInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so only the constructor ever fills the map.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes the input object under the same "input" name, and its nested fields come from
          // the marshaller of RespondConversationReopenInput.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
