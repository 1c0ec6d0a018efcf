/*
 * Describes a GraphQL subscription that takes one required input object and, for each event,
 * receives an object holding a type name and two ID-typed strings. The constructor or Builder
 * wraps the input in Variables, whose valueMap and marshaller expose it under the key input,
 * matching $input in QUERY_DOCUMENT. When a payload arrives, parse hands the source to
 * SimpleOperationResponseParser, which uses responseFieldMapper so that Data.Mapper reads the
 * top-level object through SocialAccountUnshared.Mapper. The marshaller methods walk the same
 * $responseFields arrays to write values back out, so field names, order and nullability must
 * agree between the document, readers and writers.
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
import type.SocialAccountUnsharedInput;

public final class SocialAccountUnsharedSubscription implements Subscription<SocialAccountUnsharedSubscription.Data, SocialAccountUnsharedSubscription.Data, SocialAccountUnsharedSubscription.Variables> {
  /**
   * Fixed value returned by operationId(); it does not depend on the instance's variables, so
   * every instance reports the same identifier.
   */
  public static final String OPERATION_ID = "8d17e463d0d3e2f14fcf6f4bb3d8ecb999c66ed92cbb3f5428225a4e720e7831";

  /**
   * Minified once at class load and returned unchanged by queryDocument() for every instance; any
   * change to the selected fields here must be mirrored in the $responseFields arrays and mappers
   * below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "subscription SocialAccountUnshared($input: SocialAccountUnsharedInput!) {\n"
        + "  socialAccountUnshared(input: $input) {\n"
        + "    __typename\n"
        + "    shareId\n"
        + "    socialAccountId\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared name object returned by name(); the string matches the operation name written in
   * the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SocialAccountUnshared";
    }
  };

  private final SocialAccountUnsharedSubscription.Variables variables;

  /**
   * A null input fails at once, before Variables is built, so an instance made through this
   * constructor never carries a null input.
   */
  public SocialAccountUnsharedSubscription(@NotNull SocialAccountUnsharedInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new SocialAccountUnsharedSubscription.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SocialAccountUnsharedSubscription.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<SocialAccountUnsharedSubscription.Data> responseFieldMapper() {
    // Returns a new mapper on each call; the mapper keeps a nested mapper but no state tied to any
    // one response.
    return new SocialAccountUnsharedSubscription.Data.Mapper();
  }

  @NotNull
  public static SocialAccountUnsharedSubscription.Builder builder() {
    return new SocialAccountUnsharedSubscription.Builder();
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
  public Response<SocialAccountUnsharedSubscription.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Decoding is left to the library parser, which drives this operation's mapper and uses the
    // given adapters to turn custom scalars, such as the two ID fields, into values.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<SocialAccountUnsharedSubscription.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Convenience overload that reads custom scalars with ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public SocialAccountUnsharedSubscription.Data wrapData(SocialAccountUnsharedSubscription.Data data) {
    // The data type and the wrapped type are the same here, so the payload passes through
    // unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Single top-level field: its argument map binds the argument input to the variable named
     * input, and the true flag marks the object as optional, matching the nullable constructor
     * parameter and getter.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("socialAccountUnshared", "socialAccountUnshared", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final SocialAccountUnsharedSubscription.SocialAccountUnshared socialAccountUnshared;

    /**
     * Built on first use and then reused; the fields are final, so the cached text cannot go
     * stale, and a race between threads only builds the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode because a computed hash of 0 could not otherwise be told apart
     * from one not yet computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable SocialAccountUnsharedSubscription.SocialAccountUnshared socialAccountUnshared) {
      this.socialAccountUnshared = socialAccountUnshared;
    }

    @Nullable
    public SocialAccountUnsharedSubscription.SocialAccountUnshared socialAccountUnshared() {
      return this.socialAccountUnshared;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null payload is written as a null object rather than left out, so the field is
          // always present in the output.
          writer.writeObject($responseFields[0], socialAccountUnshared != null ? socialAccountUnshared.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "socialAccountUnshared=" + socialAccountUnshared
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
        // Equal when both payloads are null or the two payloads compare equal field by field.
        return (this.socialAccountUnshared == null) ? (that.socialAccountUnshared == null) : this.socialAccountUnshared.equals(that.socialAccountUnshared);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null payload h becomes 1 * 1000003 ^ 0 = 1000003; concurrent first calls
      // may each compute it but always reach the same number.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (socialAccountUnshared == null) ? 0 : socialAccountUnshared.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SocialAccountUnsharedSubscription.Data> {
      /**
       * Created once per Data.Mapper and reused for every object it reads.
       */
      final SocialAccountUnsharedSubscription.SocialAccountUnshared.Mapper socialAccountUnsharedFieldMapper = new SocialAccountUnsharedSubscription.SocialAccountUnshared.Mapper();

      @Override
      public SocialAccountUnsharedSubscription.Data map(@NotNull ResponseReader reader) {
        // The nested reader is handed the object's own fields and builds them with the shared
        // nested mapper; the result, possibly null, goes straight into Data.
        final SocialAccountUnsharedSubscription.SocialAccountUnshared socialAccountUnshared = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SocialAccountUnsharedSubscription.SocialAccountUnshared>() {
          @Override
          public SocialAccountUnsharedSubscription.SocialAccountUnshared read(@NotNull ResponseReader reader) {
            return socialAccountUnsharedFieldMapper.map(reader);
          }
        });
        return new SocialAccountUnsharedSubscription.Data(socialAccountUnshared);
      }
    }
  }

  public static class SocialAccountUnshared {
    /**
     * Three fields in the order they are read and written: a plain string __typename and two ID
     * custom scalars, all flagged false as non-null, which the constructor enforces.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("shareId", "shareId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("socialAccountId", "socialAccountId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String shareId;

    final String socialAccountId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument is null-checked, so a response missing any of the three values fails here
     * instead of producing a partial object.
     */
    public SocialAccountUnshared(@NotNull String __typename, @NotNull String shareId, @NotNull String socialAccountId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.shareId = Utils.checkNotNull(shareId, "shareId == null");
      this.socialAccountId = Utils.checkNotNull(socialAccountId, "socialAccountId == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String shareId() {
      return this.shareId;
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
          // The casts rely on entries 1 and 2 of $responseFields being made by forCustomType;
          // reordering that array would break both the writer and the mapper.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], shareId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], socialAccountId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialAccountUnshared{"
          + "__typename=" + __typename + ", "
          + "shareId=" + shareId + ", "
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
      if (o instanceof SocialAccountUnshared) {
        SocialAccountUnshared that = (SocialAccountUnshared) o;
        // All three fields are non-null by construction, so they are compared directly without
        // null guards.
        return this.__typename.equals(that.__typename)
         && this.shareId.equals(that.shareId)
         && this.socialAccountId.equals(that.socialAccountId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the fields in declaration order, multiplying by 1000003 before each XOR, so swapping
      // the shareId and socialAccountId values generally yields a different hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= shareId.hashCode();
        h *= 1000003;
        h ^= socialAccountId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SocialAccountUnsharedSubscription.SocialAccountUnshared> {
      @Override
      public SocialAccountUnsharedSubscription.SocialAccountUnshared map(@NotNull ResponseReader reader) {
        // Reads use the same indexes as the marshaller, so an object mapped here and written back
        // out produces the same fields.
        final String __typename = reader.readString($responseFields[0]);
        final String shareId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String socialAccountId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new SocialAccountUnsharedSubscription.SocialAccountUnshared(__typename, shareId, socialAccountId);
      }
    }
  }

  public static final class Builder {
    /**
     * Stays null until input() is called; build() checks it, so calling build() first fails.
     */
    private SocialAccountUnsharedInput input;

    Builder() {
    }

    /**
     * Accepts null without complaint; the check happens only in build().
     */
    public SocialAccountUnsharedSubscription.Builder input(SocialAccountUnsharedInput input) {
      this.input = input;
      return this;
    }

    public SocialAccountUnsharedSubscription build() {
      Utils.checkNotNull(input, "input == null");
      return new SocialAccountUnsharedSubscription(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final SocialAccountUnsharedInput input;

    /**
     * Insertion-ordered map whose only key, input, must match the $input variable in the document;
     * transient, so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull SocialAccountUnsharedInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public SocialAccountUnsharedInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map changes only through this class.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes the input under the same key used in valueMap and lets the input type's own
          // marshaller write its fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
