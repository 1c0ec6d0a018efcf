/*
 * Builds and decodes the RespondConversationOpened subscription for the Apollo client, whose
 * result reports a conversation's id and whether it is opened. A caller passes a
 * RespondConversationOpenedInput to the constructor or the Builder, and it is wrapped in
 * Variables, which supply the $input variable named in QUERY_DOCUMENT. On parse,
 * SimpleOperationResponseParser drives Data.Mapper, which calls RespondConversationOpened.Mapper,
 * which calls Conversation.Mapper, so the nesting of the model classes mirrors the selection set.
 * Each model class has a static $responseFields array, and the positions in that array fix the
 * order in which its Mapper reads and its marshaller writes.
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
import type.RespondConversationOpenedInput;

/**
 * The first two type arguments are the parsed result and the result handed to callers, and both
 * are Data.
 */
public final class RespondConversationOpenedSubscription implements Subscription<RespondConversationOpenedSubscription.Data, RespondConversationOpenedSubscription.Data, RespondConversationOpenedSubscription.Variables> {
  /**
   * Fixed string returned by operationId(); it is a plain constant and is not computed from
   * QUERY_DOCUMENT here.
   */
  public static final String OPERATION_ID = "5f77fd6549da80a4eaf4c51eb317d33e8debc0fabce82301f98d65b8d60d7255";

  /**
   * The selection set must agree with the $responseFields arrays below, because every field named
   * here (respondConversationOpened, conversation, id, opened and each __typename) has a matching
   * entry there. A change to one side needs the matching change on the other; the minifier runs
   * once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "subscription RespondConversationOpened($input: RespondConversationOpenedInput!) {\n"
        + "  respondConversationOpened(input: $input) {\n"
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
   * One shared instance, so name() returns the same object for every subscription of this type.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RespondConversationOpened";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same object for the
   * life of this subscription.
   */
  private final RespondConversationOpenedSubscription.Variables variables;

