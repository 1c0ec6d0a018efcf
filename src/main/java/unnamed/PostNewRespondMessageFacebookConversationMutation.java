/*
 * Defines one GraphQL mutation for Apollo that sends a single
 * RespondConversationReplyFacebookInput and reads the reply back as a typed tree: Data holds an
 * optional RespondConversationReplyFacebook, which holds a required PendingReply. The operation is
 * built through the constructor or the Builder, and both reject a null input before Variables is
 * created. parse() hands the response body to Apollo, which runs Data.Mapper; each Mapper reads
 * its fields in $responseFields order and calls the child Mapper it keeps as a field. Each
 * marshaller writes the same tree back out in the same order. The value classes are immutable and
 * fill their toString and hashCode caches lazily on first use.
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;
import type.RespondConversationReplyFacebookInput;

public final class PostNewRespondMessageFacebookConversationMutation implements Mutation<PostNewRespondMessageFacebookConversationMutation.Data, PostNewRespondMessageFacebookConversationMutation.Data, PostNewRespondMessageFacebookConversationMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing here derives it from QUERY_DOCUMENT, so
   * editing the query text leaves it unchanged.
   */
  public static final String OPERATION_ID = "fa53f266a5dc6258798abd312c816046e5dbe1bc6014aafa8f44ab6b820e9a5e";

  /**
   * Minified once at class load; the selections must stay in step with the $responseFields arrays
   * below, because the mappers read exactly those descriptors and nothing else.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation PostNewRespondMessageFacebookConversation($input: RespondConversationReplyFacebookInput!) {\n"
        + "  respondConversationReplyFacebook(input: $input) {\n"
        + "    __typename\n"
        + "    pendingReply {\n"
        + "      __typename\n"
        + "      body\n"
        + "      createdAt\n"
        + "      id\n"
        + "      sendError\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance, returned by every call to name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PostNewRespondMessageFacebookConversation";
    }
  };

  private final PostNewRespondMessageFacebookConversationMutation.Variables variables;

  /**
   * Rejects null here, so a Variables object never wraps a null input.
   */
  public PostNewRespondMessageFacebookConversationMutation(@NotNull RespondConversationReplyFacebookInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new PostNewRespondMessageFacebookConversationMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PostNewRespondMessageFacebookConversationMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<PostNewRespondMessageFacebookConversationMutation.Data> responseFieldMapper() {
    // A new mapper on each call; its only state is the child mappers it creates for the nested
    // objects.
    return new PostNewRespondMessageFacebookConversationMutation.Data.Mapper();
  }

  @NotNull
  public static PostNewRespondMessageFacebookConversationMutation.Builder builder() {
    return new PostNewRespondMessageFacebookConversationMutation.Builder();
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
  public Response<PostNewRespondMessageFacebookConversationMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Apollo reads the body through responseFieldMapper(), and the supplied adapters turn the
    // DATETIME and ID custom scalars in PendingReply into Date and String.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<PostNewRespondMessageFacebookConversationMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Same as the two-argument overload with ScalarTypeAdapters.DEFAULT, so custom scalar adapters
    // registered elsewhere are not used on this path.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public PostNewRespondMessageFacebookConversationMutation.Data wrapData(PostNewRespondMessageFacebookConversationMutation.Data data) {
    // Data serves as both the raw and the wrapped result type, so no conversion happens.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * A single object field, optional (true), whose "input" argument is a variable reference
     * pointing at the "input" key that Variables puts in its valueMap; renaming either side breaks
     * the link.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("respondConversationReplyFacebook", "respondConversationReplyFacebook", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final PostNewRespondMessageFacebookConversationMutation.RespondConversationReplyFacebook respondConversationReplyFacebook;

    /**
     * The three cached fields are safe to fill lazily because every data field is final; volatile
     * publishes the cached values, and a race only computes the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag marks the hash as computed, because 0 is a legitimate hash value and cannot
     * serve as the "not yet computed" marker.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable PostNewRespondMessageFacebookConversationMutation.RespondConversationReplyFacebook respondConversationReplyFacebook) {
      this.respondConversationReplyFacebook = respondConversationReplyFacebook;
    }

    @Nullable
    public PostNewRespondMessageFacebookConversationMutation.RespondConversationReplyFacebook respondConversationReplyFacebook() {
      return this.respondConversationReplyFacebook;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null child is written as a null object and is not skipped, so the field is still
          // present in the output.
          writer.writeObject($responseFields[0], respondConversationReplyFacebook != null ? respondConversationReplyFacebook.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "respondConversationReplyFacebook=" + respondConversationReplyFacebook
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
        // Two Data objects that both have a null child compare equal; otherwise the child's equals
        // decides.
        return (this.respondConversationReplyFacebook == null) ? (that.respondConversationReplyFacebook == null) : this.respondConversationReplyFacebook.equals(that.respondConversationReplyFacebook);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked case: with a null child, h = (1 * 1000003) ^ 0 = 1000003.
        h *= 1000003;
        h ^= (respondConversationReplyFacebook == null) ? 0 : respondConversationReplyFacebook.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PostNewRespondMessageFacebookConversationMutation.Data> {
      /**
       * Created once per Mapper, so repeated map calls reuse the same child mapper.
       */
      final PostNewRespondMessageFacebookConversationMutation.RespondConversationReplyFacebook.Mapper respondConversationReplyFacebookFieldMapper = new PostNewRespondMessageFacebookConversationMutation.RespondConversationReplyFacebook.Mapper();

      @Override
      public PostNewRespondMessageFacebookConversationMutation.Data map(@NotNull ResponseReader reader) {
        // The anonymous ObjectReader only forwards to the child mapper; the reader supplies a
        // sub-reader positioned on the nested object.
        final PostNewRespondMessageFacebookConversationMutation.RespondConversationReplyFacebook respondConversationReplyFacebook = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PostNewRespondMessageFacebookConversationMutation.RespondConversationReplyFacebook>() {
          @Override
          public PostNewRespondMessageFacebookConversationMutation.RespondConversationReplyFacebook read(@NotNull ResponseReader reader) {
            return respondConversationReplyFacebookFieldMapper.map(reader);
          }
        });
        return new PostNewRespondMessageFacebookConversationMutation.Data(respondConversationReplyFacebook);
      }
    }
  }

  public static class RespondConversationReplyFacebook {
    /**
     * Both fields are marked non-optional (false), matching the checkNotNull calls in the
     * constructor, so a response that lacks either field fails at construction.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pendingReply", "pendingReply", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final PostNewRespondMessageFacebookConversationMutation.PendingReply pendingReply;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RespondConversationReplyFacebook(@NotNull String __typename, @NotNull PostNewRespondMessageFacebookConversationMutation.PendingReply pendingReply) {
      // Utils.checkNotNull returns its argument, so each check and assignment happen in one step.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pendingReply = Utils.checkNotNull(pendingReply, "pendingReply == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public PostNewRespondMessageFacebookConversationMutation.PendingReply pendingReply() {
      return this.pendingReply;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // No null guard is needed here, unlike in Data, because the constructor already
          // guarantees pendingReply.
          writer.writeObject($responseFields[1], pendingReply.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RespondConversationReplyFacebook{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof RespondConversationReplyFacebook) {
        RespondConversationReplyFacebook that = (RespondConversationReplyFacebook) o;
        // Both fields are non-null by construction, so they are compared directly without null
        // checks.
        return this.__typename.equals(that.__typename)
         && this.pendingReply.equals(that.pendingReply);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is folded in as h = (h * 1000003) ^ fieldHash; int overflow simply wraps,
        // which is harmless for a hash.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= pendingReply.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PostNewRespondMessageFacebookConversationMutation.RespondConversationReplyFacebook> {
      final PostNewRespondMessageFacebookConversationMutation.PendingReply.Mapper pendingReplyFieldMapper = new PostNewRespondMessageFacebookConversationMutation.PendingReply.Mapper();

      @Override
      public PostNewRespondMessageFacebookConversationMutation.RespondConversationReplyFacebook map(@NotNull ResponseReader reader) {
        // __typename is read first and pendingReply second, following the array order; the same
        // order is used when marshalling.
        final String __typename = reader.readString($responseFields[0]);
        final PostNewRespondMessageFacebookConversationMutation.PendingReply pendingReply = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PostNewRespondMessageFacebookConversationMutation.PendingReply>() {
          @Override
          public PostNewRespondMessageFacebookConversationMutation.PendingReply read(@NotNull ResponseReader reader) {
            return pendingReplyFieldMapper.map(reader);
          }
        });
        return new PostNewRespondMessageFacebookConversationMutation.RespondConversationReplyFacebook(__typename, pendingReply);
      }
    }
  }

  public static class PendingReply {
    /**
     * Five descriptors: createdAt uses CustomType.DATETIME and id uses CustomType.ID, so both go
     * through scalar adapters; only sendError is optional (true).
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("body", "body", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("sendError", "sendError", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String body;

    final Date createdAt;

    /**
     * The ID scalar is carried as a plain String.
     */
    final String id;

    /**
     * The only nullable field; null is kept through marshal, equals and hashCode without being
     * replaced.
     */
    final String sendError;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PendingReply(@NotNull String __typename, @NotNull String body, @NotNull Date createdAt, @NotNull String id, @Nullable String sendError) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.body = Utils.checkNotNull(body, "body == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.sendError = sendError;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String body() {
      return this.body;
    }

    @NotNull
    public Date createdAt() {
      return this.createdAt;
    }

    @NotNull
    public String id() {
      return this.id;
    }

    @Nullable
    public String sendError() {
      return this.sendError;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], body);
          // The casts hold because entries 2 and 3 were built with forCustomType; reordering the
          // array without updating these indices would break them.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], createdAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], id);
          writer.writeString($responseFields[4], sendError);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // createdAt is rendered with Date.toString, which uses the JVM default time zone, so the
        // cached text can differ between machines.
        $toString = "PendingReply{"
          + "__typename=" + __typename + ", "
          + "body=" + body + ", "
          + "createdAt=" + createdAt + ", "
          + "id=" + id + ", "
          + "sendError=" + sendError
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
        return this.__typename.equals(that.__typename)
         && this.body.equals(that.body)
         && this.createdAt.equals(that.createdAt)
         && this.id.equals(that.id)
         && ((this.sendError == null) ? (that.sendError == null) : this.sendError.equals(that.sendError));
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
        h ^= body.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // A null sendError adds 0 after the final multiply, so the other four fields alone decide
        // the hash.
        h ^= (sendError == null) ? 0 : sendError.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PostNewRespondMessageFacebookConversationMutation.PendingReply> {
      @Override
      public PostNewRespondMessageFacebookConversationMutation.PendingReply map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String body = reader.readString($responseFields[1]);
        // The result is assigned to Date, so the adapter used for CustomType.DATETIME during
        // parsing must produce a Date.
        final Date createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // The ID custom scalar is read back as a String, the type that PendingReply stores.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String sendError = reader.readString($responseFields[4]);
        // Null checks happen in the constructor, so a missing required field surfaces here as a
        // failed construction.
        return new PostNewRespondMessageFacebookConversationMutation.PendingReply(__typename, body, createdAt, id, sendError);
      }
    }
  }

  /**
   * input may be set any number of times and the last value wins; a null value is only detected in
   * build().
   */
  public static final class Builder {
    private RespondConversationReplyFacebookInput input;

    Builder() {
    }

    public PostNewRespondMessageFacebookConversationMutation.Builder input(RespondConversationReplyFacebookInput input) {
      this.input = input;
      return this;
    }

    public PostNewRespondMessageFacebookConversationMutation build() {
      // Gives the same message as the constructor's check, so both construction paths fail the
      // same way.
      Utils.checkNotNull(input, "input == null");
      return new PostNewRespondMessageFacebookConversationMutation(input);
    }
  }

  /**
   * Holds the input twice: in a field for input() and marshaller(), and under the key "input" in
   * an insertion-ordered map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final RespondConversationReplyFacebookInput input;

    /**
     * Filled only in the constructor with one entry; transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull RespondConversationReplyFacebookInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public RespondConversationReplyFacebookInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add variables, but the view still reflects the
      // underlying map.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // The input object's own marshaller writes its fields nested under "input"; input is
          // never null here because both construction paths reject null.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
