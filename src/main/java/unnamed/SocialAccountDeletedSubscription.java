/*
 * Defines a GraphQL subscription that sends one required input object and receives the identifier
 * of an account reported as deleted. The Builder or the constructor wraps the input in Variables.
 * parse passes the response through SimpleOperationResponseParser to Data.Mapper, which hands the
 * nested object to SocialAccountDeleted.Mapper. The payload holds only __typename and
 * socialAccountId, with no fragments, so mapping is two flat reads. The models are immutable,
 * cache toString and hashCode on first use, and write back through marshallers in the order they
 * were read.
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
import type.SocialAccountDeletedInput;

public final class SocialAccountDeletedSubscription implements Subscription<SocialAccountDeletedSubscription.Data, SocialAccountDeletedSubscription.Data, SocialAccountDeletedSubscription.Variables> {
  /**
   * Returned unchanged by operationId(). Nothing here derives it from QUERY_DOCUMENT, so editing
   * the document does not change it.
   */
  public static final String OPERATION_ID = "85fdb722968c8833b14ac531caa2a15dabeaa27ebea290222a13f9d604d54961";

  /**
   * The selection lists exactly the two fields SocialAccountDeleted.Mapper reads. A field added
   * here is ignored until it is also added to $responseFields, the constructor and the mapper.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "subscription SocialAccountDeleted($input: SocialAccountDeletedInput!) {\n"
        + "  socialAccountDeleted(input: $input) {\n"
        + "    __typename\n"
        + "    socialAccountId\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SocialAccountDeleted";
    }
  };

  private final SocialAccountDeletedSubscription.Variables variables;

  /**
   * Rejects a null input at once, so Variables never holds null.
   */
  public SocialAccountDeletedSubscription(@NotNull SocialAccountDeletedInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new SocialAccountDeletedSubscription.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SocialAccountDeletedSubscription.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<SocialAccountDeletedSubscription.Data> responseFieldMapper() {
    return new SocialAccountDeletedSubscription.Data.Mapper();
  }

  @NotNull
  public static SocialAccountDeletedSubscription.Builder builder() {
    return new SocialAccountDeletedSubscription.Builder();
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
  public Response<SocialAccountDeletedSubscription.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser hands the data object to responseFieldMapper(). When socialAccountId is read as a
    // custom scalar, it is converted with scalarTypeAdapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<SocialAccountDeletedSubscription.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses the library's default adapter set, so the ID scalar is converted without any adapter
    // registered elsewhere.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public SocialAccountDeletedSubscription.Data wrapData(SocialAccountDeletedSubscription.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The true flag marks the outer field optional, so Data may hold null. The argument map tells
     * the library to take input from the operation variables rather than from a literal.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("socialAccountDeleted", "socialAccountDeleted", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final SocialAccountDeletedSubscription.SocialAccountDeleted socialAccountDeleted;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable SocialAccountDeletedSubscription.SocialAccountDeleted socialAccountDeleted) {
      this.socialAccountDeleted = socialAccountDeleted;
    }

    @Nullable
    public SocialAccountDeletedSubscription.SocialAccountDeleted socialAccountDeleted() {
      return this.socialAccountDeleted;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Passes null when the payload is absent, mirroring a null read.
          writer.writeObject($responseFields[0], socialAccountDeleted != null ? socialAccountDeleted.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "socialAccountDeleted=" + socialAccountDeleted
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
        return (this.socialAccountDeleted == null) ? (that.socialAccountDeleted == null) : this.socialAccountDeleted.equals(that.socialAccountDeleted);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: when socialAccountDeleted is null, h becomes 1 * 1000003 = 1000003, and the xor
      // with 0 leaves 1000003. A non-null payload xors in its own hash instead.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (socialAccountDeleted == null) ? 0 : socialAccountDeleted.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SocialAccountDeletedSubscription.Data> {
      final SocialAccountDeletedSubscription.SocialAccountDeleted.Mapper socialAccountDeletedFieldMapper = new SocialAccountDeletedSubscription.SocialAccountDeleted.Mapper();

      @Override
      public SocialAccountDeletedSubscription.Data map(@NotNull ResponseReader reader) {
        final SocialAccountDeletedSubscription.SocialAccountDeleted socialAccountDeleted = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SocialAccountDeletedSubscription.SocialAccountDeleted>() {
          @Override
          public SocialAccountDeletedSubscription.SocialAccountDeleted read(@NotNull ResponseReader reader) {
            return socialAccountDeletedFieldMapper.map(reader);
          }
        });
        return new SocialAccountDeletedSubscription.Data(socialAccountDeleted);
      }
    }
  }

  public static class SocialAccountDeleted {
    /**
     * The ID entry is built with forCustomType and CustomType.ID, so it is read with
     * readCustomType and written with writeCustom rather than as a plain string. Both entries are
     * non-optional, which the constructor enforces.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("socialAccountId", "socialAccountId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    /**
     * Typed as String, so the adapter used for CustomType.ID must yield a String for the
     * assignment in the mapper to succeed.
     */
    final String socialAccountId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A response missing __typename or socialAccountId fails here with the given message instead
     * of producing a partial object.
     */
    public SocialAccountDeleted(@NotNull String __typename, @NotNull String socialAccountId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.socialAccountId = Utils.checkNotNull(socialAccountId, "socialAccountId == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String socialAccountId() {
      return this.socialAccountId;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField. It matches the element
          // built by forCustomType at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], socialAccountId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialAccountDeleted{"
          + "__typename=" + __typename + ", "
          + "socialAccountId=" + socialAccountId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SocialAccountDeleted) {
        SocialAccountDeleted that = (SocialAccountDeleted) o;
        return this.__typename.equals(that.__typename)
         && this.socialAccountId.equals(that.socialAccountId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping. The
      // result is ((1000003 ^ typenameHash) * 1000003) ^ idHash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= socialAccountId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SocialAccountDeletedSubscription.SocialAccountDeleted> {
      @Override
      public SocialAccountDeletedSubscription.SocialAccountDeleted map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Goes through the scalar adapters passed to parse. The read order matches the order of
        // $responseFields.
        final String socialAccountId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new SocialAccountDeletedSubscription.SocialAccountDeleted(__typename, socialAccountId);
      }
    }
  }

  /**
   * input() may be called any number of times, and the last value wins. Nothing is validated until
   * build().
   */
  public static final class Builder {
    private SocialAccountDeletedInput input;

    Builder() {
    }

    public SocialAccountDeletedSubscription.Builder input(SocialAccountDeletedInput input) {
      this.input = input;
      return this;
    }

    public SocialAccountDeletedSubscription build() {
      // A null passed to input() fails only here, before the constructor repeats the same check.
      Utils.checkNotNull(input, "input == null");
      return new SocialAccountDeletedSubscription(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final SocialAccountDeletedInput input;

    /**
     * Insertion-ordered. Its one key must match $input in QUERY_DOCUMENT and the variableName in
     * Data.$responseFields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull SocialAccountDeletedInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public SocialAccountDeletedInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes the input under the variable name, leaving the input type to lay out its own
          // fields through its marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
