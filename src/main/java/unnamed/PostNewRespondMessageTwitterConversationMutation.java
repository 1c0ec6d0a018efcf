/*
 * Defines an Apollo GraphQL mutation that sends one required RespondConversationReplyTwitterInput
 * as the variable "input" and reads back a nested pending reply. The outer class supplies the
 * minified document, the operation id and the name, and Variables writes the input through its
 * marshaller. On a response, parse hands the source to SimpleOperationResponseParser, which calls
 * responseFieldMapper. Data.Mapper then delegates to RespondConversationReplyTwitter.Mapper, which
 * delegates to PendingReply.Mapper, so the mapper nesting mirrors the selection set. Each result
 * class has only final fields and caches its toString and hashCode on first use.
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

import type.CustomType;
import type.RespondConversationReplyTwitterInput;

/**
 * Data is used both as the raw response type and as the wrapped type, because wrapData returns its
 * argument unchanged.
 */
public final class PostNewRespondMessageTwitterConversationMutation implements Mutation<PostNewRespondMessageTwitterConversationMutation.Data, PostNewRespondMessageTwitterConversationMutation.Data, PostNewRespondMessageTwitterConversationMutation.Variables> {
    /**
     * Returned as is by operationId(). Nothing in this class derives it from QUERY_DOCUMENT, so
     * editing the document text does not change this value.
     */
    public static final String OPERATION_ID = "5cd9f7986376466d16b2d5551185e2141edca5b03c8a042365281f63d6d62c1c";

    /**
     * Field names in this text must match the names in each nested class's $responseFields,
     * because the mappers read the response by those names. The minified string is computed once,
     * when the class is initialised.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation PostNewRespondMessageTwitterConversation($input: RespondConversationReplyTwitterInput!) {\n" +
                    "  respondConversationReplyTwitter(input: $input) {\n" +
                    "    __typename\n" +
                    "    pendingReply {\n" +
                    "      __typename\n" +
                    "      body\n" +
                    "      createdAt\n" +
                    "      id\n" +
                    "      sendError\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
    );

    /**
     * The returned name is the same as the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "PostNewRespondMessageTwitterConversation";
        }
    };

    /**
     * Set once in the constructor and never reassigned, so every variables() call returns the same
     * object.
     */
    private final PostNewRespondMessageTwitterConversationMutation.Variables variables;

