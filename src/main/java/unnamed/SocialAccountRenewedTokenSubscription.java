/*
 * Defines one GraphQL subscription for the Apollo client: the text sent to the server, its name
 * and id, the one required input variable, and the typed object tree each event is read into. A
 * caller creates the operation through the constructor or Builder, and the input ends up in
 * Variables, whose marshaller writes it out under the key input. Each event goes through parse,
 * where Data.Mapper reads the root object and hands off to SocialAccountRenewedToken.Mapper, then
 * SocialAccount.Mapper, which uses __typename to pick Fragments.Mapper and the shared
 * MentionSocialAccount fragment. All model objects are immutable, compute their toString and
 * hashCode once on first use, and write their fields back in the order they were read.
 */
package unnamed;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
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

import fragment.MentionSocialAccount;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.SocialAccountRenewedTokenInput;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData has nothing to convert.
 */
public final class SocialAccountRenewedTokenSubscription implements Subscription<SocialAccountRenewedTokenSubscription.Data, SocialAccountRenewedTokenSubscription.Data, SocialAccountRenewedTokenSubscription.Variables> {
  /**
   * Returned unchanged by operationId().
   */
  public static final String OPERATION_ID = "247b78242f09fbe48bfc0c1007465d0ed43bf992bbdf791f3c454855a9814bc7";

  /**
   * Minified once when the class loads. Every fragment spread in the body needs a definition in
   * the same text: MentionSocialAccount spreads socialAccountShare and the three account-type
   * fragments, and socialAccountShare spreads mentionAccount. Removing any definition leaves a
   * dangling spread that the server would reject.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "subscription SocialAccountRenewedToken($input: SocialAccountRenewedTokenInput!) {\n"
        + "  socialAccountRenewedToken(input: $input) {\n"
        + "    __typename\n"
        + "    socialAccount {\n"
        + "      __typename\n"
        + "      ...MentionSocialAccount\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment MentionSocialAccount on SocialAccount {\n"
        + "  __typename\n"
        + "  id\n"
        + "  restID\n"
        + "  name\n"
        + "  avatarUrl\n"
        + "  respond {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "  permissions {\n"
        + "    __typename\n"
        + "    renewToken\n"
        + "    share\n"
        + "    delete\n"
        + "  }\n"
        + "  isTokenInvalid\n"
        + "  shares {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        ...socialAccountShare\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  ...respondTwitterSocialAccount\n"
        + "  ...respondFacebookSocialAccount\n"
        + "  ...linkedInPageSocialAccount\n"
        + "}\n"
        + "fragment respondTwitterSocialAccount on TwitterAccount {\n"
        + "  __typename\n"
        + "  idOnTwitter\n"
        + "  screenName\n"
        + "}\n"
        + "fragment respondFacebookSocialAccount on FacebookAccount {\n"
        + "  __typename\n"
        + "  idOnFacebook\n"
        + "}\n"
        + "fragment linkedInPageSocialAccount on LinkedinPageAccount {\n"
        + "  __typename\n"
        + "  idOnLinkedin\n"
        + "  vanityName\n"
        + "}\n"
        + "fragment socialAccountShare on SocialAccountShare {\n"
        + "  __typename\n"
        + "  id\n"
        + "  account {\n"
        + "    __typename\n"
        + "    ...mentionAccount\n"
        + "  }\n"
        + "}\n"
        + "fragment mentionAccount on Account {\n"
        + "  __typename\n"
        + "  id\n"
        + "  restID\n"
        + "  avatarUrl\n"
        + "  name\n"
        + "}"
  );

  /**
   * A single shared instance; its name must match the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SocialAccountRenewedToken";
    }
  };

  private final SocialAccountRenewedTokenSubscription.Variables variables;

  /**
   * Rejects a null input before wrapping it, so Variables never receives null through this
   * constructor or through Builder.build().
   */
  public SocialAccountRenewedTokenSubscription(@NotNull SocialAccountRenewedTokenInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new SocialAccountRenewedTokenSubscription.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SocialAccountRenewedTokenSubscription.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<SocialAccountRenewedTokenSubscription.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; each one builds its own chain of nested mappers, so no
    // mapper state is shared between parses.
    return new SocialAccountRenewedTokenSubscription.Data.Mapper();
  }

  @NotNull
  public static SocialAccountRenewedTokenSubscription.Builder builder() {
    return new SocialAccountRenewedTokenSubscription.Builder();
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
  public Response<SocialAccountRenewedTokenSubscription.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Hands the JSON reading to Apollo, which walks the payload with the mapper from
    // responseFieldMapper() and returns the Data inside a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<SocialAccountRenewedTokenSubscription.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses the default scalar adapters. A payload that needs custom scalar handling must go
    // through the two-argument overload instead.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public SocialAccountRenewedTokenSubscription.Data wrapData(SocialAccountRenewedTokenSubscription.Data data) {
    return data;
  }

