/*
 * Defines a GraphQL mutation for the Apollo client that sends one
 * RespondEnableOnSocialAccountInput value and turns the reply into three nested immutable value
 * classes. A caller builds the operation through Builder or the constructor, which wraps the input
 * in Variables; Variables.marshaller writes it under the name "socialAccount" that the query text
 * declares. On parse, SimpleOperationResponseParser gets Data.Mapper from responseFieldMapper,
 * which hands the nested object to RespondEnableOnSocialAccount.Mapper, which in turn hands the
 * inner account to SocialAccount.Mapper. Each class keeps a static $responseFields array whose
 * index order is shared by its mapper and its marshaller.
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
import type.RespondEnableOnSocialAccountInput;

public final class EnableSocialAccountRespondMutation implements Mutation<EnableSocialAccountRespondMutation.Data, EnableSocialAccountRespondMutation.Data, EnableSocialAccountRespondMutation.Variables> {
    public static final String OPERATION_ID = "0c6c02e19f3c81f0a363e5cfaafc81be765230ae1921cf3d58965fb237e535ab";
    /**
     * The query declares the variable as $socialAccount, and that exact name must match both the
     * key put into Variables.valueMap and the "variableName" entry in Data.$responseFields;
     * renaming one without the others breaks the variable binding.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation EnableSocialAccountRespond($socialAccount: RespondEnableOnSocialAccountInput!) {\n" +
                    "  respondEnableOnSocialAccount(input: $socialAccount) {\n" +
                    "    __typename\n" +
                    "    socialAccount {\n" +
                    "      id\n" +
                    "      name\n" +
                    "      avatarUrl\n" +
                    "      __typename\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
    );
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "EnableSocialAccountRespond";
        }
    };

    private final EnableSocialAccountRespondMutation.Variables variables;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The input is rejected here when null, so every Variables made through this constructor or
     * through Builder.build holds a non-null input.
     */
    public EnableSocialAccountRespondMutation(RespondEnableOnSocialAccountInput socialAccount) {
        Utils.checkNotNull(socialAccount, "socialAccount == null");
        this.variables = new EnableSocialAccountRespondMutation.Variables(socialAccount);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is used both as the raw parsed type and as the wrapped result type, so no conversion is
     * needed and the parsed object is returned as is.
     */
    public EnableSocialAccountRespondMutation.Data wrapData(EnableSocialAccountRespondMutation.Data data) {
        return data;
    }

    public EnableSocialAccountRespondMutation.Variables variables() {
        return this.variables;
    }

    public ResponseFieldMapper<EnableSocialAccountRespondMutation.Data> responseFieldMapper() {
        return new EnableSocialAccountRespondMutation.Data.Mapper();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Passing this lets the parser take the field mapper and operation name from this instance, so
     * the reply is read through Data.Mapper.
     */
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so no caller-supplied adapter for the custom ID scalar is
     * applied on this path.
     */
    public Response<EnableSocialAccountRespondMutation.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps variables in insertion order; it is transient, so it is not part
         * of serialized state, and it holds exactly one entry.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final RespondEnableOnSocialAccountInput socialAccount;

        Variables(RespondEnableOnSocialAccountInput socialAccount) {
            this.socialAccount = socialAccount;
            this.valueMap.put("socialAccount", socialAccount);
        }

        public RespondEnableOnSocialAccountInput socialAccount() {
            return this.socialAccount;
        }

        /**
         * Returns a read-only view, so callers cannot add or remove variables through it.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the input as a nested object using its own marshaller; the outer
                    // constructor's null check is what keeps this dereference from failing.
                    writer.writeObject("socialAccount", Variables.this.socialAccount.marshaller());
                }
            };
        }
    }

    /**
     * The builder is mutable and can be reused; calling socialAccount again replaces the earlier
     * value, and only the value present at build time is used.
     */
    public static final class Builder {
        private RespondEnableOnSocialAccountInput socialAccount;

        Builder() {
        }

        public Builder socialAccount(RespondEnableOnSocialAccountInput socialAccount) {
            this.socialAccount = socialAccount;
            return this;
        }

        public EnableSocialAccountRespondMutation build() {
            // A builder that never received an input, or received null, fails here with the
            // message "socialAccount == null" instead of producing an operation.
            Utils.checkNotNull(this.socialAccount, "socialAccount == null");
            return new EnableSocialAccountRespondMutation(this.socialAccount);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Describes the single top-level field: its "input" argument is a map with kind "Variable"
         * and variableName "socialAccount", so the server binds it to the operation variable
         * rather than to a literal, and the true flag marks the field as optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("respondEnableOnSocialAccount", "respondEnableOnSocialAccount", new UnmodifiableMapBuilder(1).put("input", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "socialAccount").build()).build(), true, Collections.emptyList())};

        /**
         * May be null, because the field above is optional and neither the constructor nor the
         * mapper rejects null.
         */
        final RespondEnableOnSocialAccount respondEnableOnSocialAccount;

        /**
         * These caches are filled lazily on first use; volatile makes a filled value visible to
         * other threads, and a race only repeats the same deterministic computation.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(RespondEnableOnSocialAccount respondEnableOnSocialAccount) {
            this.respondEnableOnSocialAccount = respondEnableOnSocialAccount;
        }

        public RespondEnableOnSocialAccount respondEnableOnSocialAccount() {
            return this.respondEnableOnSocialAccount;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // When the payload is null, null is written for the field instead of calling a
                    // nested marshaller.
                    writer.writeObject(Data.$responseFields[0], Data.this.respondEnableOnSocialAccount != null ? Data.this.respondEnableOnSocialAccount.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{respondEnableOnSocialAccount=" + this.respondEnableOnSocialAccount + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Data) {
                Data that = (Data) o;
                // Compares with a null-tolerant check because the payload may be absent; two Data
                // objects that both hold null are equal.
                return this.respondEnableOnSocialAccount == null ? that.respondEnableOnSocialAccount == null : this.respondEnableOnSocialAccount.equals(that.respondEnableOnSocialAccount);
            } else {
                return false;
            }
        }

        public int hashCode() {
            // The flag is separate from the cached value because a real hash can be 0, which would
            // otherwise look like "not yet computed".
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Starts at 1, multiplies by 1000003 and XORs in the field hash; with a null
                // payload this gives 1 * 1000003 ^ 0 = 1000003.
                h *= 1000003;
                h ^= this.respondEnableOnSocialAccount == null ? 0 : this.respondEnableOnSocialAccount.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<EnableSocialAccountRespondMutation.Data> {
            /**
             * The nested mapper holds no per-read state, so one instance serves every call to map.
             */
            final RespondEnableOnSocialAccount.Mapper respondEnableOnSocialAccountFieldMapper = new RespondEnableOnSocialAccount.Mapper();

            public Mapper() {
            }

            public EnableSocialAccountRespondMutation.Data map(ResponseReader reader) {
                // Reads the object at index 0 and delegates the nested fields to the payload
                // mapper; the result is passed through unchecked, so an absent payload yields Data
                // holding null.
                RespondEnableOnSocialAccount respondEnableOnSocialAccount = reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<RespondEnableOnSocialAccount>() {
                    public RespondEnableOnSocialAccount read(ResponseReader reader) {
                        return Mapper.this.respondEnableOnSocialAccountFieldMapper.map(reader);
                    }
                });
                return new EnableSocialAccountRespondMutation.Data(respondEnableOnSocialAccount);
            }
        }
    }

    public static class SocialAccount {
        /**
         * Index order is id, name, avatarUrl, __typename; only avatarUrl is flagged optional, and
         * id is declared as the custom ID scalar, so index 0 must stay a custom-type field for the
         * casts in the marshaller and mapper.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", (Map)null, false, Collections.emptyList()), ResponseField.forString("avatarUrl", "avatarUrl", (Map)null, true, Collections.emptyList()), ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList())};
        final String id;
        final String name;
        final String avatarUrl;
        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public SocialAccount(String id, String name, String avatarUrl, String __typename) {
            // The three required fields are checked here, so a reply missing id, name or
            // __typename makes mapping fail rather than yield a partial account.
            this.id = (String)Utils.checkNotNull(id, "id == null");
            this.name = (String)Utils.checkNotNull(name, "name == null");
            // avatarUrl is the only field left unchecked and may be null.
            this.avatarUrl = avatarUrl;
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
        }

        public String id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        public String avatarUrl() {
            return this.avatarUrl;
        }

        public String __typename() {
            return this.__typename;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // The cast holds only because index 0 was made with forCustomType; the writes
                    // follow the same index order as the mapper's reads.
                    writer.writeCustom((ResponseField.CustomTypeField)SocialAccount.$responseFields[0], SocialAccount.this.id);
                    writer.writeString(SocialAccount.$responseFields[1], SocialAccount.this.name);
                    writer.writeString(SocialAccount.$responseFields[2], SocialAccount.this.avatarUrl);
                    writer.writeString(SocialAccount.$responseFields[3], SocialAccount.this.__typename);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "SocialAccount{id=" + this.id + ", name=" + this.name + ", avatarUrl=" + this.avatarUrl + ", __typename=" + this.__typename + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof SocialAccount) {
                    SocialAccount that = (SocialAccount)o;
                    // Only avatarUrl needs a null-tolerant comparison; the other three are
                    // non-null because the constructor checks them.
                    return this.id.equals(that.id) && this.name.equals(that.name) && (this.avatarUrl == null ? that.avatarUrl == null : this.avatarUrl.equals(that.avatarUrl)) && this.__typename.equals(that.__typename);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            // Same lazy caching as in Data, with a separate flag so that a hash equal to 0 is
            // still treated as computed.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Each field is folded in as h = (h * 1000003) ^ fieldHash in declaration order,
                // so swapping two field values changes the result; a null avatarUrl contributes 0
                // at its step.
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.avatarUrl == null ? 0 : this.avatarUrl.hashCode();
                h *= 1000003;
                h ^= this.__typename.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<SocialAccount> {
            public Mapper() {
            }

            public SocialAccount map(ResponseReader reader) {
                // Reads by index in the same order the array declares, and the constructor call
                // below then rejects any required value that came back null.
                String id = reader.readCustomType((ResponseField.CustomTypeField)SocialAccount.$responseFields[0]);
                String name = reader.readString(SocialAccount.$responseFields[1]);
                String avatarUrl = reader.readString(SocialAccount.$responseFields[2]);
                String __typename = reader.readString(SocialAccount.$responseFields[3]);
                return new SocialAccount(id, name, avatarUrl, __typename);
            }
        }
    }

    public static class RespondEnableOnSocialAccount {
        /**
         * Both fields are flagged as required: __typename as a string and socialAccount as a
         * nested object.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("socialAccount", "socialAccount", (Map)null, false, Collections.emptyList())};
        final String __typename;
        final SocialAccount socialAccount;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public RespondEnableOnSocialAccount(String __typename, SocialAccount socialAccount) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            // A payload without an inner account fails here, which is why the marshaller below can
            // call socialAccount.marshaller() without a null check.
            this.socialAccount = (SocialAccount)Utils.checkNotNull(socialAccount, "socialAccount == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public SocialAccount socialAccount() {
            return this.socialAccount;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RespondEnableOnSocialAccount.$responseFields[0], RespondEnableOnSocialAccount.this.__typename);
                    // Writes the inner account through its own marshaller, producing the nested
                    // object in the SocialAccount field order.
                    writer.writeObject(RespondEnableOnSocialAccount.$responseFields[1], RespondEnableOnSocialAccount.this.socialAccount.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RespondEnableOnSocialAccount{__typename=" + this.__typename + ", socialAccount=" + this.socialAccount + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof RespondEnableOnSocialAccount) {
                    RespondEnableOnSocialAccount that = (RespondEnableOnSocialAccount)o;
                    // Both fields are guaranteed non-null by the constructor, so plain equals
                    // calls are enough and equality also depends on the inner
                    // SocialAccount.equals.
                    return this.__typename.equals(that.__typename) && this.socialAccount.equals(that.socialAccount);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Folds in __typename and then the inner account's hash, reusing SocialAccount's
                // cached hash.
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.socialAccount.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<RespondEnableOnSocialAccount> {
            /**
             * Created once per mapper and reused for every nested account read by it.
             */
            final SocialAccount.Mapper socialAccountFieldMapper = new SocialAccount.Mapper();

            public Mapper() {
            }

            public RespondEnableOnSocialAccount map(ResponseReader reader) {
                String __typename = reader.readString(RespondEnableOnSocialAccount.$responseFields[0]);
                // The inner object is read through an ObjectReader that forwards to the account
                // mapper, so SocialAccount's own required-field checks apply to the nested data.
                SocialAccount socialAccount = reader.readObject(RespondEnableOnSocialAccount.$responseFields[1], new ResponseReader.ObjectReader<SocialAccount>() {
                    public SocialAccount read(ResponseReader reader) {
                        return Mapper.this.socialAccountFieldMapper.map(reader);
                    }
                });
                // A null __typename or inner account returned by the reader is rejected by this
                // constructor, so mapping fails instead of producing a partial payload.
                return new RespondEnableOnSocialAccount(__typename, socialAccount);
            }
        }
    }
}
