/*
 * Describes one GraphQL subscription for the Apollo client: it sends a required input object as
 * the only variable and turns each pushed payload into typed objects. The constructor or Builder
 * wraps the input in Variables, whose valueMap and marshaller expose it under the key "input" that
 * QUERY_DOCUMENT references as $input. Incoming data goes through parse to
 * SimpleOperationResponseParser, which drives Data.Mapper from responseFieldMapper; that mapper
 * reads the top-level object and hands its fields to PublishDeletedPost.Mapper. The marshallers
 * walk the same $responseFields tables to write data back out.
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
import type.PublishDeletedPostInput;

public final class PublishDeletedPostSubscription implements Subscription<PublishDeletedPostSubscription.Data, PublishDeletedPostSubscription.Data, PublishDeletedPostSubscription.Variables> {
  public static final String OPERATION_ID = "f59f4b623c6a28ce099b5bb203b0806bc99b8d639b50e02da2a50f2a3df5febe";

  /**
   * The selection here must stay in step with the $responseFields tables below, since the mappers
   * read only the fields listed there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "subscription PublishDeletedPost($input: PublishDeletedPostInput!) {\n"
        + "  publishDeletedPost(input: $input) {\n"
        + "    __typename\n"
        + "    postId\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returns the same name as the subscription declared in QUERY_DOCUMENT; the two must match.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PublishDeletedPost";
    }
  };

  private final PublishDeletedPostSubscription.Variables variables;

  /**
   * Rejects a null input before Variables is built, so Variables and its marshaller can use input
   * without their own check.
   */
  public PublishDeletedPostSubscription(@NotNull PublishDeletedPostInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new PublishDeletedPostSubscription.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PublishDeletedPostSubscription.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<PublishDeletedPostSubscription.Data> responseFieldMapper() {
    return new PublishDeletedPostSubscription.Data.Mapper();
  }

  @NotNull
  public static PublishDeletedPostSubscription.Builder builder() {
    return new PublishDeletedPostSubscription.Builder();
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
  public Response<PublishDeletedPostSubscription.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the payload and calls the mapper from responseFieldMapper to build Data;
    // scalarTypeAdapters supplies the conversion for the ID custom scalar used by postId.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<PublishDeletedPostSubscription.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Only the default adapters apply on this path.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public PublishDeletedPostSubscription.Data wrapData(PublishDeletedPostSubscription.Data data) {
    // Data is both the raw and the wrapped type in this operation's signature, so it is returned
    // as is.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Response key and schema field are both publishDeletedPost; its input argument is bound to
     * the variable named input, and the true flag marks the field optional, so a null value is
     * accepted and leaves publishDeletedPost null.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("publishDeletedPost", "publishDeletedPost", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final PublishDeletedPostSubscription.PublishDeletedPost publishDeletedPost;

    /**
     * Lazily filled caches for toString and hashCode; transient keeps them out of serialization,
     * and because the data field is final a cached value never goes stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable PublishDeletedPostSubscription.PublishDeletedPost publishDeletedPost) {
      this.publishDeletedPost = publishDeletedPost;
    }

    @Nullable
    public PublishDeletedPostSubscription.PublishDeletedPost publishDeletedPost() {
      return this.publishDeletedPost;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // An absent payload is written as an explicit null, mirroring the optional read in
          // Mapper.
          writer.writeObject($responseFields[0], publishDeletedPost != null ? publishDeletedPost.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "publishDeletedPost=" + publishDeletedPost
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
        return (this.publishDeletedPost == null) ? (that.publishDeletedPost == null) : this.publishDeletedPost.equals(that.publishDeletedPost);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: h = 1 * 1000003, then XORed with the payload's hash, so a null payload
      // gives 1000003. $hashCode is stored before the volatile flag, so a thread that sees the
      // flag set also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (publishDeletedPost == null) ? 0 : publishDeletedPost.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PublishDeletedPostSubscription.Data> {
      final PublishDeletedPostSubscription.PublishDeletedPost.Mapper publishDeletedPostFieldMapper = new PublishDeletedPostSubscription.PublishDeletedPost.Mapper();

      @Override
      public PublishDeletedPostSubscription.Data map(@NotNull ResponseReader reader) {
        // The ObjectReader runs only for a non-null object; a null field yields a Data with no
        // payload.
        final PublishDeletedPostSubscription.PublishDeletedPost publishDeletedPost = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PublishDeletedPostSubscription.PublishDeletedPost>() {
          @Override
          public PublishDeletedPostSubscription.PublishDeletedPost read(@NotNull ResponseReader reader) {
            return publishDeletedPostFieldMapper.map(reader);
          }
        });
        return new PublishDeletedPostSubscription.Data(publishDeletedPost);
      }
    }
  }

  public static class PublishDeletedPost {
    /**
     * Marshaller and Mapper address __typename as index 0 and postId as index 1, so the order is
     * fixed. Both are non-optional, and postId is declared with CustomType.ID, so it passes
     * through the scalar adapters.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("postId", "postId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String postId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required; a null from the response fails here instead of producing a
     * half-filled object.
     */
    public PublishDeletedPost(@NotNull String __typename, @NotNull String postId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.postId = Utils.checkNotNull(postId, "postId == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String postId() {
      return this.postId;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because index 1 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], postId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PublishDeletedPost{"
          + "__typename=" + __typename + ", "
          + "postId=" + postId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PublishDeletedPost) {
        PublishDeletedPost that = (PublishDeletedPost) o;
        return this.__typename.equals(that.__typename)
         && this.postId.equals(that.postId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data over two fields: h = ((1000003 ^ hash(__typename)) * 1000003) ^
      // hash(postId), with int overflow wrapping silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= postId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PublishDeletedPostSubscription.PublishDeletedPost> {
      @Override
      public PublishDeletedPostSubscription.PublishDeletedPost map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String postId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new PublishDeletedPostSubscription.PublishDeletedPost(__typename, postId);
      }
    }
  }

  /**
   * Collects the input before building; build repeats the constructor's null check, so a Builder
   * whose input was never set cannot produce an operation.
   */
  public static final class Builder {
    private PublishDeletedPostInput input;

    Builder() {
    }

    public PublishDeletedPostSubscription.Builder input(PublishDeletedPostInput input) {
      this.input = input;
      return this;
    }

    public PublishDeletedPostSubscription build() {
      Utils.checkNotNull(input, "input == null");
      return new PublishDeletedPostSubscription(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final PublishDeletedPostInput input;

    /**
     * Insertion-ordered and holding only the input entry; transient keeps it out of serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull PublishDeletedPostInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public PublishDeletedPostInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so entries can only come from the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // The key must match the $input variable in QUERY_DOCUMENT; the input object writes its
          // own fields through its marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
