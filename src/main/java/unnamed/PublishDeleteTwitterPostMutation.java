/*
 * Wraps the GraphQL mutation publishDeleteTwitterPost: it carries one required input object to the
 * server and maps the reply's __typename and clientMutationId into value objects. A caller builds
 * the operation from an input, directly or via Builder. The input then lives in Variables, which
 * the client reads as a map and writes as JSON through its marshaller. Incoming JSON goes through
 * parse to Apollo's parser, which drives Data.Mapper and then PublishDeleteTwitterPost.Mapper.
 * Each mapper reads the fields listed in its class's $responseFields array, and each marshaller
 * writes them back in that same order.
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

import type.PublishDeleteTwitterPostInput;

public final class PublishDeleteTwitterPostMutation implements Mutation<PublishDeleteTwitterPostMutation.Data, PublishDeleteTwitterPostMutation.Data, PublishDeleteTwitterPostMutation.Variables> {
  /**
   * Passed back untouched by operationId(); no code here builds or verifies it.
   */
  public static final String OPERATION_ID = "b4a03c130ca7b98a716ae39e76f9a7defad76d3676a0595f51fb49b51ad59787";

  /**
   * Minified a single time during class initialisation. Fields requested here must also appear in
   * the corresponding $responseFields array, or they will not be read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation PublishDeleteTwitterPost($input: PublishDeleteTwitterPostInput!) {\n"
        + "  publishDeleteTwitterPost(input: $input) {\n"
        + "    __typename\n"
        + "    clientMutationId\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PublishDeleteTwitterPost";
    }
  };

  private final PublishDeleteTwitterPostMutation.Variables variables;

  /**
   * Checks for null before creating Variables, so Variables can assume a non-null input.
   */
  public PublishDeleteTwitterPostMutation(@NotNull PublishDeleteTwitterPostInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new PublishDeleteTwitterPostMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PublishDeleteTwitterPostMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<PublishDeleteTwitterPostMutation.Data> responseFieldMapper() {
    return new PublishDeleteTwitterPostMutation.Data.Mapper();
  }

  @NotNull
  public static PublishDeleteTwitterPostMutation.Builder builder() {
    // Builder has a package-private constructor, so this factory is how other packages obtain one.
    return new PublishDeleteTwitterPostMutation.Builder();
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
  public Response<PublishDeleteTwitterPostMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Apollo's parser consumes the JSON and maps its data object using responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<PublishDeleteTwitterPostMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // The default scalar adapters are enough here, since the only selected fields are strings.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Data serves as both the raw and the wrapped type, so no conversion is needed.
   */
  @Override
  public PublishDeleteTwitterPostMutation.Data wrapData(PublishDeleteTwitterPostMutation.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * An optional object field whose input argument is stored as a reference to the operation
     * variable named input, not as its value.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("publishDeleteTwitterPost", "publishDeleteTwitterPost", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final PublishDeleteTwitterPostMutation.PublishDeleteTwitterPost publishDeleteTwitterPost;

    /**
     * Lazy caches for toString and hashCode. The volatile flag, written last, makes a true
     * $hashCodeMemoized imply a fully stored $hashCode.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable PublishDeleteTwitterPostMutation.PublishDeleteTwitterPost publishDeleteTwitterPost) {
      this.publishDeleteTwitterPost = publishDeleteTwitterPost;
    }

    @Nullable
    public PublishDeleteTwitterPostMutation.PublishDeleteTwitterPost publishDeleteTwitterPost() {
      return this.publishDeleteTwitterPost;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes null for a null payload rather than omitting the field, matching the layout
          // Mapper reads.
          writer.writeObject($responseFields[0], publishDeleteTwitterPost != null ? publishDeleteTwitterPost.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Concurrent callers may each build the string once, with the same text, because it depends
      // only on final fields.
      if ($toString == null) {
        $toString = "Data{"
          + "publishDeleteTwitterPost=" + publishDeleteTwitterPost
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
        // Equal when both payloads are null or when they are equal objects; null and non-null are
        // never equal.
        return (this.publishDeleteTwitterPost == null) ? (that.publishDeleteTwitterPost == null) : this.publishDeleteTwitterPost.equals(that.publishDeleteTwitterPost);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // h becomes 1 * 1000003 and is then XOR-ed with the payload hash, so a null payload hashes
        // to 1000003.
        h *= 1000003;
        h ^= (publishDeleteTwitterPost == null) ? 0 : publishDeleteTwitterPost.hashCode();
        $hashCode = h;
        // Stored after $hashCode so that seeing true guarantees the completed hash is visible.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PublishDeleteTwitterPostMutation.Data> {
      /**
       * A single inner mapper, created with this Mapper and reused for each response.
       */
      final PublishDeleteTwitterPostMutation.PublishDeleteTwitterPost.Mapper publishDeleteTwitterPostFieldMapper = new PublishDeleteTwitterPostMutation.PublishDeleteTwitterPost.Mapper();

      @Override
      public PublishDeleteTwitterPostMutation.Data map(@NotNull ResponseReader reader) {
        // A null payload in the JSON makes the reader return null without calling this inner
        // reader, and Data keeps that null.
        final PublishDeleteTwitterPostMutation.PublishDeleteTwitterPost publishDeleteTwitterPost = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PublishDeleteTwitterPostMutation.PublishDeleteTwitterPost>() {
          @Override
          public PublishDeleteTwitterPostMutation.PublishDeleteTwitterPost read(@NotNull ResponseReader reader) {
            return publishDeleteTwitterPostFieldMapper.map(reader);
          }
        });
        return new PublishDeleteTwitterPostMutation.Data(publishDeleteTwitterPost);
      }
    }
  }

  public static class PublishDeleteTwitterPost {
    /**
     * Positional descriptors used by Mapper and the marshaller: [0] is the non-optional __typename
     * and [1] is the optional clientMutationId.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String clientMutationId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PublishDeleteTwitterPost(@NotNull String __typename, @Nullable String clientMutationId) {
      // A missing __typename in the reply raises a NullPointerException here instead of producing
      // an object without a type name.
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
          // Writes both fields in descriptor order, writing null for an absent clientMutationId.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PublishDeleteTwitterPost{"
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
      if (o instanceof PublishDeleteTwitterPost) {
        PublishDeleteTwitterPost that = (PublishDeleteTwitterPost) o;
        // __typename cannot be null, so equals is called on it directly. clientMutationId is
        // compared with a null guard.
        return this.__typename.equals(that.__typename)
         && ((this.clientMutationId == null) ? (that.clientMutationId == null) : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        // A second multiply by 1000003 comes before clientMutationId is XOR-ed in, and int
        // overflow wraps. A null id contributes 0, leaving (1000003 ^ typenameHash) * 1000003.
        h *= 1000003;
        h ^= (clientMutationId == null) ? 0 : clientMutationId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PublishDeleteTwitterPostMutation.PublishDeleteTwitterPost> {
      @Override
      public PublishDeleteTwitterPostMutation.PublishDeleteTwitterPost map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String clientMutationId = reader.readString($responseFields[1]);
        return new PublishDeleteTwitterPostMutation.PublishDeleteTwitterPost(__typename, clientMutationId);
      }
    }
  }

  /**
   * Collects the input before build(); a later input() call overwrites an earlier one, and null
   * passes until build().
   */
  public static final class Builder {
    private PublishDeleteTwitterPostInput input;

    Builder() {
    }

    public PublishDeleteTwitterPostMutation.Builder input(PublishDeleteTwitterPostInput input) {
      this.input = input;
      return this;
    }

    public PublishDeleteTwitterPostMutation build() {
      // A NullPointerException results if input() was skipped or given null.
      Utils.checkNotNull(input, "input == null");
      return new PublishDeleteTwitterPostMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final PublishDeleteTwitterPostInput input;

    /**
     * Contains only the key "input", put there by the constructor, which matches the document's
     * $input.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull PublishDeleteTwitterPostInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public PublishDeleteTwitterPostInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Exposed read-only, so the variables cannot be changed through the returned map.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Delegates writing of the input's own fields to its marshaller under the "input" key.
          // Non-null is guaranteed by the operation constructor.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
