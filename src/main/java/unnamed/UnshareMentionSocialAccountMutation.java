/*
 * Describes a GraphQL mutation that sends one required input object, bound to the variable
 * socialAccountToUnshare, and reads back an object with a type name and an optional
 * clientMutationId. Construction, directly or through Builder, stores the input in Variables,
 * which offers it both as a map and through a marshaller. parse passes the response source to
 * SimpleOperationResponseParser, which uses Data.Mapper and, for the nested object,
 * SocialAccountUnshare.Mapper; the marshaller methods write the same fields in the same order. The
 * variable name appears in the document, the field's argument map, valueMap and the input
 * marshaller, and all four must change together.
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

import type.SocialAccountUnshareInput;

public final class UnshareMentionSocialAccountMutation implements Mutation<UnshareMentionSocialAccountMutation.Data, UnshareMentionSocialAccountMutation.Data, UnshareMentionSocialAccountMutation.Variables> {
  /**
   * Constant returned by operationId(), shared by all instances whatever their input.
   */
  public static final String OPERATION_ID = "96190ff37f17318783b13ca8689d7e5801cc78672d69b564e7ebe90efc966cdf";

  /**
   * The variable is named socialAccountToUnshare but is passed to the field argument called input;
   * the argument map in Data records the same pairing.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UnshareMentionSocialAccount($socialAccountToUnshare: SocialAccountUnshareInput!) {\n"
        + "  socialAccountUnshare(input: $socialAccountToUnshare) {\n"
        + "    __typename\n"
        + "    clientMutationId\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared name object returned by name(), matching the operation name in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnshareMentionSocialAccount";
    }
  };

  private final UnshareMentionSocialAccountMutation.Variables variables;

  /**
   * A null input fails here, before Variables is created.
   */
  public UnshareMentionSocialAccountMutation(@NotNull SocialAccountUnshareInput socialAccountToUnshare) {
    Utils.checkNotNull(socialAccountToUnshare, "socialAccountToUnshare == null");
    variables = new UnshareMentionSocialAccountMutation.Variables(socialAccountToUnshare);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UnshareMentionSocialAccountMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<UnshareMentionSocialAccountMutation.Data> responseFieldMapper() {
    // A new mapper per call; it holds only the nested mapper, nothing tied to one response.
    return new UnshareMentionSocialAccountMutation.Data.Mapper();
  }

  @NotNull
  public static UnshareMentionSocialAccountMutation.Builder builder() {
    return new UnshareMentionSocialAccountMutation.Builder();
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
  public Response<UnshareMentionSocialAccountMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parser reads the source, drives this operation's mapper and applies the given
    // scalar adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<UnshareMentionSocialAccountMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Same as the two-argument parse using ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public UnshareMentionSocialAccountMutation.Data wrapData(UnshareMentionSocialAccountMutation.Data data) {
    // Data is returned as is, since the data and wrapped types are the same.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Argument map ties the field's input argument to the variable socialAccountToUnshare; the
     * true flag marks the whole object as nullable in the response.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("socialAccountUnshare", "socialAccountUnshare", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "socialAccountToUnshare")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final UnshareMentionSocialAccountMutation.SocialAccountUnshare socialAccountUnshare;

    /**
     * Cached after the first call; all fields are final, so the text stays valid, and racing
     * threads simply build the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag because a real hash of 0 would look the same as an unset one.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable UnshareMentionSocialAccountMutation.SocialAccountUnshare socialAccountUnshare) {
      this.socialAccountUnshare = socialAccountUnshare;
    }

    @Nullable
    public UnshareMentionSocialAccountMutation.SocialAccountUnshare socialAccountUnshare() {
      return this.socialAccountUnshare;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null result is still written as a null object, keeping the field in the output.
          writer.writeObject($responseFields[0], socialAccountUnshare != null ? socialAccountUnshare.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "socialAccountUnshare=" + socialAccountUnshare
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
        // Null payloads on both sides count as equal; otherwise the nested objects decide.
        return (this.socialAccountUnshare == null) ? (that.socialAccountUnshare == null) : this.socialAccountUnshare.equals(that.socialAccountUnshare);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: for a null payload h = 1 * 1000003 ^ 0 = 1000003; otherwise the nested object's
      // hash takes the place of 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (socialAccountUnshare == null) ? 0 : socialAccountUnshare.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UnshareMentionSocialAccountMutation.Data> {
      /**
       * Made once per Data.Mapper and reused for every nested object it reads.
       */
      final UnshareMentionSocialAccountMutation.SocialAccountUnshare.Mapper socialAccountUnshareFieldMapper = new UnshareMentionSocialAccountMutation.SocialAccountUnshare.Mapper();

      @Override
      public UnshareMentionSocialAccountMutation.Data map(@NotNull ResponseReader reader) {
        // The nested reader builds the object from its own fields with the shared mapper, and
        // whatever it yields, null included, goes into Data.
        final UnshareMentionSocialAccountMutation.SocialAccountUnshare socialAccountUnshare = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UnshareMentionSocialAccountMutation.SocialAccountUnshare>() {
          @Override
          public UnshareMentionSocialAccountMutation.SocialAccountUnshare read(@NotNull ResponseReader reader) {
            return socialAccountUnshareFieldMapper.map(reader);
          }
        });
        return new UnshareMentionSocialAccountMutation.Data(socialAccountUnshare);
      }
    }
  }

  public static class SocialAccountUnshare {
    /**
     * Only __typename is flagged non-null (false); clientMutationId is optional (true), which is
     * why the constructor checks one and not the other.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String clientMutationId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename must be non-null, while clientMutationId may be null and is stored as given.
     */
    public SocialAccountUnshare(@NotNull String __typename, @Nullable String clientMutationId) {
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
          // A null clientMutationId is written as null, not skipped.
          writer.writeString($responseFields[1], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialAccountUnshare{"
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
      if (o instanceof SocialAccountUnshare) {
        SocialAccountUnshare that = (SocialAccountUnshare) o;
        // clientMutationId is compared null-safely because it may be absent, while __typename can
        // never be null after construction.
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
        // A null clientMutationId adds 0 after the last multiply; for a __typename hash t the
        // result is (1000003 ^ t) * 1000003 with int overflow, then XOR 0.
        h ^= (clientMutationId == null) ? 0 : clientMutationId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UnshareMentionSocialAccountMutation.SocialAccountUnshare> {
      @Override
      public UnshareMentionSocialAccountMutation.SocialAccountUnshare map(@NotNull ResponseReader reader) {
        // Indexes match the marshaller's order; a null clientMutationId from the reader is passed
        // on and accepted by the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String clientMutationId = reader.readString($responseFields[1]);
        return new UnshareMentionSocialAccountMutation.SocialAccountUnshare(__typename, clientMutationId);
      }
    }
  }

  public static final class Builder {
    /**
     * Null until the setter is called; build() refuses to go on without it.
     */
    private SocialAccountUnshareInput socialAccountToUnshare;

    Builder() {
    }

    /**
     * Null is accepted here; the check happens in build().
     */
    public UnshareMentionSocialAccountMutation.Builder socialAccountToUnshare(SocialAccountUnshareInput socialAccountToUnshare) {
      this.socialAccountToUnshare = socialAccountToUnshare;
      return this;
    }

    public UnshareMentionSocialAccountMutation build() {
      Utils.checkNotNull(socialAccountToUnshare, "socialAccountToUnshare == null");
      return new UnshareMentionSocialAccountMutation(socialAccountToUnshare);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final SocialAccountUnshareInput socialAccountToUnshare;

    /**
     * Insertion-ordered map with one key that must equal the document's variable name; transient,
     * so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull SocialAccountUnshareInput socialAccountToUnshare) {
      this.socialAccountToUnshare = socialAccountToUnshare;
      this.valueMap.put("socialAccountToUnshare", socialAccountToUnshare);
    }

    @NotNull
    public SocialAccountUnshareInput socialAccountToUnshare() {
      return socialAccountToUnshare;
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
          // Uses the same key as valueMap and lets the input type's own marshaller write its
          // fields.
          writer.writeObject("socialAccountToUnshare", socialAccountToUnshare.marshaller());
        }
      };
    }
  }
}
