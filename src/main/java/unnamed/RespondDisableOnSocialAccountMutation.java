/*
 * Describes a single GraphQL mutation to the Apollo runtime. It holds the request text, the one
 * required input variable, and the mappers that turn a JSON response into immutable Data and
 * RespondDisableOnSocialAccount objects. A caller creates the operation through the constructor or
 * through Builder, and both refuse a null input. Variables then exposes that input both as a map
 * and as a marshaller for the request body. On the way back, parse hands the source to
 * SimpleOperationResponseParser, which uses responseFieldMapper(), so Data.Mapper reads the
 * top-level field and passes its nested object to RespondDisableOnSocialAccount.Mapper.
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

import type.RespondDisableOnSocialAccountInput;

public final class RespondDisableOnSocialAccountMutation implements Mutation<RespondDisableOnSocialAccountMutation.Data, RespondDisableOnSocialAccountMutation.Data, RespondDisableOnSocialAccountMutation.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId(); the code treats it as an opaque string.
   */
  public static final String OPERATION_ID = "42c292a27e56601cd0888edb382d318c563055b36c2959d07310ad6163fcc8b4";

  /**
   * Minified once when the class loads. The fields selected here (__typename and success) must
   * match the ResponseField entries the mappers read, or the mappers will not find them in the
   * response.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RespondDisableOnSocialAccount($input: RespondDisableOnSocialAccountInput!) {\n"
        + "  respondDisableOnSocialAccount(input: $input) {\n"
        + "    __typename\n"
        + "    success\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared singleton returned by name(), so every instance reports the same operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RespondDisableOnSocialAccount";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object for
   * the life of the operation.
   */
  private final RespondDisableOnSocialAccountMutation.Variables variables;

  public RespondDisableOnSocialAccountMutation(@NotNull RespondDisableOnSocialAccountInput input) {
    // Fails fast on a null input before Variables is created, so Variables can rely on having a
    // non-null input.
    Utils.checkNotNull(input, "input == null");
    variables = new RespondDisableOnSocialAccountMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RespondDisableOnSocialAccountMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<RespondDisableOnSocialAccountMutation.Data> responseFieldMapper() {
    // A new mapper on each call; Data.Mapper keeps a nested mapper but no per-response state, so
    // sharing one would also work.
    return new RespondDisableOnSocialAccountMutation.Data.Mapper();
  }

  @NotNull
  public static RespondDisableOnSocialAccountMutation.Builder builder() {
    return new RespondDisableOnSocialAccountMutation.Builder();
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
  public Response<RespondDisableOnSocialAccountMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates reading to the library parser, which builds Data with this operation's
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<RespondDisableOnSocialAccountMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Convenience overload that parses with ScalarTypeAdapters.DEFAULT instead of caller-supplied
    // adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public RespondDisableOnSocialAccountMutation.Data wrapData(RespondDisableOnSocialAccountMutation.Data data) {
    // Data is already the public result type, so it is returned without wrapping.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one top-level field. The argument map binds the field's input argument to the
     * operation variable named input, and the true flag marks the field as optional, so the mapper
     * may receive null for it.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("respondDisableOnSocialAccount", "respondDisableOnSocialAccount", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    /**
     * Null when the response carries no object for the mutation field, which the optional flag
     * above allows.
     */
    final RespondDisableOnSocialAccountMutation.RespondDisableOnSocialAccount respondDisableOnSocialAccount;

    /**
     * Lazily built cache for toString(). It is transient so it is left out of serialization, and
     * volatile so other threads see the finished string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a real hash can be 0, which $hashCode alone could not tell
     * apart from "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable RespondDisableOnSocialAccountMutation.RespondDisableOnSocialAccount respondDisableOnSocialAccount) {
      this.respondDisableOnSocialAccount = respondDisableOnSocialAccount;
    }

    @Nullable
    public RespondDisableOnSocialAccountMutation.RespondDisableOnSocialAccount respondDisableOnSocialAccount() {
      return this.respondDisableOnSocialAccount;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes a null object when the field is absent, mirroring the null the mapper accepts
          // on read.
          writer.writeObject($responseFields[0], respondDisableOnSocialAccount != null ? respondDisableOnSocialAccount.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "respondDisableOnSocialAccount=" + respondDisableOnSocialAccount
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
        // Two null fields count as equal; otherwise the comparison is delegated to
        // RespondDisableOnSocialAccount.equals.
        return (this.respondDisableOnSocialAccount == null) ? (that.respondDisableOnSocialAccount == null) : this.respondDisableOnSocialAccount.equals(that.respondDisableOnSocialAccount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // All inputs are final, so a race between threads only recomputes the same value. Example:
      // with a null field the hash is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (respondDisableOnSocialAccount == null) ? 0 : respondDisableOnSocialAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondDisableOnSocialAccountMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final RespondDisableOnSocialAccountMutation.RespondDisableOnSocialAccount.Mapper respondDisableOnSocialAccountFieldMapper = new RespondDisableOnSocialAccountMutation.RespondDisableOnSocialAccount.Mapper();

      @Override
      public RespondDisableOnSocialAccountMutation.Data map(@NotNull ResponseReader reader) {
        // The anonymous reader receives the nested object's reader and forwards it to the shared
        // field mapper.
        final RespondDisableOnSocialAccountMutation.RespondDisableOnSocialAccount respondDisableOnSocialAccount = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RespondDisableOnSocialAccountMutation.RespondDisableOnSocialAccount>() {
          @Override
          public RespondDisableOnSocialAccountMutation.RespondDisableOnSocialAccount read(@NotNull ResponseReader reader) {
            return respondDisableOnSocialAccountFieldMapper.map(reader);
          }
        });
        return new RespondDisableOnSocialAccountMutation.Data(respondDisableOnSocialAccount);
      }
    }
  }

  public static class RespondDisableOnSocialAccount {
    /**
     * Both fields are marked non-optional (false flag). This matches the constructor's null check
     * on __typename; success is a primitive and has no null state.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final boolean success;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RespondDisableOnSocialAccount(@NotNull String __typename, boolean success) {
      // Rejects a null __typename so that equals, hashCode and the marshaller can dereference it
      // without checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public boolean success() {
      return this.success;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes the fields in $responseFields order, index 0 and then index 1, which is the
          // same order the mapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], success);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RespondDisableOnSocialAccount{"
          + "__typename=" + __typename + ", "
          + "success=" + success
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RespondDisableOnSocialAccount) {
        RespondDisableOnSocialAccount that = (RespondDisableOnSocialAccount) o;
        return this.__typename.equals(that.__typename)
         && this.success == that.success;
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
        // Mixes __typename and then success in declaration order. Each step multiplies by 1000003
        // and XORs in the next field's hash, so a change to either field changes the result.
        h ^= Boolean.valueOf(success).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondDisableOnSocialAccountMutation.RespondDisableOnSocialAccount> {
      @Override
      public RespondDisableOnSocialAccountMutation.RespondDisableOnSocialAccount map(@NotNull ResponseReader reader) {
        // Reads by the same indices the marshaller writes to. A null success would fail when it is
        // unboxed into the primitive local.
        final String __typename = reader.readString($responseFields[0]);
        final boolean success = reader.readBoolean($responseFields[1]);
        return new RespondDisableOnSocialAccountMutation.RespondDisableOnSocialAccount(__typename, success);
      }
    }
  }

  /**
   * An alternative to the constructor. input may be set any number of times, and the last value
   * wins.
   */
  public static final class Builder {
    private RespondDisableOnSocialAccountInput input;

    Builder() {
    }

    public RespondDisableOnSocialAccountMutation.Builder input(RespondDisableOnSocialAccountInput input) {
      this.input = input;
      return this;
    }

    public RespondDisableOnSocialAccountMutation build() {
      // Checked again here because input() accepts null, so build() is where a missing input is
      // reported.
      Utils.checkNotNull(input, "input == null");
      return new RespondDisableOnSocialAccountMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final RespondDisableOnSocialAccountInput input;

    /**
     * Holds the same input under the key input, in insertion order; transient, so it is left out
     * of serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull RespondDisableOnSocialAccountInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public RespondDisableOnSocialAccountInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returned as a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // The input object serializes itself through its own marshaller under the variable name
          // input.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
