/*
 * Sends the GraphQL mutation publishDeleteInstagramPost with one required input object, and reads
 * back the payload's __typename and clientMutationId. A caller creates the operation through
 * Builder or the constructor, which wraps the input in Variables. The client then uses
 * queryDocument, operationId and Variables.marshaller to form the request. On the way back, parse
 * hands the JSON to Apollo's parser, which runs Data.Mapper and then
 * PublishDeleteInstagramPost.Mapper to build immutable result objects. The marshaller methods
 * write those objects out in the same field layout the mappers read, so both must stay in step
 * with the $responseFields arrays.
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

import type.PublishDeleteInstagramPostInput;

public final class PublishDeleteInstagramPostMutation implements Mutation<PublishDeleteInstagramPostMutation.Data, PublishDeleteInstagramPostMutation.Data, PublishDeleteInstagramPostMutation.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class derives or checks it.
   */
  public static final String OPERATION_ID = "d775ac0eda7cb600ff44f3cf4b7db2322fcf932236011455bba048a480cf4929";

  /**
   * Minified once when the class loads, so queryDocument() returns the same string every time. The
   * fields selected here must match the $responseFields arrays below, since the mappers read only
   * those.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation PublishDeleteInstagramPost($input: PublishDeleteInstagramPostInput!) {\n"
        + "  publishDeleteInstagramPost(input: $input) {\n"
        + "    __typename\n"
        + "    clientMutationId\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PublishDeleteInstagramPost";
    }
  };

  private final PublishDeleteInstagramPostMutation.Variables variables;

  /**
   * Rejects a null input with a NullPointerException before Variables is built, which is why
   * Variables does no null check of its own.
   */
  public PublishDeleteInstagramPostMutation(@NotNull PublishDeleteInstagramPostInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new PublishDeleteInstagramPostMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PublishDeleteInstagramPostMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<PublishDeleteInstagramPostMutation.Data> responseFieldMapper() {
    return new PublishDeleteInstagramPostMutation.Data.Mapper();
  }

  @NotNull
  public static PublishDeleteInstagramPostMutation.Builder builder() {
    // Builder's constructor is package-private, so outside code can only get a builder from here.
    return new PublishDeleteInstagramPostMutation.Builder();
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
  public Response<PublishDeleteInstagramPostMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Apollo's parser reads the JSON body and runs responseFieldMapper() over its data object to
    // build the Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<PublishDeleteInstagramPostMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // The default adapters cover the built-in scalars, which is enough because both selected
    // fields are strings.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returns data unchanged, because the raw and wrapped data types of this operation are both
   * Data.
   */
  @Override
  public PublishDeleteInstagramPostMutation.Data wrapData(PublishDeleteInstagramPostMutation.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * One descriptor: an optional object field whose argument map names the operation variable
     * input instead of holding its value, so the value is taken from the variables rather than
     * stored here.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("publishDeleteInstagramPost", "publishDeleteInstagramPost", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final PublishDeleteInstagramPostMutation.PublishDeleteInstagramPost publishDeleteInstagramPost;

    /**
     * These lazily filled caches serve toString and hashCode. They are volatile so that a thread
     * that sees $hashCodeMemoized as true also sees the $hashCode written before it.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable PublishDeleteInstagramPostMutation.PublishDeleteInstagramPost publishDeleteInstagramPost) {
      this.publishDeleteInstagramPost = publishDeleteInstagramPost;
    }

    @Nullable
    public PublishDeleteInstagramPostMutation.PublishDeleteInstagramPost publishDeleteInstagramPost() {
      return this.publishDeleteInstagramPost;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null payload is written as a null object rather than left out, which keeps the same
          // layout that Mapper reads.
          writer.writeObject($responseFields[0], publishDeleteInstagramPost != null ? publishDeleteInstagramPost.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string; this does no harm, because the text depends only on
      // final fields.
      if ($toString == null) {
        $toString = "Data{"
          + "publishDeleteInstagramPost=" + publishDeleteInstagramPost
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
        // The comparison handles null: two Data objects with null payloads are equal.
        return (this.publishDeleteInstagramPost == null) ? (that.publishDeleteInstagramPost == null) : this.publishDeleteInstagramPost.equals(that.publishDeleteInstagramPost);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts from 1 and multiplies by 1000003 before XOR-ing in the payload hash. With a null
        // payload the result is 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (publishDeleteInstagramPost == null) ? 0 : publishDeleteInstagramPost.hashCode();
        $hashCode = h;
        // Set after $hashCode, so a reader that sees true always reads the finished value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PublishDeleteInstagramPostMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every response it maps.
       */
      final PublishDeleteInstagramPostMutation.PublishDeleteInstagramPost.Mapper publishDeleteInstagramPostFieldMapper = new PublishDeleteInstagramPostMutation.PublishDeleteInstagramPost.Mapper();

      @Override
      public PublishDeleteInstagramPostMutation.Data map(@NotNull ResponseReader reader) {
        // If the JSON payload is null, the reader returns null without calling the inner reader,
        // and Data then holds a null field.
        final PublishDeleteInstagramPostMutation.PublishDeleteInstagramPost publishDeleteInstagramPost = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PublishDeleteInstagramPostMutation.PublishDeleteInstagramPost>() {
          @Override
          public PublishDeleteInstagramPostMutation.PublishDeleteInstagramPost read(@NotNull ResponseReader reader) {
            return publishDeleteInstagramPostFieldMapper.map(reader);
          }
        });
        return new PublishDeleteInstagramPostMutation.Data(publishDeleteInstagramPost);
      }
    }
  }

  public static class PublishDeleteInstagramPost {
    /**
     * The marshaller and the Mapper index into this array: [0] is __typename, which is not
     * optional, and [1] is clientMutationId, which is optional.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String clientMutationId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PublishDeleteInstagramPost(@NotNull String __typename, @Nullable String clientMutationId) {
      // If the response lacks __typename, construction fails here with a NullPointerException
      // instead of yielding a half-built object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.clientMutationId = clientMutationId;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String clientMutationId() {
      return this.clientMutationId;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PublishDeleteInstagramPost{"
          + "__typename=" + __typename + ", "
          + "clientMutationId=" + clientMutationId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PublishDeleteInstagramPost) {
        PublishDeleteInstagramPost that = (PublishDeleteInstagramPost) o;
        // __typename is never null after construction, so equals is called on it directly.
        // clientMutationId needs the null-aware check.
        return this.__typename.equals(that.__typename)
         && ((this.clientMutationId == null) ? (that.clientMutationId == null) : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is folded in after a multiply by 1000003, and int overflow wraps silently. A
        // null clientMutationId adds 0, giving (1000003 ^ typenameHash) * 1000003.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (clientMutationId == null) ? 0 : clientMutationId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PublishDeleteInstagramPostMutation.PublishDeleteInstagramPost> {
      @Override
      public PublishDeleteInstagramPostMutation.PublishDeleteInstagramPost map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String clientMutationId = reader.readString($responseFields[1]);
        return new PublishDeleteInstagramPostMutation.PublishDeleteInstagramPost(__typename, clientMutationId);
      }
    }
  }

  /**
   * A mutable builder: input() may be called repeatedly, and the last value wins. Null is accepted
   * until build().
   */
  public static final class Builder {
    private PublishDeleteInstagramPostInput input;

    Builder() {
    }

    public PublishDeleteInstagramPostMutation.Builder input(PublishDeleteInstagramPostInput input) {
      this.input = input;
      return this;
    }

    public PublishDeleteInstagramPostMutation build() {
      // Fails with a NullPointerException if input() was never called or was given null.
      Utils.checkNotNull(input, "input == null");
      return new PublishDeleteInstagramPostMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final PublishDeleteInstagramPostInput input;

    /**
     * Filled only in the constructor, with exactly one entry keyed "input" to match $input in the
     * document.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull PublishDeleteInstagramPostInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public PublishDeleteInstagramPostInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object under "input" through its own marshaller. The
          // operation constructor has already ensured it is non-null.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