  /**
   * Rejects a null input before Variables is built, so both ways of constructing (direct and
   * Builder.build) end with a non-null input in the variable map.
   */
  public RespondConversationOpenedSubscription(@NotNull RespondConversationOpenedInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new RespondConversationOpenedSubscription.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RespondConversationOpenedSubscription.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<RespondConversationOpenedSubscription.Data> responseFieldMapper() {
    // A fresh Mapper on each call; it holds only its nested mapper and keeps no per-response
    // state.
    return new RespondConversationOpenedSubscription.Data.Mapper();
  }

  @NotNull
  public static RespondConversationOpenedSubscription.Builder builder() {
    return new RespondConversationOpenedSubscription.Builder();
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
   * Hands the source to SimpleOperationResponseParser, which uses this operation's
   * responseFieldMapper to build Data; the scalar adapters are passed along for custom fields such
   * as the conversation id.
   */
  @NotNull
  @Override
  public Response<RespondConversationOpenedSubscription.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Same as the two-argument parse, but uses ScalarTypeAdapters.DEFAULT in place of
   * caller-supplied adapters.
   */
  @NotNull
  @Override
  public Response<RespondConversationOpenedSubscription.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Data is both the parsed type and the exposed type, so no wrapping is done and the same
   * instance comes back.
   */
  @Override
  public RespondConversationOpenedSubscription.Data wrapData(RespondConversationOpenedSubscription.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field. Its argument map binds the argument input to the
     * variable named input (kind Variable), so the value comes from Variables.valueMap. The true
     * flag marks the field optional, which is why respondConversationOpened may be null.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("respondConversationOpened", "respondConversationOpened", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final RespondConversationOpenedSubscription.RespondConversationOpened respondConversationOpened;

    /**
     * Lazily filled caches for toString and hashCode; transient keeps them out of serialized form,
     * and volatile makes a value written by one thread visible to the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable RespondConversationOpenedSubscription.RespondConversationOpened respondConversationOpened) {
      this.respondConversationOpened = respondConversationOpened;
    }

    @Nullable
    public RespondConversationOpenedSubscription.RespondConversationOpened respondConversationOpened() {
      return this.respondConversationOpened;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null payload is written as a null object rather than being skipped, so the field is
          // still present in the output.
          writer.writeObject($responseFields[0], respondConversationOpened != null ? respondConversationOpened.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Threads that race here may each build the string, but they build equal values, so the last
      // write does no harm.
      if ($toString == null) {
        $toString = "Data{"
          + "respondConversationOpened=" + respondConversationOpened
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
        // Equal when both payloads are null or the payloads are equal; a Data with no payload
        // never equals one that has a payload.
        return (this.respondConversationOpened == null) ? (that.respondConversationOpened == null) : this.respondConversationOpened.equals(that.respondConversationOpened);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set, and both are volatile, so a thread that sees
      // the flag as true also sees the stored hash. Example: with a null payload, h is 1 * 1000003
      // ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (respondConversationOpened == null) ? 0 : respondConversationOpened.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversationOpenedSubscription.Data> {
      final RespondConversationOpenedSubscription.RespondConversationOpened.Mapper respondConversationOpenedFieldMapper = new RespondConversationOpenedSubscription.RespondConversationOpened.Mapper();

      @Override
      public RespondConversationOpenedSubscription.Data map(@NotNull ResponseReader reader) {
        // Reads the field at index 0; the nested reader delegates to the single
        // respondConversationOpenedFieldMapper, so one nested mapper instance serves every
        // response this Mapper parses.
        final RespondConversationOpenedSubscription.RespondConversationOpened respondConversationOpened = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RespondConversationOpenedSubscription.RespondConversationOpened>() {
          @Override
          public RespondConversationOpenedSubscription.RespondConversationOpened read(@NotNull ResponseReader reader) {
            return respondConversationOpenedFieldMapper.map(reader);
          }
        });
        return new RespondConversationOpenedSubscription.Data(respondConversationOpened);
      }
    }
  }

  public static class RespondConversationOpened {
    /**
     * Both fields are flagged non-optional (false), which matches the constructor's null checks;
     * index 0 is __typename and index 1 is conversation.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("conversation", "conversation", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final RespondConversationOpenedSubscription.Conversation conversation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Utils.checkNotNull throws on a null argument, so a payload missing __typename or
     * conversation fails here instead of yielding a partial object.
     */
    public RespondConversationOpened(@NotNull String __typename, @NotNull RespondConversationOpenedSubscription.Conversation conversation) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.conversation = Utils.checkNotNull(conversation, "conversation == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public RespondConversationOpenedSubscription.Conversation conversation() {
      return this.conversation;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      // Writes __typename first and then the conversation through its own marshaller, in the same
      // order as $responseFields.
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
        $toString = "RespondConversationOpened{"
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
      if (o instanceof RespondConversationOpened) {
        RespondConversationOpened that = (RespondConversationOpened) o;
        // No null checks are needed because the constructor guarantees that both fields are
        // non-null.
        return this.__typename.equals(that.__typename)
         && this.conversation.equals(that.conversation);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same chained scheme as Data: h starts at 1, and for each field in declaration order it is
      // multiplied by 1000003 and XORed with that field's hash. Integer overflow simply wraps.
      if (!$hashCodeMemoized) {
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

    public static final class Mapper implements ResponseFieldMapper<RespondConversationOpenedSubscription.RespondConversationOpened> {
      final RespondConversationOpenedSubscription.Conversation.Mapper conversationFieldMapper = new RespondConversationOpenedSubscription.Conversation.Mapper();

      @Override
      public RespondConversationOpenedSubscription.RespondConversationOpened map(@NotNull ResponseReader reader) {
        // Reads in the index order of $responseFields: __typename at 0, then conversation at 1
        // through the shared conversationFieldMapper.
        final String __typename = reader.readString($responseFields[0]);
        final RespondConversationOpenedSubscription.Conversation conversation = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<RespondConversationOpenedSubscription.Conversation>() {
          @Override
          public RespondConversationOpenedSubscription.Conversation read(@NotNull ResponseReader reader) {
            return conversationFieldMapper.map(reader);
          }
        });
        return new RespondConversationOpenedSubscription.RespondConversationOpened(__typename, conversation);
      }
    }
  }

  public static class Conversation {
    /**
     * Index 1 is a custom-scalar field of CustomType.ID, so readCustomType and writeCustom need it
     * cast to ResponseField.CustomTypeField; index 2 is a plain boolean.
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
          // The cast holds because forCustomType built this entry, and the id goes through the
          // custom-type path, which matches how the Mapper reads it.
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
        // Compares all three fields, so two conversations with the same id but different opened
        // values are not equal.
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the final XOR separates an
        // opened conversation from a closed one that shares its id and __typename.
        h ^= Boolean.valueOf(opened).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversationOpenedSubscription.Conversation> {
      @Override
      public RespondConversationOpenedSubscription.Conversation map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The custom-scalar read is taken as a String, and the constructor then null-checks it
        // together with __typename.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final boolean opened = reader.readBoolean($responseFields[2]);
        return new RespondConversationOpenedSubscription.Conversation(__typename, id, opened);
      }
    }
  }

  /**
   * An alternative to the public constructor: input may be set any number of times, and build()
   * uses only the last value.
   */
  public static final class Builder {
    private RespondConversationOpenedInput input;

    Builder() {
    }

    public RespondConversationOpenedSubscription.Builder input(RespondConversationOpenedInput input) {
      this.input = input;
      return this;
    }

    /**
     * Checks input here too, so a Builder that never received an input fails at build() instead of
     * returning a subscription.
     */
    public RespondConversationOpenedSubscription build() {
      Utils.checkNotNull(input, "input == null");
      return new RespondConversationOpenedSubscription(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final RespondConversationOpenedInput input;

    /**
     * A LinkedHashMap keeps keys in insertion order. It holds only the "input" entry added by the
     * constructor and is transient, so it is not serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull RespondConversationOpenedInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public RespondConversationOpenedInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the same map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes the input under the key "input", the name of the $input variable in
          // QUERY_DOCUMENT, by delegating to the input's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
