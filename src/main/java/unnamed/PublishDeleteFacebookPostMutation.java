/*
 * Builds a GraphQL mutation that sends one input object and reads back only the result's
 * __typename and a nullable clientMutationId, using the Apollo runtime API. The constructor or the
 * Builder takes a non-null input, which Variables stores and writes under the key "input". parse
 * hands the reply to SimpleOperationResponseParser, which runs Data.Mapper and then
 * PublishDeleteFacebookPost.Mapper, each reading fields in the order of its $responseFields array.
 * The response objects are immutable, can write themselves back through marshaller(), and cache
 * toString and hashCode after first use.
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

import type.PublishDeleteFacebookPostInput;

/**
 * Data serves as both the data type and the wrapped type, so wrapData is the identity.
 */
public final class PublishDeleteFacebookPostMutation implements Mutation<PublishDeleteFacebookPostMutation.Data, PublishDeleteFacebookPostMutation.Data, PublishDeleteFacebookPostMutation.Variables> {
  /**
   * Fixed string returned as is by operationId(); nothing here computes it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "bcea1b7acbfbe15e5f3e65561328702dd27ac35484569da110654b0cdc7221a7";

  /**
   * Minified once when the class loads. There are no fragments, so the two selected fields must
   * stay in step with what PublishDeleteFacebookPost.Mapper reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation PublishDeleteFacebookPost($input: PublishDeleteFacebookPostInput!) {\n"
        + "  publishDeleteFacebookPost(input: $input) {\n"
        + "    __typename\n"
        + "    clientMutationId\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared instance whose text is the same as the mutation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PublishDeleteFacebookPost";
    }
  };

  private final PublishDeleteFacebookPostMutation.Variables variables;

  /**
   * Rejects a null input before Variables is built, so variables() never holds a null input.
   */
  public PublishDeleteFacebookPostMutation(@NotNull PublishDeleteFacebookPostInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new PublishDeleteFacebookPostMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PublishDeleteFacebookPostMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<PublishDeleteFacebookPostMutation.Data> responseFieldMapper() {
    return new PublishDeleteFacebookPostMutation.Data.Mapper();
  }

  @NotNull
  public static PublishDeleteFacebookPostMutation.Builder builder() {
    return new PublishDeleteFacebookPostMutation.Builder();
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
  public Response<PublishDeleteFacebookPostMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Passes this operation to the library parser, which uses responseFieldMapper() for the data
    // section and scalarTypeAdapters for scalar values.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<PublishDeleteFacebookPostMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Supplies ScalarTypeAdapters.DEFAULT; the two-argument overload is for callers with their own
    // adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public PublishDeleteFacebookPostMutation.Data wrapData(PublishDeleteFacebookPostMutation.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("publishDeleteFacebookPost", "publishDeleteFacebookPost", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final PublishDeleteFacebookPostMutation.PublishDeleteFacebookPost publishDeleteFacebookPost;

    /**
     * Together with the next two fields, this is a lazily filled, volatile cache. Concurrent first
     * calls may compute it twice, but the results are equal because the fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable PublishDeleteFacebookPostMutation.PublishDeleteFacebookPost publishDeleteFacebookPost) {
      this.publishDeleteFacebookPost = publishDeleteFacebookPost;
    }

    @Nullable
    public PublishDeleteFacebookPostMutation.PublishDeleteFacebookPost publishDeleteFacebookPost() {
      return this.publishDeleteFacebookPost;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null child is written as a null object instead of being dereferenced.
          writer.writeObject($responseFields[0], publishDeleteFacebookPost != null ? publishDeleteFacebookPost.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "publishDeleteFacebookPost=" + publishDeleteFacebookPost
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
        // Null-safe: two Data objects whose child is null compare equal.
        return (this.publishDeleteFacebookPost == null) ? (that.publishDeleteFacebookPost == null) : this.publishDeleteFacebookPost.equals(that.publishDeleteFacebookPost);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null child, h = 1 × 1000003 = 1000003, and XOR with 0 leaves 1000003. The
      // flag is written after the hash, so a thread that reads true also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (publishDeleteFacebookPost == null) ? 0 : publishDeleteFacebookPost.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PublishDeleteFacebookPostMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every read.
       */
      final PublishDeleteFacebookPostMutation.PublishDeleteFacebookPost.Mapper publishDeleteFacebookPostFieldMapper = new PublishDeleteFacebookPostMutation.PublishDeleteFacebookPost.Mapper();

      @Override
      public PublishDeleteFacebookPostMutation.Data map(@NotNull ResponseReader reader) {
        final PublishDeleteFacebookPostMutation.PublishDeleteFacebookPost publishDeleteFacebookPost = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PublishDeleteFacebookPostMutation.PublishDeleteFacebookPost>() {
          @Override
          public PublishDeleteFacebookPostMutation.PublishDeleteFacebookPost read(@NotNull ResponseReader reader) {
            return publishDeleteFacebookPostFieldMapper.map(reader);
          }
        });
        return new PublishDeleteFacebookPostMutation.Data(publishDeleteFacebookPost);
      }
    }
  }

  /**
   * Result object of the delete mutation.
   */
  public static class PublishDeleteFacebookPost {
    /**
     * __typename is required (false) while clientMutationId is nullable (true), matching the
     * constructor, which checks only __typename.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String clientMutationId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null __typename from the mapper fails here with the given message; a null clientMutationId
     * is kept.
     */
    public PublishDeleteFacebookPost(@NotNull String __typename, @Nullable String clientMutationId) {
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
          // clientMutationId is passed as is, null included.
          writer.writeString($responseFields[1], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PublishDeleteFacebookPost{"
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
      if (o instanceof PublishDeleteFacebookPost) {
        PublishDeleteFacebookPost that = (PublishDeleteFacebookPost) o;
        // clientMutationId is compared null-safely, so two results that both lack it are equal if
        // their type names match.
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
        h *= 1000003;
        // Example: with typename hash t and a null clientMutationId, the result is ((1000003 ^ t)
        // × 1000003) ^ 0, wrapped to int.
        h ^= (clientMutationId == null) ? 0 : clientMutationId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PublishDeleteFacebookPostMutation.PublishDeleteFacebookPost> {
      @Override
      public PublishDeleteFacebookPostMutation.PublishDeleteFacebookPost map(@NotNull ResponseReader reader) {
        // Read in $responseFields order: __typename, then clientMutationId.
        final String __typename = reader.readString($responseFields[0]);
        final String clientMutationId = reader.readString($responseFields[1]);
        return new PublishDeleteFacebookPostMutation.PublishDeleteFacebookPost(__typename, clientMutationId);
      }
    }
  }

  /**
   * Mutable builder with no synchronization; the last call to input wins.
   */
  public static final class Builder {
    private PublishDeleteFacebookPostInput input;

    Builder() {
    }

    public PublishDeleteFacebookPostMutation.Builder input(PublishDeleteFacebookPostInput input) {
      this.input = input;
      return this;
    }

    public PublishDeleteFacebookPostMutation build() {
      // Fails when input was never set or was null, before the constructor repeats the check.
      Utils.checkNotNull(input, "input == null");
      return new PublishDeleteFacebookPostMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final PublishDeleteFacebookPostInput input;

    /**
     * Insertion-ordered map holding one entry under the name that QUERY_DOCUMENT declares as
     * $input.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull PublishDeleteFacebookPostInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public PublishDeleteFacebookPostInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map; callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Written as a nested object through the input type's marshaller, under the same key as
          // in valueMap.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
