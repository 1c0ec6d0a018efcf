/*
 * Declares a GraphQL mutation that calls socialAccountShare with one required input and maps the
 * reply into immutable value objects. The operation is built from a SocialAccountShareInput
 * through the constructor or Builder. Variables stores it under the variable name
 * socialAccountToShare, and the root field binds that variable to its input argument. parse()
 * hands the response to SimpleOperationResponseParser, which runs Data.Mapper and then
 * SocialAccountShare.Mapper. The result holds only __typename and an optional clientMutationId,
 * and marshaller() can write the same tree back out.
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

import type.SocialAccountShareInput;

/**
 * Data serves as both the result type and the wrapped type, so wrapData returns its argument
 * unchanged.
 */
public final class ShareMentionSocialAccountMutation implements Mutation<ShareMentionSocialAccountMutation.Data, ShareMentionSocialAccountMutation.Data, ShareMentionSocialAccountMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is not derived from QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "6c16c5993b243fd760c0cf5161cd7c3c31995aa46e62bb685428fb6129eee8a3";

  /**
   * The variable name socialAccountToShare here must match the key used in Variables and the
   * variableName in Data's argument map.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ShareMentionSocialAccount($socialAccountToShare: SocialAccountShareInput!) {\n"
        + "  socialAccountShare(input: $socialAccountToShare) {\n"
        + "    __typename\n"
        + "    clientMutationId\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared singleton whose name matches the mutation declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ShareMentionSocialAccount";
    }
  };

  private final ShareMentionSocialAccountMutation.Variables variables;

  /**
   * Null input is rejected here, so Variables.marshaller can call the input's marshaller without a
   * null check.
   */
  public ShareMentionSocialAccountMutation(@NotNull SocialAccountShareInput socialAccountToShare) {
    Utils.checkNotNull(socialAccountToShare, "socialAccountToShare == null");
    variables = new ShareMentionSocialAccountMutation.Variables(socialAccountToShare);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ShareMentionSocialAccountMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<ShareMentionSocialAccountMutation.Data> responseFieldMapper() {
    return new ShareMentionSocialAccountMutation.Data.Mapper();
  }

  @NotNull
  public static ShareMentionSocialAccountMutation.Builder builder() {
    return new ShareMentionSocialAccountMutation.Builder();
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
  public Response<ShareMentionSocialAccountMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Drives Data.Mapper through this operation's responseFieldMapper(), with scalarTypeAdapters
    // available for custom scalars.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<ShareMentionSocialAccountMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses the default adapters. This selection has no custom scalars, so the result is the same
    // either way.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ShareMentionSocialAccountMutation.Data wrapData(ShareMentionSocialAccountMutation.Data data) {
    return data;
  }

  /**
   * Root of the mutation result. socialAccountShare may be null, and marshalling, equals and
   * hashCode branch on that.
   */
  public static class Data implements Operation.Data {
    /**
     * Marked optional. The argument map binds the field's input argument to the variable
     * socialAccountToShare, so the argument name and variable name differ on purpose.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("socialAccountShare", "socialAccountShare", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "socialAccountToShare")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final ShareMentionSocialAccountMutation.SocialAccountShare socialAccountShare;

    /**
     * Cached toString text, valid because the fields it prints are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode. With both fields volatile, a reader that sees true also sees the
     * hash, and concurrent first calls compute the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable ShareMentionSocialAccountMutation.SocialAccountShare socialAccountShare) {
      this.socialAccountShare = socialAccountShare;
    }

    @Nullable
    public ShareMentionSocialAccountMutation.SocialAccountShare socialAccountShare() {
      return this.socialAccountShare;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null payload is written as a null object, so the output keeps the field key.
          writer.writeObject($responseFields[0], socialAccountShare != null ? socialAccountShare.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "socialAccountShare=" + socialAccountShare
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
        // Two results with null payloads are equal.
        return (this.socialAccountShare == null) ? (that.socialAccountShare == null) : this.socialAccountShare.equals(that.socialAccountShare);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null payload the hash is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (socialAccountShare == null) ? 0 : socialAccountShare.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ShareMentionSocialAccountMutation.Data> {
      final ShareMentionSocialAccountMutation.SocialAccountShare.Mapper socialAccountShareFieldMapper = new ShareMentionSocialAccountMutation.SocialAccountShare.Mapper();

      @Override
      public ShareMentionSocialAccountMutation.Data map(@NotNull ResponseReader reader) {
        // The callback maps the nested object through SocialAccountShare.Mapper. A null result
        // passes through to Data.
        final ShareMentionSocialAccountMutation.SocialAccountShare socialAccountShare = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ShareMentionSocialAccountMutation.SocialAccountShare>() {
          @Override
          public ShareMentionSocialAccountMutation.SocialAccountShare read(@NotNull ResponseReader reader) {
            return socialAccountShareFieldMapper.map(reader);
          }
        });
        return new ShareMentionSocialAccountMutation.Data(socialAccountShare);
      }
    }
  }

  /**
   * Mutation payload. __typename is required while clientMutationId may be null, matching the
   * optional flags in its descriptors.
   */
  public static class SocialAccountShare {
    /**
     * Index 0 is __typename and is required. Index 1 is clientMutationId and is optional. Mapper
     * and marshaller read and write by these indexes.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String clientMutationId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SocialAccountShare(@NotNull String __typename, @Nullable String clientMutationId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // No null check, unlike __typename, because the descriptor marks clientMutationId optional.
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
          // A null clientMutationId is still written, as a null string, so the key stays in the
          // output.
          writer.writeString($responseFields[1], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialAccountShare{"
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
      if (o instanceof SocialAccountShare) {
        SocialAccountShare that = (SocialAccountShare) o;
        // __typename must match exactly. clientMutationId matches when both are null or when both
        // are equal strings.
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
        // A null clientMutationId adds 0 to the hash, so a null value and a string whose hashCode
        // is 0 differ only through equals.
        h ^= (clientMutationId == null) ? 0 : clientMutationId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ShareMentionSocialAccountMutation.SocialAccountShare> {
      @Override
      public ShareMentionSocialAccountMutation.SocialAccountShare map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // May return null because the field is optional. The constructor accepts that, while a
        // null __typename makes it throw.
        final String clientMutationId = reader.readString($responseFields[1]);
        return new ShareMentionSocialAccountMutation.SocialAccountShare(__typename, clientMutationId);
      }
    }
  }

  /**
   * Mutable and not shared. The input is checked only in build(), so it may be set, replaced or
   * cleared before then.
   */
  public static final class Builder {
    private SocialAccountShareInput socialAccountToShare;

    Builder() {
    }

    public ShareMentionSocialAccountMutation.Builder socialAccountToShare(SocialAccountShareInput socialAccountToShare) {
      this.socialAccountToShare = socialAccountToShare;
      return this;
    }

    public ShareMentionSocialAccountMutation build() {
      // Throws when socialAccountToShare was never set or was set to null.
      Utils.checkNotNull(socialAccountToShare, "socialAccountToShare == null");
      return new ShareMentionSocialAccountMutation(socialAccountToShare);
    }
  }

  /**
   * Holds the one variable and exposes it by accessor, by name in valueMap(), and through
   * marshaller() for the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final SocialAccountShareInput socialAccountToShare;

    /**
     * Transient and insertion-ordered. It holds a single entry keyed by the variable name.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull SocialAccountShareInput socialAccountToShare) {
      this.socialAccountToShare = socialAccountToShare;
      // The key must equal $socialAccountToShare in QUERY_DOCUMENT, or the server would not
      // receive the input.
      this.valueMap.put("socialAccountToShare", socialAccountToShare);
    }

    @NotNull
    public SocialAccountShareInput socialAccountToShare() {
      return socialAccountToShare;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change which variables are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes the variable under its declared name and delegates its body to
          // SocialAccountShareInput's own marshaller.
          writer.writeObject("socialAccountToShare", socialAccountToShare.marshaller());
        }
      };
    }
  }
}
