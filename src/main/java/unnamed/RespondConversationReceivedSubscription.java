/*
 * Defines a GraphQL subscription operation and the immutable object tree that each pushed result
 * is read into. A caller builds it from one RespondConversationReceivedInput, through the
 * constructor or builder(), and that input becomes the only entry of Variables, which the $input
 * in QUERY_DOCUMENT refers to. When a response arrives, parse hands the JSON source to the Apollo
 * parser, which calls Data.Mapper. Each Mapper reads the fields named in its type's
 * $responseFields and delegates nested objects to child Mappers, down through Conversation,
 * Participants, Edge, Node and the three fragment holders. Every value class also has a marshaller
 * that writes the same fields back out, and caches its toString and hashCode after first use.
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
import fragment.RespondPost;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;
import type.RespondConversationReceivedInput;

/**
 * Data serves as both the parsed data type and the wrapped data type, which is why wrapData can
 * return its argument unchanged; Variables carries the single input argument.
 */
public final class RespondConversationReceivedSubscription implements Subscription<RespondConversationReceivedSubscription.Data, RespondConversationReceivedSubscription.Data, RespondConversationReceivedSubscription.Variables> {
  /**
   * Returned unchanged by operationId() for every instance, whatever input was given.
   */
  public static final String OPERATION_ID = "7749f24d3f329449b1b3f1d4fc4cf173f244f09e849f65016f4a22ba5b10d7e9";

  /**
   * The selection in this text must stay in step with the $responseFields arrays below, because
   * each Mapper reads values by the field names listed there. A field removed from the text but
   * still read by a Mapper arrives missing, and for required fields the constructor null checks
   * then fail. The two fragment definitions at the end are present because initialPost, latestPost
   * and assignee spread them; their fields are read by the RespondPost and MentionAccount mappers.
   * minify runs once, when the class is initialised.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "subscription RespondConversationReceived($input: RespondConversationReceivedInput!) {\n"
        + "  respondConversationReceived(input: $input) {\n"
        + "    __typename\n"
        + "    respondSocialAccount {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "    conversation {\n"
        + "      __typename\n"
        + "      id\n"
        + "      createdAt\n"
        + "      opened\n"
        + "      unreadPostsCount\n"
        + "      inbox {\n"
        + "        __typename\n"
        + "      }\n"
        + "      participants {\n"
        + "        __typename\n"
        + "        edges {\n"
        + "          __typename\n"
        + "          node {\n"
        + "            __typename\n"
        + "            id\n"
        + "            idOnSocialNetwork\n"
        + "            username\n"
        + "            name\n"
        + "            picture\n"
        + "            description\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "      initialPost {\n"
        + "        __typename\n"
        + "        ...RespondPost\n"
        + "      }\n"
        + "      latestPost {\n"
        + "        __typename\n"
        + "        ...RespondPost\n"
        + "      }\n"
        + "      assignee {\n"
        + "        __typename\n"
        + "        ...mentionAccount\n"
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
   * A single shared instance is returned by name() for every operation object, and its name
   * matches the subscription name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RespondConversationReceived";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final RespondConversationReceivedSubscription.Variables variables;

  public RespondConversationReceivedSubscription(@NotNull RespondConversationReceivedInput input) {
    // Rejects a null input before Variables is created, because Variables stores the value without
    // a check of its own and its marshaller later calls input.marshaller().
    Utils.checkNotNull(input, "input == null");
    variables = new RespondConversationReceivedSubscription.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RespondConversationReceivedSubscription.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<RespondConversationReceivedSubscription.Data> responseFieldMapper() {
    // A fresh Data.Mapper is created on each call. Every Mapper creates its child Mappers as
    // fields, so one call builds the whole mapper tree once and reuses it for every nested object
    // read through it.
    return new RespondConversationReceivedSubscription.Data.Mapper();
  }

  @NotNull
  public static RespondConversationReceivedSubscription.Builder builder() {
    // The Builder starts with no input, and build() fails unless input(...) was last called with a
    // non-null value.
    return new RespondConversationReceivedSubscription.Builder();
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
  public Response<RespondConversationReceivedSubscription.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the JSON in source and maps its data through responseFieldMapper(). scalarTypeAdapters
    // turns the ID and DATETIME custom scalars into the values that the Mappers assign to String
    // and Date variables, so an adapter that yields another type makes that assignment throw
    // ClassCastException.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<RespondConversationReceivedSubscription.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Delegates to the two-argument overload with ScalarTypeAdapters.DEFAULT, so custom scalars
    // are handled by whatever those default adapters provide.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public RespondConversationReceivedSubscription.Data wrapData(RespondConversationReceivedSubscription.Data data) {
    // No conversion is needed because the raw and wrapped data types are the same class.
    return data;
  }

  /**
   * Root of a result, holding the single respondConversationReceived object. That object may be
   * null because its field is declared optional in $responseFields.
   */
  public static class Data implements Operation.Data {
    /**
     * One field, marked optional by the true argument. Its arguments map points the input argument
     * at the operation variable named input, matching the $input in QUERY_DOCUMENT, instead of
     * carrying a literal value.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("respondConversationReceived", "respondConversationReceived", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    /**
     * Null when the event carried no result. The accessor, equals, hashCode and the marshaller all
     * treat null as an ordinary value.
     */
    final RespondConversationReceivedSubscription.RespondConversationReceived respondConversationReceived;

