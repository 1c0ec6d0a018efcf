/*
 * Defines a GraphQL subscription that sends one required input and receives the conversation it
 * names, with that conversation's assignee. Each response becomes an immutable tree: Data, then
 * RespondConversationAssigned, then Conversation, then Assignee, then Fragments, then
 * MentionAccount. The client gets the query text, name, id and Variables from the outer class,
 * then calls responseFieldMapper() or parse(). Each level's Mapper reads its fields through
 * ResponseReader in the order of its $responseFields and hands nested objects to the next level's
 * Mapper. The marshaller() methods walk the same tree back out through ResponseWriter, and the
 * constructor and Builder both reject a null input.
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

import fragment.MentionAccount;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;
import type.RespondConversationAssignedInput;

public final class RespondConversationAssignedSubscription implements Subscription<RespondConversationAssignedSubscription.Data, RespondConversationAssignedSubscription.Data, RespondConversationAssignedSubscription.Variables> {
  /**
   * Reported unchanged by operationId(); nothing else in the class reads it.
   */
  public static final String OPERATION_ID = "1ef7e3b871971e1dd560a7489239245d7ddbc6d04fbb9369a5b301b275d5d181";

  /**
   * The subscription uses the mentionAccount fragment, so the fragment's definition follows it in
   * the same text. minify runs once at class load, and queryDocument() returns that same string on
   * every call.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "subscription RespondConversationAssigned($input: RespondConversationAssignedInput!) {\n"
        + "  respondConversationAssigned(input: $input) {\n"
        + "    __typename\n"
        + "    conversation {\n"
        + "      __typename\n"
        + "      id\n"
        + "      assignee {\n"
        + "        __typename\n"
        + "        ...mentionAccount\n"
        + "      }\n"
        + "    }\n"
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
   * One anonymous OperationName is shared by all instances; its name matches the operation name
   * written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RespondConversationAssigned";
    }
  };

  private final RespondConversationAssignedSubscription.Variables variables;

  /**
   * The null check lives here because the Variables constructor stores its argument without
   * checking, so every instance carries a non-null input.
   */
  public RespondConversationAssignedSubscription(@NotNull RespondConversationAssignedInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new RespondConversationAssignedSubscription.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RespondConversationAssignedSubscription.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<RespondConversationAssignedSubscription.Data> responseFieldMapper() {
    // Each call returns a new Data.Mapper, and each Mapper builds its child mapper in a field
    // initializer, so one call yields a full chain of mappers for the whole tree.
    return new RespondConversationAssignedSubscription.Data.Mapper();
  }

  @NotNull
  public static RespondConversationAssignedSubscription.Builder builder() {
    return new RespondConversationAssignedSubscription.Builder();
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
  public Response<RespondConversationAssignedSubscription.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Apollo's parser reads the response from source and drives responseFieldMapper() to build
    // Data; scalarTypeAdapters decide how custom scalar values are converted.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<RespondConversationAssignedSubscription.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public RespondConversationAssignedSubscription.Data wrapData(RespondConversationAssignedSubscription.Data data) {
    // Data is already the type callers receive, so it is passed through unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * This single descriptor passes the operation variable named input as the field's input
     * argument. The true flag marks the field optional, which is why Data accepts and returns null
     * here.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("respondConversationAssigned", "respondConversationAssigned", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final RespondConversationAssignedSubscription.RespondConversationAssigned respondConversationAssigned;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache results, which stay valid because every
     * data field is final. They are transient, so they are not serialized, and volatile, so a race
     * between threads can at worst recompute the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable RespondConversationAssignedSubscription.RespondConversationAssigned respondConversationAssigned) {
      this.respondConversationAssigned = respondConversationAssigned;
    }

    @Nullable
    public RespondConversationAssignedSubscription.RespondConversationAssigned respondConversationAssigned() {
      return this.respondConversationAssigned;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null child is passed to writeObject as null instead of calling marshaller() on a
          // null reference.
          writer.writeObject($responseFields[0], respondConversationAssigned != null ? respondConversationAssigned.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "respondConversationAssigned=" + respondConversationAssigned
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
        // Null-safe comparison: two Data are equal when both fields are null or the fields are
        // equal.
        return (this.respondConversationAssigned == null) ? (that.respondConversationAssigned == null) : this.respondConversationAssigned.equals(that.respondConversationAssigned);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once. h starts at 1, is multiplied by 1000003, then XORed with the
      // field's hash; for a null field that gives 1 × 1000003 ^ 0 = 1000003. $hashCode is written
      // before the volatile flag, so a thread that sees the flag set also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (respondConversationAssigned == null) ? 0 : respondConversationAssigned.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversationAssignedSubscription.Data> {
      /**
       * Created once per Data.Mapper and reused for every response read through that mapper.
       */
      final RespondConversationAssignedSubscription.RespondConversationAssigned.Mapper respondConversationAssignedFieldMapper = new RespondConversationAssignedSubscription.RespondConversationAssigned.Mapper();

      @Override
      public RespondConversationAssignedSubscription.Data map(@NotNull ResponseReader reader) {
        // The anonymous ObjectReader adapts the child Mapper to the callback that readObject
        // expects.
        final RespondConversationAssignedSubscription.RespondConversationAssigned respondConversationAssigned = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RespondConversationAssignedSubscription.RespondConversationAssigned>() {
          @Override
          public RespondConversationAssignedSubscription.RespondConversationAssigned read(@NotNull ResponseReader reader) {
            return respondConversationAssignedFieldMapper.map(reader);
          }
        });
        return new RespondConversationAssignedSubscription.Data(respondConversationAssigned);
      }
    }
  }

  public static class RespondConversationAssigned {
    /**
     * Both descriptors are marked non-optional, matching the constructor. If the reader returns
     * null for either field, checkNotNull in the constructor throws and mapping stops.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("conversation", "conversation", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final RespondConversationAssignedSubscription.Conversation conversation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RespondConversationAssigned(@NotNull String __typename, @NotNull RespondConversationAssignedSubscription.Conversation conversation) {
      // checkNotNull returns its argument, so checking and assigning happen in one step.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.conversation = Utils.checkNotNull(conversation, "conversation == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public RespondConversationAssignedSubscription.Conversation conversation() {
      return this.conversation;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // conversation can never be null after construction, so unlike Data no null guard is
          // needed.
          writer.writeObject($responseFields[1], conversation.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RespondConversationAssigned{"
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
      if (o instanceof RespondConversationAssigned) {
        RespondConversationAssigned that = (RespondConversationAssigned) o;
        // Plain equals calls are safe here because the constructor forbids null in both fields.
        return this.__typename.equals(that.__typename)
         && this.conversation.equals(that.conversation);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // There are two rounds of multiply-then-XOR: h = ((1 × 1000003) ^ typenameHash) × 1000003
        // ^ conversationHash, so field order changes the result. Overflow of the int product
        // wraps, which does no harm to a hash.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= conversation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversationAssignedSubscription.RespondConversationAssigned> {
      final RespondConversationAssignedSubscription.Conversation.Mapper conversationFieldMapper = new RespondConversationAssignedSubscription.Conversation.Mapper();

      @Override
      public RespondConversationAssignedSubscription.RespondConversationAssigned map(@NotNull ResponseReader reader) {
        // Fields are read in the same order as $responseFields: __typename first, then the
        // conversation object handed to Conversation.Mapper.
        final String __typename = reader.readString($responseFields[0]);
        final RespondConversationAssignedSubscription.Conversation conversation = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<RespondConversationAssignedSubscription.Conversation>() {
          @Override
          public RespondConversationAssignedSubscription.Conversation read(@NotNull ResponseReader reader) {
            return conversationFieldMapper.map(reader);
          }
        });
        return new RespondConversationAssignedSubscription.RespondConversationAssigned(__typename, conversation);
      }
    }
  }

  public static class Conversation {
    /**
     * id is declared as a custom scalar of CustomType.ID, so both reading and writing cast this
     * descriptor to CustomTypeField. assignee's true flag makes it optional, matching the nullable
     * constructor parameter.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("assignee", "assignee", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String id;

    final RespondConversationAssignedSubscription.Assignee assignee;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Conversation(@NotNull String __typename, @NotNull String id, @Nullable RespondConversationAssignedSubscription.Assignee assignee) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // assignee is stored without a check; null is accepted and kept as is.
      this.assignee = assignee;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    @Nullable
    public RespondConversationAssignedSubscription.Assignee assignee() {
      return this.assignee;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // This cast works only because $responseFields[1] was built with forCustomType, so
          // reordering the array would break it and the matching cast in Mapper.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeObject($responseFields[2], assignee != null ? assignee.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Conversation{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "assignee=" + assignee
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
         && ((this.assignee == null) ? (that.assignee == null) : this.assignee.equals(that.assignee));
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
        // A null assignee contributes 0 after the third multiply, so Conversations that differ
        // only by a missing assignee still hash by __typename and id.
        h ^= (assignee == null) ? 0 : assignee.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversationAssignedSubscription.Conversation> {
      final RespondConversationAssignedSubscription.Assignee.Mapper assigneeFieldMapper = new RespondConversationAssignedSubscription.Assignee.Mapper();

      @Override
      public RespondConversationAssignedSubscription.Conversation map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same positional cast as in the marshaller; the result is stored in id as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final RespondConversationAssignedSubscription.Assignee assignee = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<RespondConversationAssignedSubscription.Assignee>() {
          @Override
          public RespondConversationAssignedSubscription.Assignee read(@NotNull ResponseReader reader) {
            return assigneeFieldMapper.map(reader);
          }
        });
        return new RespondConversationAssignedSubscription.Conversation(__typename, id, assignee);
      }
    }
  }

  public static class Assignee {
    /**
     * The second descriptor is a fragment spread keyed on __typename and limited to the type
     * Account. The Mapper uses it to learn the concrete type name and choose which fragments to
     * read.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Account"))};

    final String __typename;

    /**
     * Holds the fragment data for this object; with one fragment it holds only mentionAccount.
     */
    private final RespondConversationAssignedSubscription.Assignee.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Assignee(@NotNull String __typename, @NotNull RespondConversationAssignedSubscription.Assignee.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public RespondConversationAssignedSubscription.Assignee.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragments writes its fields straight into this writer instead of a nested object, so
          // the fragment fields sit beside __typename at the same level.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Assignee{"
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
      if (o instanceof Assignee) {
        Assignee that = (Assignee) o;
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

    public static final class Mapper implements ResponseFieldMapper<RespondConversationAssignedSubscription.Assignee> {
      final RespondConversationAssignedSubscription.Assignee.Fragments.Mapper fragmentsFieldMapper = new RespondConversationAssignedSubscription.Assignee.Fragments.Mapper();

      @Override
      public RespondConversationAssignedSubscription.Assignee map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional hands the object's concrete type name to the callback, and
        // Fragments.Mapper uses that name to decide which fragment mappers apply.
        final RespondConversationAssignedSubscription.Assignee.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public RespondConversationAssignedSubscription.Assignee.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RespondConversationAssignedSubscription.Assignee(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Non-null by the constructor check, so every Fragments, and so every Assignee, carries
       * account data.
       */
      final MentionAccount mentionAccount;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull MentionAccount mentionAccount) {
        this.mentionAccount = Utils.checkNotNull(mentionAccount, "mentionAccount == null");
      }

      @NotNull
      public MentionAccount mentionAccount() {
        return this.mentionAccount;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            final MentionAccount $mentionAccount = mentionAccount;
            if ($mentionAccount != null) {
              $mentionAccount.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "mentionAccount=" + mentionAccount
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
          return this.mentionAccount.equals(that.mentionAccount);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A single round: the hash is (1 × 1000003) ^ mentionAccount.hashCode().
          h ^= mentionAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<RespondConversationAssignedSubscription.Assignee.Fragments> {
        /**
         * One MentionAccount.Mapper per Fragments.Mapper, reused for every assignee it reads.
         */
        final MentionAccount.Mapper mentionAccountFieldMapper = new MentionAccount.Mapper();

        @Override
        public RespondConversationAssignedSubscription.Assignee.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          MentionAccount mentionAccount = null;
          // The fragment is read only when conditionalType is in MentionAccount.POSSIBLE_TYPES.
          // For any other type mentionAccount stays null, and the checkNotNull on the next step
          // throws, so the whole response fails to map.
          if (MentionAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            mentionAccount = mentionAccountFieldMapper.map(reader);
          }
          return new RespondConversationAssignedSubscription.Assignee.Fragments(Utils.checkNotNull(mentionAccount, "mentionAccount == null"));
        }
      }
    }
  }

  public static final class Builder {
    /**
     * Holds the input until build(); input(...) may be called more than once and the last value
     * wins.
     */
    private RespondConversationAssignedInput input;

    Builder() {
    }

    public RespondConversationAssignedSubscription.Builder input(RespondConversationAssignedInput input) {
      this.input = input;
      return this;
    }

    public RespondConversationAssignedSubscription build() {
      // Fails with the same null check as the constructor if input(...) was never called or was
      // given null.
      Utils.checkNotNull(input, "input == null");
      return new RespondConversationAssignedSubscription(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final RespondConversationAssignedInput input;

    /**
     * Only the single "input" entry is ever put, in the constructor; being transient, the map is
     * left out of serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull RespondConversationAssignedInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public RespondConversationAssignedInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables sent with the operation.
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
