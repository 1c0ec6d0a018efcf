/*
 * Runs the GraphQL mutation publishDeleteLinkedinPost with a single required input variable, and
 * turns the reply into typed objects holding __typename and clientMutationId. The constructor, or
 * Builder.build(), checks the input and stores it in Variables, which supplies both the variables
 * map and the JSON writer for the request. Responses go through parse to Apollo's parser. That
 * parser calls Data.Mapper, which hands the nested object to PublishDeleteLinkedinPost.Mapper.
 * Each result class also has a marshaller that writes its fields back in the order given by its
 * $responseFields array, mirroring what its Mapper reads.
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

import type.PublishDeleteLinkedinPostInput;

public final class PublishDeleteLinkedinPostMutation implements Mutation<PublishDeleteLinkedinPostMutation.Data, PublishDeleteLinkedinPostMutation.Data, PublishDeleteLinkedinPostMutation.Variables> {
  /**
   * operationId() hands this constant back as is; the class never computes or compares it.
   */
  public static final String OPERATION_ID = "1658af134375ed982aebbf4fb01703704fba8f5448307c2f3997bb3b53ec9bd8";

  /**
   * Built once at class load, so queryDocument() allocates nothing per call. Any field added here
   * also needs an entry in the matching $responseFields array, or the mappers will not read it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation PublishDeleteLinkedinPost($input: PublishDeleteLinkedinPostInput!) {\n"
        + "  publishDeleteLinkedinPost(input: $input) {\n"
        + "    __typename\n"
        + "    clientMutationId\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PublishDeleteLinkedinPost";
    }
  };

  private final PublishDeleteLinkedinPostMutation.Variables variables;

  /**
   * The null check comes first, so a bad input fails here with a NullPointerException and
   * Variables never sees null.
   */
  public PublishDeleteLinkedinPostMutation(@NotNull PublishDeleteLinkedinPostInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new PublishDeleteLinkedinPostMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PublishDeleteLinkedinPostMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<PublishDeleteLinkedinPostMutation.Data> responseFieldMapper() {
    return new PublishDeleteLinkedinPostMutation.Data.Mapper();
  }

  @NotNull
  public static PublishDeleteLinkedinPostMutation.Builder builder() {
    // The only public way to get a Builder, since its constructor is package-private.
    return new PublishDeleteLinkedinPostMutation.Builder();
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
  public Response<PublishDeleteLinkedinPostMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates the whole read to Apollo's parser, which reads the data object through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<PublishDeleteLinkedinPostMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT; no custom scalar is selected, because both result fields
    // are strings.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Identity mapping: the operation's raw data type and its wrapped type are the same Data class.
   */
  @Override
  public PublishDeleteLinkedinPostMutation.Data wrapData(PublishDeleteLinkedinPostMutation.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map points at the variable named input by reference, as kind Variable, rather
     * than copying its value. The field is optional, so a null reply is allowed.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("publishDeleteLinkedinPost", "publishDeleteLinkedinPost", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final PublishDeleteLinkedinPostMutation.PublishDeleteLinkedinPost publishDeleteLinkedinPost;

    /**
     * Memo fields for toString and hashCode. Being volatile, a true $hashCodeMemoized guarantees
     * the $hashCode stored before it is visible.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable PublishDeleteLinkedinPostMutation.PublishDeleteLinkedinPost publishDeleteLinkedinPost) {
      this.publishDeleteLinkedinPost = publishDeleteLinkedinPost;
    }

    @Nullable
    public PublishDeleteLinkedinPostMutation.PublishDeleteLinkedinPost publishDeleteLinkedinPost() {
      return this.publishDeleteLinkedinPost;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // When the payload is null, null is written for the field instead of dropping it, so the
          // output keeps the shape Mapper expects.
          writer.writeObject($responseFields[0], publishDeleteLinkedinPost != null ? publishDeleteLinkedinPost.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // A race can compute the string twice, but the result is identical each time because it
      // comes only from final fields.
      if ($toString == null) {
        $toString = "Data{"
          + "publishDeleteLinkedinPost=" + publishDeleteLinkedinPost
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
        // Two Data objects with null payloads are equal; a null payload never equals a non-null
        // one.
        return (this.publishDeleteLinkedinPost == null) ? (that.publishDeleteLinkedinPost == null) : this.publishDeleteLinkedinPost.equals(that.publishDeleteLinkedinPost);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Seeds h with 1, multiplies by 1000003, then XORs in the payload hash. A null payload
        // gives exactly 1000003.
        h *= 1000003;
        h ^= (publishDeleteLinkedinPost == null) ? 0 : publishDeleteLinkedinPost.hashCode();
        $hashCode = h;
        // Written after $hashCode, so any thread that reads true here also reads the completed
        // hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PublishDeleteLinkedinPostMutation.Data> {
      /**
       * One nested mapper per Data.Mapper, shared across every map call.
       */
      final PublishDeleteLinkedinPostMutation.PublishDeleteLinkedinPost.Mapper publishDeleteLinkedinPostFieldMapper = new PublishDeleteLinkedinPostMutation.PublishDeleteLinkedinPost.Mapper();

      @Override
      public PublishDeleteLinkedinPostMutation.Data map(@NotNull ResponseReader reader) {
        // For a null JSON value the reader yields null without running this inner reader, so Data
        // is built with a null payload.
        final PublishDeleteLinkedinPostMutation.PublishDeleteLinkedinPost publishDeleteLinkedinPost = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PublishDeleteLinkedinPostMutation.PublishDeleteLinkedinPost>() {
          @Override
          public PublishDeleteLinkedinPostMutation.PublishDeleteLinkedinPost read(@NotNull ResponseReader reader) {
            return publishDeleteLinkedinPostFieldMapper.map(reader);
          }
        });
        return new PublishDeleteLinkedinPostMutation.Data(publishDeleteLinkedinPost);
      }
    }
  }

  public static class PublishDeleteLinkedinPost {
    /**
     * Indexed by position: [0] is the required __typename and [1] is the optional
     * clientMutationId, and neither takes arguments.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String clientMutationId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PublishDeleteLinkedinPost(@NotNull String __typename, @Nullable String clientMutationId) {
      // A reply without __typename stops here with a NullPointerException rather than producing an
      // object with a null type name.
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
          // Both fields are written in $responseFields order; a null clientMutationId is written
          // as null.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PublishDeleteLinkedinPost{"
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
      if (o instanceof PublishDeleteLinkedinPost) {
        PublishDeleteLinkedinPost that = (PublishDeleteLinkedinPost) o;
        // __typename is known non-null, so it is compared directly. clientMutationId may be null
        // on either side, hence the guarded comparison.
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
        // Multiplying by 1000003 before each XOR spreads the two fields apart, and overflow simply
        // wraps. With a null clientMutationId the value is (1000003 ^ typenameHash) * 1000003.
        h *= 1000003;
        h ^= (clientMutationId == null) ? 0 : clientMutationId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PublishDeleteLinkedinPostMutation.PublishDeleteLinkedinPost> {
      @Override
      public PublishDeleteLinkedinPostMutation.PublishDeleteLinkedinPost map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String clientMutationId = reader.readString($responseFields[1]);
        return new PublishDeleteLinkedinPostMutation.PublishDeleteLinkedinPost(__typename, clientMutationId);
      }
    }
  }

  /**
   * Holds the input until build(); setting it again replaces the earlier value, and null is not
   * rejected until build().
   */
  public static final class Builder {
    private PublishDeleteLinkedinPostInput input;

    Builder() {
    }

    public PublishDeleteLinkedinPostMutation.Builder input(PublishDeleteLinkedinPostInput input) {
      this.input = input;
      return this;
    }

    public PublishDeleteLinkedinPostMutation build() {
      // Throws a NullPointerException when no input was set or null was passed.
      Utils.checkNotNull(input, "input == null");
      return new PublishDeleteLinkedinPostMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final PublishDeleteLinkedinPostInput input;

    /**
     * Holds exactly one entry, "input", added in the constructor and never changed afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull PublishDeleteLinkedinPostInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public PublishDeleteLinkedinPostInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wrapped read-only, so a caller cannot add or replace entries in the variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // The input object writes its own fields under the "input" key. input cannot be null,
          // because the operation constructor checked it.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
