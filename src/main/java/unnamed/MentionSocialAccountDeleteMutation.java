/*
 * Sends a GraphQL mutation that deletes one social account, named by a required
 * SocialAccountDeleteInput, and maps the reply to Data. Data holds a nullable SocialAccountDelete
 * with a required type name and account ID. The constructor wraps the input in Variables, which
 * exposes it by name in valueMap() and writes it through its marshaller(). The response field's
 * argument map refers to that same variable name, so the query text, the argument map and
 * Variables must all use the same name. Reading and writing the reply follow each class's
 * $responseFields order, and the value classes cache toString and hashCode after the first call.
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

import type.CustomType;
import type.SocialAccountDeleteInput;

/**
 * Raw and wrapped data are the same Data class; the variables are the typed Variables class below.
 */
public final class MentionSocialAccountDeleteMutation implements Mutation<MentionSocialAccountDeleteMutation.Data, MentionSocialAccountDeleteMutation.Data, MentionSocialAccountDeleteMutation.Variables> {
  public static final String OPERATION_ID = "5ea662c3ceb4f9ee4d7a931ca4e93a9287c2703e87c1629c38a2a075fb2afd42";

  /**
   * The $socialAccountToDelete parameter is non-null in GraphQL (the trailing !), which matches
   * the null checks in the constructor and in Builder.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation MentionSocialAccountDelete($socialAccountToDelete: SocialAccountDeleteInput!) {\n"
        + "  socialAccountDelete(input: $socialAccountToDelete) {\n"
        + "    __typename\n"
        + "    socialAccountId\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MentionSocialAccountDelete";
    }
  };

  private final MentionSocialAccountDeleteMutation.Variables variables;

  /**
   * Checks the input before building Variables, so variables() never wraps a null input.
   */
  public MentionSocialAccountDeleteMutation(@NotNull SocialAccountDeleteInput socialAccountToDelete) {
    Utils.checkNotNull(socialAccountToDelete, "socialAccountToDelete == null");
    variables = new MentionSocialAccountDeleteMutation.Variables(socialAccountToDelete);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public MentionSocialAccountDeleteMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<MentionSocialAccountDeleteMutation.Data> responseFieldMapper() {
    return new MentionSocialAccountDeleteMutation.Data.Mapper();
  }

  @NotNull
  public static MentionSocialAccountDeleteMutation.Builder builder() {
    return new MentionSocialAccountDeleteMutation.Builder();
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
  public Response<MentionSocialAccountDeleteMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Parses the body with this mutation's responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<MentionSocialAccountDeleteMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT for custom scalars such as the ID field.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public MentionSocialAccountDeleteMutation.Data wrapData(MentionSocialAccountDeleteMutation.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The field's input argument is a variable reference, kind Variable with variableName
     * socialAccountToDelete. That name matches the key put into Variables.valueMap().
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("socialAccountDelete", "socialAccountDelete", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "socialAccountToDelete")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final MentionSocialAccountDeleteMutation.SocialAccountDelete socialAccountDelete;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable MentionSocialAccountDeleteMutation.SocialAccountDelete socialAccountDelete) {
      this.socialAccountDelete = socialAccountDelete;
    }

    @Nullable
    public MentionSocialAccountDeleteMutation.SocialAccountDelete socialAccountDelete() {
      return this.socialAccountDelete;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null socialAccountDelete is written as an explicit null field.
          writer.writeObject($responseFields[0], socialAccountDelete != null ? socialAccountDelete.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "socialAccountDelete=" + socialAccountDelete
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
        return (this.socialAccountDelete == null) ? (that.socialAccountDelete == null) : this.socialAccountDelete.equals(that.socialAccountDelete);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: a null socialAccountDelete gives h = 1000003.
        h ^= (socialAccountDelete == null) ? 0 : socialAccountDelete.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MentionSocialAccountDeleteMutation.Data> {
      final MentionSocialAccountDeleteMutation.SocialAccountDelete.Mapper socialAccountDeleteFieldMapper = new MentionSocialAccountDeleteMutation.SocialAccountDelete.Mapper();

      @Override
      public MentionSocialAccountDeleteMutation.Data map(@NotNull ResponseReader reader) {
        // Delegates to the single SocialAccountDelete.Mapper kept in this Data.Mapper.
        final MentionSocialAccountDeleteMutation.SocialAccountDelete socialAccountDelete = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<MentionSocialAccountDeleteMutation.SocialAccountDelete>() {
          @Override
          public MentionSocialAccountDeleteMutation.SocialAccountDelete read(@NotNull ResponseReader reader) {
            return socialAccountDeleteFieldMapper.map(reader);
          }
        });
        return new MentionSocialAccountDeleteMutation.Data(socialAccountDelete);
      }
    }
  }

  public static class SocialAccountDelete {
    /**
     * socialAccountId is a required custom scalar of type CustomType.ID, so it is read and written
     * through the custom-type paths, which cast index 1 to CustomTypeField.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("socialAccountId", "socialAccountId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String socialAccountId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SocialAccountDelete(@NotNull String __typename, @NotNull String socialAccountId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both values are required; a reply that lacks either one makes mapping throw here.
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
          // The cast is valid because forCustomType created a CustomTypeField at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], socialAccountId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialAccountDelete{"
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
      if (o instanceof SocialAccountDelete) {
        SocialAccountDelete that = (SocialAccountDelete) o;
        // Both fields are non-null after construction, so they are compared directly.
        return this.__typename.equals(that.__typename)
         && this.socialAccountId.equals(that.socialAccountId);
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
        h ^= socialAccountId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MentionSocialAccountDeleteMutation.SocialAccountDelete> {
      @Override
      public MentionSocialAccountDeleteMutation.SocialAccountDelete map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read through the custom-type adapter for ID and stored as a String.
        final String socialAccountId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new MentionSocialAccountDeleteMutation.SocialAccountDelete(__typename, socialAccountId);
      }
    }
  }

  public static final class Builder {
    private SocialAccountDeleteInput socialAccountToDelete;

    Builder() {
    }

    /**
     * Fluent setter; it accepts null here, and null is rejected only in build().
     */
    public MentionSocialAccountDeleteMutation.Builder socialAccountToDelete(SocialAccountDeleteInput socialAccountToDelete) {
      this.socialAccountToDelete = socialAccountToDelete;
      return this;
    }

    public MentionSocialAccountDeleteMutation build() {
      // Fails with the message socialAccountToDelete == null if the setter was never called or was
      // given null.
      Utils.checkNotNull(socialAccountToDelete, "socialAccountToDelete == null");
      return new MentionSocialAccountDeleteMutation(socialAccountToDelete);
    }
  }

  /**
   * Holds the single input in two forms: as a typed field for marshaller() and in valueMap for
   * lookup by name.
   */
  public static final class Variables extends Operation.Variables {
    private final SocialAccountDeleteInput socialAccountToDelete;

    /**
     * LinkedHashMap keeps insertion order; the field is transient, so it is left out when the
     * object is serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull SocialAccountDeleteInput socialAccountToDelete) {
      this.socialAccountToDelete = socialAccountToDelete;
      this.valueMap.put("socialAccountToDelete", socialAccountToDelete);
    }

    @NotNull
    public SocialAccountDeleteInput socialAccountToDelete() {
      return socialAccountToDelete;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes the input under the same name the query text uses, and lets
          // SocialAccountDeleteInput's own marshaller write its inner fields.
          writer.writeObject("socialAccountToDelete", socialAccountToDelete.marshaller());
        }
      };
    }
  }
}