    /**
     * Cached output of toString(), filled on the first call. It is transient, so serialisation
     * skips it, and volatile, so other threads see the finished string.
     */
    private transient volatile String $toString;

    /**
     * Only meaningful once $hashCodeMemoized is true. hashCode() writes this field before the
     * volatile flag, so any thread that sees the flag set also sees the stored hash.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable RespondConversationReceivedSubscription.RespondConversationReceived respondConversationReceived) {
      this.respondConversationReceived = respondConversationReceived;
    }

    @Nullable
    public RespondConversationReceivedSubscription.RespondConversationReceived respondConversationReceived() {
      return this.respondConversationReceived;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes null for the field when there is no result; otherwise it hands the writer to
          // the nested marshaller, which writes the child fields under this field's name.
          writer.writeObject($responseFields[0], respondConversationReceived != null ? respondConversationReceived.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // All fields are final, so the string built on the first call stays valid. Two threads
      // racing here may both build it, and they produce equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "respondConversationReceived=" + respondConversationReceived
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
        // The comparison accounts for null: two Data objects without a result are equal, and a
        // null result never equals a non-null one.
        return (this.respondConversationReceived == null) ? (that.respondConversationReceived == null) : this.respondConversationReceived.equals(that.respondConversationReceived);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is mixed in as h = (h * 1000003) ^ fieldHash, and a null field adds 0. With
        // no result this gives 1 * 1000003 ^ 0 = 1000003. The multiplications wrap around in int
        // arithmetic, which changes the value but not its consistency with equals.
        int h = 1;
        h *= 1000003;
        h ^= (respondConversationReceived == null) ? 0 : respondConversationReceived.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversationReceivedSubscription.Data> {
      /**
       * Created once per Data.Mapper and reused for every object that this mapper reads.
       */
      final RespondConversationReceivedSubscription.RespondConversationReceived.Mapper respondConversationReceivedFieldMapper = new RespondConversationReceivedSubscription.RespondConversationReceived.Mapper();

