/*
 * Sends a GraphQL mutation that assigns a Respond conversation to a member using one input
 * variable. From the reply it reads back only the payload's __typename and clientMutationId. The
 * constructor or Builder wraps the input in Variables, which exposes it under the key input both
 * as a map and through a marshaller. parse passes the response to SimpleOperationResponseParser,
 * which drives Data.Mapper and then AssignRespondConversationToMember.Mapper; each reads fields by
 * position in its own $responseFields array. The value classes are immutable and cache their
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

import type.RespondConversationAssignInput;

public final class AssignRespondConversationToMemberMutation implements Mutation<AssignRespondConversationToMemberMutation.Data, AssignRespondConversationToMemberMutation.Data, AssignRespondConversationToMemberMutation.Variables> {
  /**
   * Opaque identifier returned by operationId(). It is not computed from QUERY_DOCUMENT here, so
   * changing the document text leaves it as it is.
   */
  public static final String OPERATION_ID = "fdba6269e644558fd262ca5b139fee20f6e1a0fd42123f3caf8d441707948353";

  /**
   * Minified once at class load. The variable $input and the argument input must stay in step with
   * Variables and with the argument map in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AssignRespondConversationToMember($input: RespondConversationAssignInput!) {\n"
        + "  assignRespondConversationToMember(input: $input) {\n"
        + "    __typename\n"
        + "    clientMutationId\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AssignRespondConversationToMember";
    }
  };

  private final AssignRespondConversationToMemberMutation.Variables variables;

  /**
   * A null input is rejected here, so Variables and its marshaller can use input without checking.
   */
  public AssignRespondConversationToMemberMutation(@NotNull RespondConversationAssignInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new AssignRespondConversationToMemberMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AssignRespondConversationToMemberMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<AssignRespondConversationToMemberMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; it keeps no state between parses.
    return new AssignRespondConversationToMemberMutation.Data.Mapper();
  }

  @NotNull
  public static AssignRespondConversationToMemberMutation.Builder builder() {
    return new AssignRespondConversationToMemberMutation.Builder();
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
  public Response<AssignRespondConversationToMemberMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parser uses this operation's responseFieldMapper() to build Data from the data
    // section.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<AssignRespondConversationToMemberMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Passes ScalarTypeAdapters.DEFAULT, so no custom scalar adapters apply.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public AssignRespondConversationToMemberMutation.Data wrapData(AssignRespondConversationToMemberMutation.Data data) {
    // Data serves as both the raw and the wrapped type, so it passes through unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The payload object is nullable (true). Its argument map points the server argument input at
     * the variable of the same name. Index 0 is shared by the marshaller and the Mapper.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("assignRespondConversationToMember", "assignRespondConversationToMember", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final AssignRespondConversationToMemberMutation.AssignRespondConversationToMember assignRespondConversationToMember;

    /**
     * Caches filled lazily on first use. They stay valid because the single data field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode so that a real hash of zero is still cached.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable AssignRespondConversationToMemberMutation.AssignRespondConversationToMember assignRespondConversationToMember) {
      this.assignRespondConversationToMember = assignRespondConversationToMember;
    }

    @Nullable
    public AssignRespondConversationToMemberMutation.AssignRespondConversationToMember assignRespondConversationToMember() {
      return this.assignRespondConversationToMember;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes null when the payload is missing instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], assignRespondConversationToMember != null ? assignRespondConversationToMember.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "assignRespondConversationToMember=" + assignRespondConversationToMember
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
        // Uses a null-aware comparison because the payload field may be null.
        return (this.assignRespondConversationToMember == null) ? (that.assignRespondConversationToMember == null) : this.assignRespondConversationToMember.equals(that.assignRespondConversationToMember);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: a null payload gives 1 * 1000003 XOR 0 = 1000003; otherwise the payload's hash
        // is XORed into 1000003.
        h ^= (assignRespondConversationToMember == null) ? 0 : assignRespondConversationToMember.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AssignRespondConversationToMemberMutation.Data> {
      /**
       * The nested mapper is created once and reused for every read.
       */
      final AssignRespondConversationToMemberMutation.AssignRespondConversationToMember.Mapper assignRespondConversationToMemberFieldMapper = new AssignRespondConversationToMemberMutation.AssignRespondConversationToMember.Mapper();

      @Override
      public AssignRespondConversationToMemberMutation.Data map(@NotNull ResponseReader reader) {
        final AssignRespondConversationToMemberMutation.AssignRespondConversationToMember assignRespondConversationToMember = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AssignRespondConversationToMemberMutation.AssignRespondConversationToMember>() {
          @Override
          public AssignRespondConversationToMemberMutation.AssignRespondConversationToMember read(@NotNull ResponseReader reader) {
            return assignRespondConversationToMemberFieldMapper.map(reader);
          }
        });
        return new AssignRespondConversationToMemberMutation.Data(assignRespondConversationToMember);
      }
    }
  }

  public static class AssignRespondConversationToMember {
    /**
     * __typename is required (false) while clientMutationId is optional (true), matching the
     * constructor, which checks only __typename.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String clientMutationId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * clientMutationId stays null when the response carries no value for it.
     */
    public AssignRespondConversationToMember(@NotNull String __typename, @Nullable String clientMutationId) {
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
          // Passes a possibly null value straight to the writer, matching the optional field
          // definition.
          writer.writeString($responseFields[1], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AssignRespondConversationToMember{"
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
      if (o instanceof AssignRespondConversationToMember) {
        AssignRespondConversationToMember that = (AssignRespondConversationToMember) o;
        // __typename is compared directly because it is never null; clientMutationId needs the
        // null-aware form.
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
        // Example: with typename hash t and no clientMutationId, h = (1000003 ^ t) * 1000003 with
        // int wrapping, and XOR 0 leaves it unchanged.
        h ^= (clientMutationId == null) ? 0 : clientMutationId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AssignRespondConversationToMemberMutation.AssignRespondConversationToMember> {
      @Override
      public AssignRespondConversationToMemberMutation.AssignRespondConversationToMember map(@NotNull ResponseReader reader) {
        // Read order follows $responseFields; a null __typename makes the constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final String clientMutationId = reader.readString($responseFields[1]);
        return new AssignRespondConversationToMemberMutation.AssignRespondConversationToMember(__typename, clientMutationId);
      }
    }
  }

  /**
   * Holds the input until build(); the setter returns this, so calls can be chained.
   */
  public static final class Builder {
    private RespondConversationAssignInput input;

    Builder() {
    }

    public AssignRespondConversationToMemberMutation.Builder input(RespondConversationAssignInput input) {
      this.input = input;
      return this;
    }

    public AssignRespondConversationToMemberMutation build() {
      // An unset input fails here; the constructor repeats the same check.
      Utils.checkNotNull(input, "input == null");
      return new AssignRespondConversationToMemberMutation(input);
    }
  }

  /**
   * Holds the single variable, input, exposed through valueMap and the marshaller under the name
   * the document declares.
   */
  public static final class Variables extends Operation.Variables {
    private final RespondConversationAssignInput input;

    /**
     * Ordered map filled once in the constructor and kept out of serialization by transient.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Has no null check of its own; the operation constructor performs it.
     */
    Variables(@NotNull RespondConversationAssignInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public RespondConversationAssignInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot alter the variables that are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes input as a nested object through the input type's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