  /**
   * Root of the result tree. Its one field is declared optional in $responseFields, so an event
   * whose payload is null yields a Data holding null rather than an error.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map states that the field's input argument comes from the variable named input,
     * which matches the $input reference in QUERY_DOCUMENT and the key used by Variables.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("socialAccountRenewedToken", "socialAccountRenewedToken", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final SocialAccountRenewedTokenSubscription.SocialAccountRenewedToken socialAccountRenewedToken;

    /**
     * Lazily built caches. volatile makes a filled value visible to other threads, and transient
     * keeps them out of serialization. Two threads may compute them at the same time, which is
     * harmless because the result depends only on final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not be told apart from the
     * unset default.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable SocialAccountRenewedTokenSubscription.SocialAccountRenewedToken socialAccountRenewedToken) {
      this.socialAccountRenewedToken = socialAccountRenewedToken;
    }

    @Nullable
    public SocialAccountRenewedTokenSubscription.SocialAccountRenewedToken socialAccountRenewedToken() {
      return this.socialAccountRenewedToken;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes null for an absent payload instead of calling marshaller() on a null reference.
          writer.writeObject($responseFields[0], socialAccountRenewedToken != null ? socialAccountRenewedToken.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "socialAccountRenewedToken=" + socialAccountRenewedToken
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
        // Null-aware comparison: two Data objects are equal when both payloads are null or both
        // are present and equal.
        return (this.socialAccountRenewedToken == null) ? (that.socialAccountRenewedToken == null) : this.socialAccountRenewedToken.equals(that.socialAccountRenewedToken);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null payload the result is 1 * 1000003 ^ 0 = 1000003; otherwise it is 1000003 XOR
      // the payload's own hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (socialAccountRenewedToken == null) ? 0 : socialAccountRenewedToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SocialAccountRenewedTokenSubscription.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final SocialAccountRenewedTokenSubscription.SocialAccountRenewedToken.Mapper socialAccountRenewedTokenFieldMapper = new SocialAccountRenewedTokenSubscription.SocialAccountRenewedToken.Mapper();

      @Override
      public SocialAccountRenewedTokenSubscription.Data map(@NotNull ResponseReader reader) {
        // The anonymous ObjectReader only forwards to the nested mapper; whatever it returns
        // becomes Data's only field.
        final SocialAccountRenewedTokenSubscription.SocialAccountRenewedToken socialAccountRenewedToken = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SocialAccountRenewedTokenSubscription.SocialAccountRenewedToken>() {
          @Override
          public SocialAccountRenewedTokenSubscription.SocialAccountRenewedToken read(@NotNull ResponseReader reader) {
            return socialAccountRenewedTokenFieldMapper.map(reader);
          }
        });
        return new SocialAccountRenewedTokenSubscription.Data(socialAccountRenewedToken);
      }
    }
  }

  /**
   * Event payload object. Both fields are required, and the constructor throws on either being
   * null, so a response missing socialAccount fails during mapping rather than later in caller
   * code.
   */
  public static class SocialAccountRenewedToken {
    /**
     * Index 0 is __typename and index 1 is socialAccount. The mapper and the marshaller both
     * address fields by these indices, so reordering the array breaks both.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("socialAccount", "socialAccount", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final SocialAccountRenewedTokenSubscription.SocialAccount socialAccount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SocialAccountRenewedToken(@NotNull String __typename, @NotNull SocialAccountRenewedTokenSubscription.SocialAccount socialAccount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.socialAccount = Utils.checkNotNull(socialAccount, "socialAccount == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public SocialAccountRenewedTokenSubscription.SocialAccount socialAccount() {
      return this.socialAccount;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // socialAccount cannot be null here because the constructor checked it, so no null guard
          // is needed as in Data.
          writer.writeObject($responseFields[1], socialAccount.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialAccountRenewedToken{"
          + "__typename=" + __typename + ", "
          + "socialAccount=" + socialAccount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SocialAccountRenewedToken) {
        SocialAccountRenewedToken that = (SocialAccountRenewedToken) o;
        // Both fields are non-null after construction, so equals can be called on them without
        // null checks.
        return this.__typename.equals(that.__typename)
         && this.socialAccount.equals(that.socialAccount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Fields are combined in declaration order: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^
      // socialAccountHash, with int overflow wrapping silently. Swapping the two steps would give
      // a different value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= socialAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SocialAccountRenewedTokenSubscription.SocialAccountRenewedToken> {
      final SocialAccountRenewedTokenSubscription.SocialAccount.Mapper socialAccountFieldMapper = new SocialAccountRenewedTokenSubscription.SocialAccount.Mapper();

      @Override
      public SocialAccountRenewedTokenSubscription.SocialAccountRenewedToken map(@NotNull ResponseReader reader) {
        // __typename is read before socialAccount, following the order of $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final SocialAccountRenewedTokenSubscription.SocialAccount socialAccount = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SocialAccountRenewedTokenSubscription.SocialAccount>() {
          @Override
          public SocialAccountRenewedTokenSubscription.SocialAccount read(@NotNull ResponseReader reader) {
            return socialAccountFieldMapper.map(reader);
          }
        });
        return new SocialAccountRenewedTokenSubscription.SocialAccountRenewedToken(__typename, socialAccount);
      }
    }
  }

  /**
   * Holds only __typename and the fragment data. The account's actual fields (id, name,
   * permissions and so on) are reached through fragments().mentionSocialAccount().
   */
  public static class SocialAccount {
    /**
     * The second entry is a fragment marker keyed on __typename; its list names the concrete types
     * for which Apollo reads the conditional fragment.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("BufferAccount","FacebookPageAccount","InstagramAccount","LinkedinPageAccount","TwitterAccount","AbstractSocialAccount"))};

    final String __typename;

    private final SocialAccountRenewedTokenSubscription.SocialAccount.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SocialAccount(@NotNull String __typename, @NotNull SocialAccountRenewedTokenSubscription.SocialAccount.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public SocialAccountRenewedTokenSubscription.SocialAccount.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields into the same writer, so they land at this object's
          // level rather than under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialAccount{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SocialAccount) {
        SocialAccount that = (SocialAccount) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SocialAccountRenewedTokenSubscription.SocialAccount> {
      final SocialAccountRenewedTokenSubscription.SocialAccount.Fragments.Mapper fragmentsFieldMapper = new SocialAccountRenewedTokenSubscription.SocialAccount.Fragments.Mapper();

      @Override
      public SocialAccountRenewedTokenSubscription.SocialAccount map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the received __typename as conditionalType, which
        // Fragments.Mapper uses to decide whether the fragment applies.
        final SocialAccountRenewedTokenSubscription.SocialAccount.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public SocialAccountRenewedTokenSubscription.SocialAccount.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new SocialAccountRenewedTokenSubscription.SocialAccount(__typename, fragments);
      }
    }

    /**
     * Fragment views of one SocialAccount. Here there is only one, and it is required.
     */
    public static class Fragments {
      final MentionSocialAccount mentionSocialAccount;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull MentionSocialAccount mentionSocialAccount) {
        this.mentionSocialAccount = Utils.checkNotNull(mentionSocialAccount, "mentionSocialAccount == null");
      }