      @Override
      public RespondConversationReceivedSubscription.Data map(@NotNull ResponseReader reader) {
        // For this optional field, a null value in the response arrives as null and is passed to
        // the Data constructor as is. Otherwise the nested reader is handed to the child mapper.
        final RespondConversationReceivedSubscription.RespondConversationReceived respondConversationReceived = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RespondConversationReceivedSubscription.RespondConversationReceived>() {
          @Override
          public RespondConversationReceivedSubscription.RespondConversationReceived read(@NotNull ResponseReader reader) {
            return respondConversationReceivedFieldMapper.map(reader);
          }
        });
        return new RespondConversationReceivedSubscription.Data(respondConversationReceived);
      }
    }
  }

  /**
   * Payload of one subscription event: the account it belongs to and the conversation. All three
   * fields are required, so the constructor rejects nulls and the accessors never return null.
   */
  public static class RespondConversationReceived {
    /**
     * All three fields are declared non-optional (false), which matches the null checks in the
     * constructor. The names given here are the JSON keys that the Mapper reads and the marshaller
     * writes.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("respondSocialAccount", "respondSocialAccount", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("conversation", "conversation", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final RespondConversationReceivedSubscription.RespondSocialAccount respondSocialAccount;

    final RespondConversationReceivedSubscription.Conversation conversation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RespondConversationReceived(@NotNull String __typename, @NotNull RespondConversationReceivedSubscription.RespondSocialAccount respondSocialAccount, @NotNull RespondConversationReceivedSubscription.Conversation conversation) {
      // Utils.checkNotNull throws with the given message when a value is missing, so a response
      // lacking any of these fields fails at this point instead of producing a partial object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.respondSocialAccount = Utils.checkNotNull(respondSocialAccount, "respondSocialAccount == null");
      this.conversation = Utils.checkNotNull(conversation, "conversation == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public RespondConversationReceivedSubscription.RespondSocialAccount respondSocialAccount() {
      return this.respondSocialAccount;
    }

    @NotNull
    public RespondConversationReceivedSubscription.Conversation conversation() {
      return this.conversation;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // respondSocialAccount and conversation are non-null by construction, so their
          // marshallers are called without guards, unlike the optional children in Conversation.
          writer.writeObject($responseFields[1], respondSocialAccount.marshaller());
          writer.writeObject($responseFields[2], conversation.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RespondConversationReceived{"
          + "__typename=" + __typename + ", "
          + "respondSocialAccount=" + respondSocialAccount + ", "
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
      if (o instanceof RespondConversationReceived) {
        RespondConversationReceived that = (RespondConversationReceived) o;
        // Plain equals is used on every field because none of the three can be null.
        return this.__typename.equals(that.__typename)
         && this.respondSocialAccount.equals(that.respondSocialAccount)
         && this.conversation.equals(that.conversation);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same mixing scheme as in Data.hashCode, applied to the three fields in declaration
        // order. Reordering these steps would change the resulting values.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= respondSocialAccount.hashCode();
        h *= 1000003;
        h ^= conversation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversationReceivedSubscription.RespondConversationReceived> {
      /**
       * The child mappers are held as fields, so one instance serves every event read through this
       * mapper.
       */
      final RespondConversationReceivedSubscription.RespondSocialAccount.Mapper respondSocialAccountFieldMapper = new RespondConversationReceivedSubscription.RespondSocialAccount.Mapper();

      final RespondConversationReceivedSubscription.Conversation.Mapper conversationFieldMapper = new RespondConversationReceivedSubscription.Conversation.Mapper();

      @Override
      public RespondConversationReceivedSubscription.RespondConversationReceived map(@NotNull ResponseReader reader) {
        // Each field is read by the name in its ResponseField and passed straight to the
        // constructor, which enforces that none is null.
        final String __typename = reader.readString($responseFields[0]);
        final RespondConversationReceivedSubscription.RespondSocialAccount respondSocialAccount = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<RespondConversationReceivedSubscription.RespondSocialAccount>() {
          @Override
          public RespondConversationReceivedSubscription.RespondSocialAccount read(@NotNull ResponseReader reader) {
            return respondSocialAccountFieldMapper.map(reader);
          }
        });
        final RespondConversationReceivedSubscription.Conversation conversation = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<RespondConversationReceivedSubscription.Conversation>() {
          @Override
          public RespondConversationReceivedSubscription.Conversation read(@NotNull ResponseReader reader) {
            return conversationFieldMapper.map(reader);
          }
        });
        return new RespondConversationReceivedSubscription.RespondConversationReceived(__typename, respondSocialAccount, conversation);
      }
    }
  }

  /**
   * Only the typename and id of the account are selected, matching the respondSocialAccount
   * selection in QUERY_DOCUMENT.
   */
  public static class RespondSocialAccount {
    /**
     * id is declared as the CustomType.ID scalar, so its value passes through the scalar adapters
     * and is assigned to a String.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RespondSocialAccount(@NotNull String __typename, @NotNull String id) {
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
          // The cast is needed because writeCustom takes a CustomTypeField. It holds only while
          // index 1 remains the forCustomType entry.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RespondSocialAccount{"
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
      if (o instanceof RespondSocialAccount) {
        RespondSocialAccount that = (RespondSocialAccount) o;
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

    public static final class Mapper implements ResponseFieldMapper<RespondConversationReceivedSubscription.RespondSocialAccount> {
      @Override
      public RespondConversationReceivedSubscription.RespondSocialAccount map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The value produced by the ID adapter is assigned to a String; any other result type
        // fails here.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new RespondConversationReceivedSubscription.RespondSocialAccount(__typename, id);
      }
    }
  }

  /**
   * Conversation snapshot carried by an event. It holds scalar state, the inbox, and four optional
   * parts that may each be null: participants, the first post, the latest post and the assignee.
   */
  public static class Conversation {
    /**
     * Ten entries, in the same order as the constructor parameters and the marshaller's writes.
     * Entries 6 to 9 are optional (true) and back the nullable fields; the rest are required.
     * createdAt uses CustomType.DATETIME and is assigned to a Date.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("opened", "opened", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forLong("unreadPostsCount", "unreadPostsCount", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("inbox", "inbox", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("participants", "participants", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("initialPost", "initialPost", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("latestPost", "latestPost", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("assignee", "assignee", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String id;

    final Date createdAt;

    /**
     * A primitive, so a parsed Conversation always has a value; a missing opened flag cannot be
     * represented.
     */
    final boolean opened;

    /**
     * Held as a long, matching forLong. There is no range check, so any value read from the
     * response, including a negative one, is kept as is.
     */
    final long unreadPostsCount;

    final RespondConversationReceivedSubscription.Inbox inbox;

    final RespondConversationReceivedSubscription.Participants participants;

    final RespondConversationReceivedSubscription.InitialPost initialPost;

    final RespondConversationReceivedSubscription.LatestPost latestPost;

    final RespondConversationReceivedSubscription.Assignee assignee;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Conversation(@NotNull String __typename, @NotNull String id, @NotNull Date createdAt, boolean opened, long unreadPostsCount, @NotNull RespondConversationReceivedSubscription.Inbox inbox, @Nullable RespondConversationReceivedSubscription.Participants participants, @Nullable RespondConversationReceivedSubscription.InitialPost initialPost, @Nullable RespondConversationReceivedSubscription.LatestPost latestPost, @Nullable RespondConversationReceivedSubscription.Assignee assignee) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      // opened and unreadPostsCount are primitives and need no null check. The four optional
      // references below are stored as given, including null.
      this.opened = opened;
      this.unreadPostsCount = unreadPostsCount;
      this.inbox = Utils.checkNotNull(inbox, "inbox == null");
      this.participants = participants;
      this.initialPost = initialPost;
      this.latestPost = latestPost;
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

    @NotNull
    public Date createdAt() {
      return this.createdAt;
    }

    public boolean opened() {
      return this.opened;
    }

    public long unreadPostsCount() {
      return this.unreadPostsCount;
    }

    @NotNull
    public RespondConversationReceivedSubscription.Inbox inbox() {
      return this.inbox;
    }

    @Nullable
    public RespondConversationReceivedSubscription.Participants participants() {
      return this.participants;
    }

    @Nullable
    public RespondConversationReceivedSubscription.InitialPost initialPost() {
      return this.initialPost;
    }

    @Nullable
    public RespondConversationReceivedSubscription.LatestPost latestPost() {
      return this.latestPost;
    }

    @Nullable
    public RespondConversationReceivedSubscription.Assignee assignee() {
      return this.assignee;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // createdAt is written back through the DATETIME custom field, so the configured adapter
          // decides its serialised form.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], createdAt);
          writer.writeBoolean($responseFields[3], opened);
          writer.writeLong($responseFields[4], unreadPostsCount);
          writer.writeObject($responseFields[5], inbox.marshaller());
          // When an optional child is absent, null is passed for its field rather than the field
          // being skipped.
          writer.writeObject($responseFields[6], participants != null ? participants.marshaller() : null);
          writer.writeObject($responseFields[7], initialPost != null ? initialPost.marshaller() : null);
          writer.writeObject($responseFields[8], latestPost != null ? latestPost.marshaller() : null);
          writer.writeObject($responseFields[9], assignee != null ? assignee.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Conversation{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "createdAt=" + createdAt + ", "
          + "opened=" + opened + ", "
          + "unreadPostsCount=" + unreadPostsCount + ", "
          + "inbox=" + inbox + ", "
          + "participants=" + participants + ", "
          + "initialPost=" + initialPost + ", "
          + "latestPost=" + latestPost + ", "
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
        // Primitive fields are compared with ==, and required references use equals directly. The
        // four optional ones use a check that accounts for null, in which two nulls count as
        // equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.createdAt.equals(that.createdAt)
         && this.opened == that.opened
         && this.unreadPostsCount == that.unreadPostsCount
         && this.inbox.equals(that.inbox)
         && ((this.participants == null) ? (that.participants == null) : this.participants.equals(that.participants))
         && ((this.initialPost == null) ? (that.initialPost == null) : this.initialPost.equals(that.initialPost))
         && ((this.latestPost == null) ? (that.latestPost == null) : this.latestPost.equals(that.latestPost))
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
        h ^= createdAt.hashCode();
        h *= 1000003;
        // Boxing yields the standard Boolean and Long hashes. true adds 1231 and false adds 1237,
        // and a count n adds (int)(n ^ (n >>> 32)), so an unreadPostsCount of 5 contributes 5.
        h ^= Boolean.valueOf(opened).hashCode();
        h *= 1000003;
        h ^= Long.valueOf(unreadPostsCount).hashCode();
        h *= 1000003;
        h ^= inbox.hashCode();
        h *= 1000003;
        // An absent optional part contributes 0, the same as a present part whose hash happens to
        // be 0; equals still tells such cases apart.
        h ^= (participants == null) ? 0 : participants.hashCode();
        h *= 1000003;
        h ^= (initialPost == null) ? 0 : initialPost.hashCode();
        h *= 1000003;
        h ^= (latestPost == null) ? 0 : latestPost.hashCode();
        h *= 1000003;
        h ^= (assignee == null) ? 0 : assignee.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversationReceivedSubscription.Conversation> {
      /**
       * One child mapper per nested object field, created together with this mapper and reused for
       * every Conversation it reads.
       */
      final RespondConversationReceivedSubscription.Inbox.Mapper inboxFieldMapper = new RespondConversationReceivedSubscription.Inbox.Mapper();

      final RespondConversationReceivedSubscription.Participants.Mapper participantsFieldMapper = new RespondConversationReceivedSubscription.Participants.Mapper();

      final RespondConversationReceivedSubscription.InitialPost.Mapper initialPostFieldMapper = new RespondConversationReceivedSubscription.InitialPost.Mapper();

      final RespondConversationReceivedSubscription.LatestPost.Mapper latestPostFieldMapper = new RespondConversationReceivedSubscription.LatestPost.Mapper();

      final RespondConversationReceivedSubscription.Assignee.Mapper assigneeFieldMapper = new RespondConversationReceivedSubscription.Assignee.Mapper();

      @Override
      public RespondConversationReceivedSubscription.Conversation map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // The DATETIME adapter's result is assigned to a Date, so an adapter that returns another
        // type makes this line throw ClassCastException.
        final Date createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // readBoolean and readLong return boxed values that are unboxed into primitives here. A
        // null for either field therefore ends mapping with an exception instead of falling back
        // to a default.
        final boolean opened = reader.readBoolean($responseFields[3]);
        final long unreadPostsCount = reader.readLong($responseFields[4]);
        // inbox is required, and its value goes through the constructor's null check. The four
        // readers that follow are for optional fields and may yield null.
        final RespondConversationReceivedSubscription.Inbox inbox = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<RespondConversationReceivedSubscription.Inbox>() {
          @Override
          public RespondConversationReceivedSubscription.Inbox read(@NotNull ResponseReader reader) {
            return inboxFieldMapper.map(reader);
          }
        });
        final RespondConversationReceivedSubscription.Participants participants = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<RespondConversationReceivedSubscription.Participants>() {
          @Override
          public RespondConversationReceivedSubscription.Participants read(@NotNull ResponseReader reader) {
            return participantsFieldMapper.map(reader);
          }
        });
        final RespondConversationReceivedSubscription.InitialPost initialPost = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<RespondConversationReceivedSubscription.InitialPost>() {
          @Override
          public RespondConversationReceivedSubscription.InitialPost read(@NotNull ResponseReader reader) {
            return initialPostFieldMapper.map(reader);
          }
        });
        final RespondConversationReceivedSubscription.LatestPost latestPost = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<RespondConversationReceivedSubscription.LatestPost>() {
          @Override
          public RespondConversationReceivedSubscription.LatestPost read(@NotNull ResponseReader reader) {
            return latestPostFieldMapper.map(reader);
          }
        });
        final RespondConversationReceivedSubscription.Assignee assignee = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<RespondConversationReceivedSubscription.Assignee>() {
          @Override
          public RespondConversationReceivedSubscription.Assignee read(@NotNull ResponseReader reader) {
            return assigneeFieldMapper.map(reader);
          }
        });
        return new RespondConversationReceivedSubscription.Conversation(__typename, id, createdAt, opened, unreadPostsCount, inbox, participants, initialPost, latestPost, assignee);
      }
    }
  }

  /**
   * Only __typename is selected for the inbox, so an Inbox records which concrete type the server
   * reported and nothing else.
   */
  public static class Inbox {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Inbox(@NotNull String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Inbox{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Inbox) {
        Inbox that = (Inbox) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a single field, the hash works out to 1000003 ^ __typename.hashCode().
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversationReceivedSubscription.Inbox> {
      @Override
      public RespondConversationReceivedSubscription.Inbox map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new RespondConversationReceivedSubscription.Inbox(__typename);
      }
    }
  }

  /**
   * Wrapper around the participant edges. The list itself is optional and may be null, and a null
   * list is distinct from an empty one.
   */
  public static class Participants {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final List<RespondConversationReceivedSubscription.Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Participants(@NotNull String __typename, @Nullable List<RespondConversationReceivedSubscription.Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list is stored as given, while toString and hashCode are computed once and cached.
      // Those cached results therefore reflect the list as it was on their first call.
      this.edges = edges;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<RespondConversationReceivedSubscription.Edge> edges() {
      return this.edges;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list item is cast to Edge and written as a nested object through its own
          // marshaller, in list order.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((RespondConversationReceivedSubscription.Edge) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Participants{"
          + "__typename=" + __typename + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Participants) {
        Participants that = (Participants) o;
        return this.__typename.equals(that.__typename)
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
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
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversationReceivedSubscription.Participants> {
      /**
       * Reused for every element of every edges list that this mapper reads.
       */
      final RespondConversationReceivedSubscription.Edge.Mapper edgeFieldMapper = new RespondConversationReceivedSubscription.Edge.Mapper();

      @Override
      public RespondConversationReceivedSubscription.Participants map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per element. Each element is read as an object and
        // mapped through Edge.Mapper, so the resulting list keeps the response order.
        final List<RespondConversationReceivedSubscription.Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<RespondConversationReceivedSubscription.Edge>() {
          @Override
          public RespondConversationReceivedSubscription.Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RespondConversationReceivedSubscription.Edge>() {
              @Override
              public RespondConversationReceivedSubscription.Edge read(@NotNull ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new RespondConversationReceivedSubscription.Participants(__typename, edges);
      }
    }
  }

  /**
   * One entry of the participants list, wrapping an optional node.
   */
  public static class Edge {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final RespondConversationReceivedSubscription.Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(@NotNull String __typename, @Nullable RespondConversationReceivedSubscription.Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public RespondConversationReceivedSubscription.Node node() {
      return this.node;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // node is optional, so null is written for it instead of dereferencing it.
          writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.__typename.equals(that.__typename)
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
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
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversationReceivedSubscription.Edge> {
      final RespondConversationReceivedSubscription.Node.Mapper nodeFieldMapper = new RespondConversationReceivedSubscription.Node.Mapper();

      @Override
      public RespondConversationReceivedSubscription.Edge map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final RespondConversationReceivedSubscription.Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<RespondConversationReceivedSubscription.Node>() {
          @Override
          public RespondConversationReceivedSubscription.Node read(@NotNull ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new RespondConversationReceivedSubscription.Edge(__typename, node);
      }
    }
  }

  /**
   * Participant details: __typename, id and idOnSocialNetwork are required, while username, name,
   * picture and description are optional strings that may be null.
   */
  public static class Node {
    /**
     * id is the CustomType.ID scalar, while idOnSocialNetwork is a plain string. The last four
     * entries are optional (true), matching the nullable fields.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("idOnSocialNetwork", "idOnSocialNetwork", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("username", "username", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("picture", "picture", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String id;

    final String idOnSocialNetwork;

    final String username;

    final String name;

    final String picture;

    final String description;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(@NotNull String __typename, @NotNull String id, @NotNull String idOnSocialNetwork, @Nullable String username, @Nullable String name, @Nullable String picture, @Nullable String description) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.idOnSocialNetwork = Utils.checkNotNull(idOnSocialNetwork, "idOnSocialNetwork == null");
      this.username = username;
      this.name = name;
      this.picture = picture;
      this.description = description;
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
    public String idOnSocialNetwork() {
      return this.idOnSocialNetwork;
    }

    @Nullable
    public String username() {
      return this.username;
    }

    @Nullable
    public String name() {
      return this.name;
    }

    @Nullable
    public String picture() {
      return this.picture;
    }

    @Nullable
    public String description() {
      return this.description;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // id is written through the custom-type path and idOnSocialNetwork through writeString,
          // mirroring how the Mapper reads them.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], idOnSocialNetwork);
          writer.writeString($responseFields[3], username);
          writer.writeString($responseFields[4], name);
          writer.writeString($responseFields[5], picture);
          writer.writeString($responseFields[6], description);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "idOnSocialNetwork=" + idOnSocialNetwork + ", "
          + "username=" + username + ", "
          + "name=" + name + ", "
          + "picture=" + picture + ", "
          + "description=" + description
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // Optional strings use the comparison that accounts for null, so two nodes that both lack
        // a username still compare equal if everything else matches.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.idOnSocialNetwork.equals(that.idOnSocialNetwork)
         && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.picture == null) ? (that.picture == null) : this.picture.equals(that.picture))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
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
        h ^= idOnSocialNetwork.hashCode();
        h *= 1000003;
        h ^= (username == null) ? 0 : username.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (picture == null) ? 0 : picture.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversationReceivedSubscription.Node> {
      @Override
      public RespondConversationReceivedSubscription.Node map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Only id passes through the scalar adapters; the other strings are read directly.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String idOnSocialNetwork = reader.readString($responseFields[2]);
        final String username = reader.readString($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final String picture = reader.readString($responseFields[5]);
        final String description = reader.readString($responseFields[6]);
        return new RespondConversationReceivedSubscription.Node(__typename, id, idOnSocialNetwork, username, name, picture, description);
      }
    }
  }

  /**
   * First post of the conversation. Its post fields come only from the RespondPost fragment held
   * in Fragments; the class itself keeps just the concrete __typename.
   */
  public static class InitialPost {
    /**
     * Index 1 is a fragment entry rather than a separate key. It reuses __typename to decide
     * whether the fragment applies and lists the four concrete post types that allow it.
     * readConditional passes the __typename value on to the fragment mapper as conditionalType.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("RespondFacebookComment","RespondFacebookMessage","RespondFacebookVisitorPost","RespondTwitterDirectMessage"))};

    final String __typename;

    private final RespondConversationReceivedSubscription.InitialPost.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public InitialPost(@NotNull String __typename, @NotNull RespondConversationReceivedSubscription.InitialPost.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public RespondConversationReceivedSubscription.InitialPost.Fragments fragments() {
      // Post fields are reached through fragments().respondPost(); InitialPost itself exposes only
      // __typename.
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields are written with the same writer, right after __typename, so
          // they sit flat in this object instead of under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "InitialPost{"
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
      if (o instanceof InitialPost) {
        InitialPost that = (InitialPost) o;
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

    public static final class Mapper implements ResponseFieldMapper<RespondConversationReceivedSubscription.InitialPost> {
      final RespondConversationReceivedSubscription.InitialPost.Fragments.Mapper fragmentsFieldMapper = new RespondConversationReceivedSubscription.InitialPost.Fragments.Mapper();

      @Override
      public RespondConversationReceivedSubscription.InitialPost map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional supplies the response's __typename as conditionalType, together with a
        // reader positioned on this same object, so RespondPost reads its fields from the post
        // object itself.
        final RespondConversationReceivedSubscription.InitialPost.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public RespondConversationReceivedSubscription.InitialPost.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RespondConversationReceivedSubscription.InitialPost(__typename, fragments);
      }
    }

    /**
     * Holds the RespondPost fragment, which the constructor requires, so an InitialPost cannot be
     * built without its post fields.
     */
    public static class Fragments {
      final RespondPost respondPost;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull RespondPost respondPost) {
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
          return this.respondPost.equals(that.respondPost);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= respondPost.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<RespondConversationReceivedSubscription.InitialPost.Fragments> {
        final RespondPost.Mapper respondPostFieldMapper = new RespondPost.Mapper();

        @Override
        public RespondConversationReceivedSubscription.InitialPost.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          RespondPost respondPost = null;
          // The fragment is mapped only when the concrete type is one that RespondPost accepts.
          // Otherwise respondPost stays null and the checkNotNull below throws with "respondPost
          // == null". A post whose type is outside RespondPost.POSSIBLE_TYPES therefore fails the
          // whole event instead of yielding an empty Fragments.
          if (RespondPost.POSSIBLE_TYPES.contains(conditionalType)) {
            respondPost = respondPostFieldMapper.map(reader);
          }
          return new RespondConversationReceivedSubscription.InitialPost.Fragments(Utils.checkNotNull(respondPost, "respondPost == null"));
        }
      }
    }
  }

  /**
   * Same shape and rules as InitialPost, applied to the conversation's latest post. Because the
   * two are separate classes and equals tests the class, an InitialPost never equals a LatestPost,
   * even with identical content.
   */
  public static class LatestPost {
    /**
     * Same fragment entry as in InitialPost: __typename decides whether the RespondPost fragment
     * is read, for the same four concrete types.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("RespondFacebookComment","RespondFacebookMessage","RespondFacebookVisitorPost","RespondTwitterDirectMessage"))};

    final String __typename;

    private final RespondConversationReceivedSubscription.LatestPost.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LatestPost(@NotNull String __typename, @NotNull RespondConversationReceivedSubscription.LatestPost.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public RespondConversationReceivedSubscription.LatestPost.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields are flattened into this object's writer, after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LatestPost{"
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
      if (o instanceof LatestPost) {
        LatestPost that = (LatestPost) o;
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

    public static final class Mapper implements ResponseFieldMapper<RespondConversationReceivedSubscription.LatestPost> {
      final RespondConversationReceivedSubscription.LatestPost.Fragments.Mapper fragmentsFieldMapper = new RespondConversationReceivedSubscription.LatestPost.Fragments.Mapper();

      @Override
      public RespondConversationReceivedSubscription.LatestPost map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // conditionalType is the post's own __typename, which Fragments.Mapper checks against
        // RespondPost.POSSIBLE_TYPES.
        final RespondConversationReceivedSubscription.LatestPost.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public RespondConversationReceivedSubscription.LatestPost.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RespondConversationReceivedSubscription.LatestPost(__typename, fragments);
      }
    }

    /**
     * The fragment holder for LatestPost, with the same non-null requirement on respondPost as the
     * InitialPost version.
     */
    public static class Fragments {
      final RespondPost respondPost;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull RespondPost respondPost) {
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
          return this.respondPost.equals(that.respondPost);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= respondPost.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<RespondConversationReceivedSubscription.LatestPost.Fragments> {
        final RespondPost.Mapper respondPostFieldMapper = new RespondPost.Mapper();

        @Override
        public RespondConversationReceivedSubscription.LatestPost.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          RespondPost respondPost = null;
          // Same rule as in InitialPost: an unmatched concrete type leaves respondPost null, and
          // the check below throws, ending the mapping.
          if (RespondPost.POSSIBLE_TYPES.contains(conditionalType)) {
            respondPost = respondPostFieldMapper.map(reader);
          }
          return new RespondConversationReceivedSubscription.LatestPost.Fragments(Utils.checkNotNull(respondPost, "respondPost == null"));
        }
      }
    }
  }

  /**
   * Optional assignee of the conversation. Its data comes only from the mentionAccount fragment,
   * which applies when the concrete type is Account.
   */
  public static class Assignee {
    /**
     * The fragment entry lists only Account, matching the mentionAccount fragment declared on
     * Account in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Account"))};

    final String __typename;

    private final RespondConversationReceivedSubscription.Assignee.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Assignee(@NotNull String __typename, @NotNull RespondConversationReceivedSubscription.Assignee.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public RespondConversationReceivedSubscription.Assignee.Fragments fragments() {
      // Account fields are reached through fragments().mentionAccount().
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // mentionAccount's fields are written flat into the assignee object, after __typename.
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

    public static final class Mapper implements ResponseFieldMapper<RespondConversationReceivedSubscription.Assignee> {
      final RespondConversationReceivedSubscription.Assignee.Fragments.Mapper fragmentsFieldMapper = new RespondConversationReceivedSubscription.Assignee.Fragments.Mapper();

      @Override
      public RespondConversationReceivedSubscription.Assignee map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The assignee's __typename is passed on as conditionalType. An assignee whose type is not
        // in MentionAccount.POSSIBLE_TYPES therefore reaches the null check in Fragments.Mapper
        // and fails there.
        final RespondConversationReceivedSubscription.Assignee.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public RespondConversationReceivedSubscription.Assignee.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RespondConversationReceivedSubscription.Assignee(__typename, fragments);
      }
    }

    /**
     * Holds the required MentionAccount fragment for Assignee.
     */
    public static class Fragments {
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
          h ^= mentionAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<RespondConversationReceivedSubscription.Assignee.Fragments> {
        final MentionAccount.Mapper mentionAccountFieldMapper = new MentionAccount.Mapper();

        @Override
        public RespondConversationReceivedSubscription.Assignee.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          MentionAccount mentionAccount = null;
          // Only a type found in MentionAccount.POSSIBLE_TYPES is mapped. Any other type leaves
          // mentionAccount null, and the checkNotNull below throws "mentionAccount == null".
          if (MentionAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            mentionAccount = mentionAccountFieldMapper.map(reader);
          }
          return new RespondConversationReceivedSubscription.Assignee.Fragments(Utils.checkNotNull(mentionAccount, "mentionAccount == null"));
        }
      }
    }
  }

  /**
   * Builder holding a single field. input(...) may be called any number of times, the last value
   * wins, and nothing is checked until build().
   */
  public static final class Builder {
    private RespondConversationReceivedInput input;

    /**
     * Package-private, so code outside this package gets a Builder only through
     * RespondConversationReceivedSubscription.builder().
     */
    Builder() {
    }

    public RespondConversationReceivedSubscription.Builder input(RespondConversationReceivedInput input) {
      this.input = input;
      return this;
    }

    public RespondConversationReceivedSubscription build() {
      // Fails when input(...) was never called or was last given null.
      Utils.checkNotNull(input, "input == null");
      return new RespondConversationReceivedSubscription(input);
    }
  }

  /**
   * Holds the subscription's one variable both as a typed field and as a map from name to value.
   * The map key "input" must match the $input variable in QUERY_DOCUMENT and the variableName in
   * Data's argument map.
   */
  public static final class Variables extends Operation.Variables {
    private final RespondConversationReceivedInput input;

    /**
     * LinkedHashMap keeps insertion order. The map is transient, so Java serialisation skips it,
     * while input itself stays a regular field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and without a null check of its own; the subscription constructor checks
     * input before calling it.
     */
    Variables(@NotNull RespondConversationReceivedInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public RespondConversationReceivedInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view rather than a copy, so callers cannot add or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes the input object under the key "input" using the input type's own marshaller,
          // which decides how its fields are serialised. Any IOException from the writer
          // propagates to the caller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