    /**
     * A null input is rejected by checkNotNull with the message "input == null" before Variables
     * is built. The Builder path reaches the same check.
     */
    public PostNewRespondMessageTwitterConversationMutation(RespondConversationReplyTwitterInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new PostNewRespondMessageTwitterConversationMutation.Variables(input);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public PostNewRespondMessageTwitterConversationMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<PostNewRespondMessageTwitterConversationMutation.Data> responseFieldMapper() {
        // A fresh mapper tree is built on each call; each mapper creates and holds its child
        // mapper.
        return new PostNewRespondMessageTwitterConversationMutation.Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    @SuppressWarnings("CastToConcreteClass")
    @Override
    public Response<PostNewRespondMessageTwitterConversationMutation.Data> parse(BufferedSource source,
            ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The parser reads the JSON from source and maps it through responseFieldMapper(). It uses
        // scalarTypeAdapters to convert the custom scalars createdAt and id.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @SuppressWarnings("CastToConcreteClass")
    @Override
    public Response<PostNewRespondMessageTwitterConversationMutation.Data> parse(BufferedSource source) throws IOException {
        // Convenience overload that uses ScalarTypeAdapters.DEFAULT for the custom scalars.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @SuppressWarnings("unchecked")
    @Override
    public PostNewRespondMessageTwitterConversationMutation.Data wrapData(PostNewRespondMessageTwitterConversationMutation.Data data) {
        // Identity mapping, because the data type and the wrapped type are the same class.
        return data;
    }

    /**
     * Mutable collector. Calling input() repeatedly keeps only the last value, and build() fails
     * if input was never set or was set to null.
     */
    public static final class Builder {
        private RespondConversationReplyTwitterInput input;

        Builder() {
        }

        public Builder input(RespondConversationReplyTwitterInput input) {
            this.input = input;
            return this;
        }

        public PostNewRespondMessageTwitterConversationMutation build() {
            Utils.checkNotNull(input, "input == null");
            return new PostNewRespondMessageTwitterConversationMutation(input);
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * The LinkedHashMap keeps insertion order and here holds exactly one entry. Being
         * transient, it is skipped by Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final RespondConversationReplyTwitterInput input;

        Variables(RespondConversationReplyTwitterInput input) {
            this.input = input;
            // The key "input" matches $input in QUERY_DOCUMENT and the variableName in
            // Data.$responseFields.
            this.valueMap.put("input", input);
        }

        public RespondConversationReplyTwitterInput input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the same map, not a copy.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The input's own marshaller writes its nested fields. Within this class,
                    // Variables is only created after the input has passed a null check.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The arguments map {input: {kind: Variable, variableName: input}} tells the runtime that
         * this field's argument comes from the operation variable "input". The true flag marks the
         * field as nullable.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("respondConversationReplyTwitter", "respondConversationReplyTwitter", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        /**
         * May be null, because the field is declared nullable and the Mapper passes through
         * whatever readObject returns.
         */
        final RespondConversationReplyTwitter respondConversationReplyTwitter;

        /**
         * These caches are filled lazily. Two threads may both compute them, but they get equal
         * results. A separate memo flag is needed because 0 is a legal hash value.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(RespondConversationReplyTwitter respondConversationReplyTwitter) {
            this.respondConversationReplyTwitter = respondConversationReplyTwitter;
        }

        public RespondConversationReplyTwitter respondConversationReplyTwitter() {
            return this.respondConversationReplyTwitter;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // When the field is null, a null marshaller is written instead of a nested
                    // object.
                    writer.writeObject($responseFields[0], respondConversationReplyTwitter != null ? respondConversationReplyTwitter.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "respondConversationReplyTwitter=" + respondConversationReplyTwitter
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
                // Equality is null-safe on the single field, so two instances with null payloads
                // compare equal.
                return (this.respondConversationReplyTwitter == null) ? (that.respondConversationReplyTwitter == null) : this.respondConversationReplyTwitter.equals(that.respondConversationReplyTwitter);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash starts at 1, is multiplied by 1000003, then XORed with the child hash. For
            // a null child the result is 1 * 1000003 ^ 0 = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (respondConversationReplyTwitter == null) ? 0 : respondConversationReplyTwitter.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused on every map call.
             */
            final RespondConversationReplyTwitter.Mapper respondConversationReplyTwitterFieldMapper = new RespondConversationReplyTwitter.Mapper();

            public Data map(ResponseReader reader) {
                // The ObjectReader callback passes the nested reader to the child mapper, which
                // builds the inner object.
                final RespondConversationReplyTwitter respondConversationReplyTwitter = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RespondConversationReplyTwitter>() {
                    @Override
                    public RespondConversationReplyTwitter read(ResponseReader reader) {
                        return respondConversationReplyTwitterFieldMapper.map(reader);
                    }
                });
                return new Data(respondConversationReplyTwitter);
            }
        }
    }

    public static class RespondConversationReplyTwitter {
        /**
         * Both fields are declared non-nullable (false), which matches the null checks in the
         * constructor.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("pendingReply", "pendingReply", null, false, Collections.emptyList())
        };

        final String __typename;

        final PendingReply pendingReply;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public RespondConversationReplyTwitter(String __typename, PendingReply pendingReply) {
            // If a response lacks __typename or pendingReply, construction fails here rather than
            // leaving a partly filled object.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.pendingReply = Utils.checkNotNull(pendingReply, "pendingReply == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public PendingReply pendingReply() {
            return this.pendingReply;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // No null guard is needed, because the constructor rejects a null
                    // pendingReply.
                    writer.writeObject($responseFields[1], pendingReply.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "RespondConversationReplyTwitter{"
                        + "__typename=" + __typename + ", "
                        + "pendingReply=" + pendingReply
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RespondConversationReplyTwitter) {
                RespondConversationReplyTwitter that = (RespondConversationReplyTwitter) o;
                // Plain equals calls work without null checks because both fields are guaranteed
                // non-null by the constructor.
                return this.__typename.equals(that.__typename)
                        && this.pendingReply.equals(that.pendingReply);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Each field is mixed in turn: multiply by 1000003, then XOR the field's hash. The
                // order of the fields therefore affects the result.
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= pendingReply.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<RespondConversationReplyTwitter> {
            final PendingReply.Mapper pendingReplyFieldMapper = new PendingReply.Mapper();

            public RespondConversationReplyTwitter map(ResponseReader reader) {
                // Fields are read in the same order as $responseFields, and each is addressed by
                // its index.
                final String __typename = reader.readString($responseFields[0]);
                final PendingReply pendingReply = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PendingReply>() {
                    @Override
                    public PendingReply read(ResponseReader reader) {
                        return pendingReplyFieldMapper.map(reader);
                    }
                });
                return new RespondConversationReplyTwitter(__typename, pendingReply);
            }
        }
    }

    public static class PendingReply {
        /**
         * Four fields are non-nullable and only sendError is nullable. createdAt and id are custom
         * scalars, converted by the adapters registered for CustomType.DATETIME and CustomType.ID.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("body", "body", null, false, Collections.emptyList()),
                ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("sendError", "sendError", null, true, Collections.emptyList())
        };

        final String __typename;

        final String body;

        /**
         * Declared as Object because the DATETIME adapter in use decides the Java type.
         */
        final Object createdAt;

        /**
         * Declared as String, although it is read and written as the custom type ID.
         */
        final String id;

        final String sendError;

        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public PendingReply(String __typename, String body, Object createdAt,
                String id, String sendError) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.body = Utils.checkNotNull(body, "body == null");
            this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
            this.id = Utils.checkNotNull(id, "id == null");
            // Stored without a check, because the response field is declared nullable.
            this.sendError = sendError;
        }

        public String __typename() {
            return this.__typename;
        }

        public String body() {
            return this.body;
        }

        public Object createdAt() {
            return this.createdAt;
        }

        public String id() {
            return this.id;
        }

        public String sendError() {
            return this.sendError;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], body);
                    // The cast is required because the array is typed as ResponseField, while
                    // writeCustom needs the CustomTypeField subtype that forCustomType creates.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], createdAt);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], id);
                    writer.writeString($responseFields[4], sendError);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "PendingReply{"
                        + "__typename=" + __typename + ", "
                        + "body=" + body + ", "
                        + "createdAt=" + createdAt + ", "
                        + "id=" + id + ", "
                        + "sendError=" + sendError
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PendingReply) {
                PendingReply that = (PendingReply) o;
                // The four required fields are compared directly. sendError gets a null-aware
                // comparison because it is the only nullable field.
                return this.__typename.equals(that.__typename)
                        && this.body.equals(that.body)
                        && this.createdAt.equals(that.createdAt)
                        && this.id.equals(that.id)
                        && (this.sendError == null ? that.sendError == null : this.sendError.equals(that.sendError));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same multiply-then-XOR scheme as the other classes. A null sendError
            // contributes 0 to the final XOR, so two replies differing only in a null versus
            // absent error hash the same.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= body.hashCode();
                h *= 1000003;
                h ^= createdAt.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (sendError == null) ? 0 : sendError.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<PendingReply> {
            @Override
            public PendingReply map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String body = reader.readString($responseFields[1]);
                final Object createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                // The generic return type of readCustomType is inferred as String here, so the
                // adapter used for CustomType.ID must produce a String for this assignment to
                // succeed.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                // May be null, and the constructor accepts that without a check.
                final String sendError = reader.readString($responseFields[4]);
                return new PendingReply(__typename, body, createdAt, id, sendError);
            }
        }
    }
}