      @NotNull
      public MentionSocialAccount mentionSocialAccount() {
        return this.mentionSocialAccount;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            final MentionSocialAccount $mentionSocialAccount = mentionSocialAccount;
            if ($mentionSocialAccount != null) {
              $mentionSocialAccount.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "mentionSocialAccount=" + mentionSocialAccount
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.mentionSocialAccount.equals(that.mentionSocialAccount);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= mentionSocialAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Maps a response object into fragments, given the object's typename.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<SocialAccountRenewedTokenSubscription.SocialAccount.Fragments> {
        final MentionSocialAccount.Mapper mentionSocialAccountFieldMapper = new MentionSocialAccount.Mapper();

        @Override
        public SocialAccountRenewedTokenSubscription.SocialAccount.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          MentionSocialAccount mentionSocialAccount = null;
          // Reads the fragment only when the received typename is covered by the fragment's type
          // condition. For any other typename the value stays null and the checkNotNull below
          // throws, so one account of an unexpected type fails the whole event.
          if (MentionSocialAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            mentionSocialAccount = mentionSocialAccountFieldMapper.map(reader);
          }
          return new SocialAccountRenewedTokenSubscription.SocialAccount.Fragments(Utils.checkNotNull(mentionSocialAccount, "mentionSocialAccount == null"));
        }
      }
    }
  }

  /**
   * The setter accepts null and can be called repeatedly, with the last value kept. The null check
   * happens only in build(), so a builder used without input() fails there.
   */
  public static final class Builder {
    private SocialAccountRenewedTokenInput input;

    Builder() {
    }

    public SocialAccountRenewedTokenSubscription.Builder input(SocialAccountRenewedTokenInput input) {
      this.input = input;
      return this;
    }

    public SocialAccountRenewedTokenSubscription build() {
      Utils.checkNotNull(input, "input == null");
      return new SocialAccountRenewedTokenSubscription(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final SocialAccountRenewedTokenInput input;

    /**
     * Insertion-ordered map holding the single entry input. It is transient, so it is left out
     * when the variables are serialized, and valueMap() exposes it only as a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull SocialAccountRenewedTokenInput input) {
      this.input = input;
      // The map holds the same input object as the field, so input() and valueMap() always report
      // one value.
      this.valueMap.put("input", input);
    }

    @NotNull
    public SocialAccountRenewedTokenInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Delegates to the input type's own marshaller under the key input, the variable name
          // that QUERY_DOCUMENT declares.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
