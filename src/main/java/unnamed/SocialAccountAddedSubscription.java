/*
 * Defines a GraphQL subscription that sends one required input object and receives the account
 * reported as added, with that account's fields taken from a shared fragment. The Builder or the
 * constructor wraps the input in Variables, which supplies valueMap and writes the input through
 * its marshaller. A response goes from parse through SimpleOperationResponseParser into
 * Data.Mapper, which descends through SocialAccountAdded.Mapper, SocialAccount.Mapper and
 * Fragments.Mapper in that order. Each mapper reads fields at the positions of its own
 * $responseFields array. Every model class is immutable, caches its toString and hashCode on first
 * call, and has a marshaller that writes the same fields back in the same order.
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

import type.SocialAccountAddedInput;

/**
 * The request and result types are both Data, so wrapData can hand the parsed data back unchanged.
 * The only state an instance holds is variables, fixed at construction.
 */
public final class SocialAccountAddedSubscription implements Subscription<SocialAccountAddedSubscription.Data, SocialAccountAddedSubscription.Data, SocialAccountAddedSubscription.Variables> {
  /**
   * Returned unchanged by operationId(). Nothing here derives it from QUERY_DOCUMENT, so editing
   * the document does not change it.
   */
  public static final String OPERATION_ID = "5bebf4553ebf876956cc14dfb1461e8a6a15166500984ee759a8967201e8ffcb";

  /**
   * Every fragment spread used has its definition in this one string, including those nested
   * inside MentionSocialAccount such as socialAccountShare and mentionAccount, because GraphQL
   * rejects a document that spreads an undefined fragment. The selection must match what the
   * mappers read: __typename then socialAccount on the payload, and __typename before the fragment
   * fields on the account.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "subscription SocialAccountAdded($input: SocialAccountAddedInput!) {\n"
        + "  socialAccountAdded(input: $input) {\n"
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
   * A single shared instance. Its name must match the operation name written after "subscription"
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SocialAccountAdded";
    }
  };

  private final SocialAccountAddedSubscription.Variables variables;

  /**
   * Rejects a null input at once, so variables is never built around null. The Builder reaches the
   * same check in build().
   */
  public SocialAccountAddedSubscription(@NotNull SocialAccountAddedInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new SocialAccountAddedSubscription.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SocialAccountAddedSubscription.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<SocialAccountAddedSubscription.Data> responseFieldMapper() {
    // Returns a new mapper on each call. Each mapper creates its child mapper as a field, so one
    // Data.Mapper carries the whole chain down to MentionSocialAccount.Mapper.
    return new SocialAccountAddedSubscription.Data.Mapper();
  }

  @NotNull
  public static SocialAccountAddedSubscription.Builder builder() {
    return new SocialAccountAddedSubscription.Builder();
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
  public Response<SocialAccountAddedSubscription.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON response from source and hands the data object to
    // responseFieldMapper(). Any custom scalar values met along the way are converted with
    // scalarTypeAdapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<SocialAccountAddedSubscription.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses the library's default adapter set, so no custom scalar adapters registered elsewhere
    // take part in this overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public SocialAccountAddedSubscription.Data wrapData(SocialAccountAddedSubscription.Data data) {
    // Returns its argument unchanged, because the operation's data type and the type handed to
    // callers are the same Data class.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Declares one object field. Its argument map names the field argument input with kind
     * Variable and variableName input, which tells the library to take the value from the
     * operation variables rather than from a literal. The true flag marks the field optional,
     * which is why Data accepts and stores null.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("socialAccountAdded", "socialAccountAdded", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    /**
     * Null when the response carried no socialAccountAdded value. The marshaller, equals and
     * hashCode each handle that case separately.
     */
    final SocialAccountAddedSubscription.SocialAccountAdded socialAccountAdded;

    /**
     * Filled on the first toString() call. The fields are final, so the cached text never goes
     * stale, and a race between threads at worst builds the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written. Both fields are volatile, so a thread that sees true
     * also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable SocialAccountAddedSubscription.SocialAccountAdded socialAccountAdded) {
      this.socialAccountAdded = socialAccountAdded;
    }

    @Nullable
    public SocialAccountAddedSubscription.SocialAccountAdded socialAccountAdded() {
      return this.socialAccountAdded;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes a null object when the payload is absent, so the written shape matches what the
          // optional field allows on read.
          writer.writeObject($responseFields[0], socialAccountAdded != null ? socialAccountAdded.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "socialAccountAdded=" + socialAccountAdded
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
        return (this.socialAccountAdded == null) ? (that.socialAccountAdded == null) : this.socialAccountAdded.equals(that.socialAccountAdded);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with socialAccountAdded null, h starts at 1, becomes 1000003 after the
      // multiply, and stays 1000003 after the xor with 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (socialAccountAdded == null) ? 0 : socialAccountAdded.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SocialAccountAddedSubscription.Data> {
      final SocialAccountAddedSubscription.SocialAccountAdded.Mapper socialAccountAddedFieldMapper = new SocialAccountAddedSubscription.SocialAccountAdded.Mapper();

      @Override
      public SocialAccountAddedSubscription.Data map(@NotNull ResponseReader reader) {
        // The anonymous reader passes the nested object's reader to the child mapper held in a
        // field. The result goes straight to the Data constructor, which accepts null.
        final SocialAccountAddedSubscription.SocialAccountAdded socialAccountAdded = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SocialAccountAddedSubscription.SocialAccountAdded>() {
          @Override
          public SocialAccountAddedSubscription.SocialAccountAdded read(@NotNull ResponseReader reader) {
            return socialAccountAddedFieldMapper.map(reader);
          }
        });
        return new SocialAccountAddedSubscription.Data(socialAccountAdded);
      }
    }
  }

  public static class SocialAccountAdded {
    /**
     * Both entries are marked non-optional, unlike the outer field, and the constructor enforces
     * that. The mapper reads index 0 then index 1, and the marshaller writes them in the same
     * order.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("socialAccount", "socialAccount", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final SocialAccountAddedSubscription.SocialAccount socialAccount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A response missing __typename or socialAccount fails here with the given message instead of
     * producing a partial object.
     */
    public SocialAccountAdded(@NotNull String __typename, @NotNull SocialAccountAddedSubscription.SocialAccount socialAccount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.socialAccount = Utils.checkNotNull(socialAccount, "socialAccount == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public SocialAccountAddedSubscription.SocialAccount socialAccount() {
      return this.socialAccount;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], socialAccount.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialAccountAdded{"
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
      if (o instanceof SocialAccountAdded) {
        SocialAccountAdded that = (SocialAccountAdded) o;
        return this.__typename.equals(that.__typename)
         && this.socialAccount.equals(that.socialAccount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping silently.
      // For these two fields the result is ((1000003 ^ typenameHash) * 1000003) ^
      // socialAccountHash.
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

    public static final class Mapper implements ResponseFieldMapper<SocialAccountAddedSubscription.SocialAccountAdded> {
      final SocialAccountAddedSubscription.SocialAccount.Mapper socialAccountFieldMapper = new SocialAccountAddedSubscription.SocialAccount.Mapper();

      @Override
      public SocialAccountAddedSubscription.SocialAccountAdded map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Delegates the nested account to the SocialAccount mapper held in a field, so one mapper
        // instance serves every call.
        final SocialAccountAddedSubscription.SocialAccount socialAccount = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SocialAccountAddedSubscription.SocialAccount>() {
          @Override
          public SocialAccountAddedSubscription.SocialAccount read(@NotNull ResponseReader reader) {
            return socialAccountFieldMapper.map(reader);
          }
        });
        return new SocialAccountAddedSubscription.SocialAccountAdded(__typename, socialAccount);
      }
    }
  }

  public static class SocialAccount {
    /**
     * The second entry is not a separate JSON key. It reuses __typename to pick fragments, and its
     * list gives the concrete type names under which fragment fields may be read.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("BufferAccount","FacebookPageAccount","InstagramAccount","LinkedinPageAccount","TwitterAccount","AbstractSocialAccount"))};

    final String __typename;

    /**
     * Holds fragment data instead of plain fields, so callers reach account fields through
     * fragments().mentionSocialAccount().
     */
    private final SocialAccountAddedSubscription.SocialAccount.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SocialAccount(@NotNull String __typename, @NotNull SocialAccountAddedSubscription.SocialAccount.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public SocialAccountAddedSubscription.SocialAccount.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields go into the same writer as __typename, not under a nested key,
          // matching how they were read flat from one JSON object.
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

    public static final class Mapper implements ResponseFieldMapper<SocialAccountAddedSubscription.SocialAccount> {
      final SocialAccountAddedSubscription.SocialAccount.Fragments.Mapper fragmentsFieldMapper = new SocialAccountAddedSubscription.SocialAccount.Fragments.Mapper();

      @Override
      public SocialAccountAddedSubscription.SocialAccount map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional supplies the response's type name as conditionalType. The Fragments
        // mapper uses it to decide which fragments apply.
        final SocialAccountAddedSubscription.SocialAccount.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public SocialAccountAddedSubscription.SocialAccount.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new SocialAccountAddedSubscription.SocialAccount(__typename, fragments);
      }
    }

    /**
     * Groups the named fragments spread on this selection. Only MentionSocialAccount is spread
     * here, so this class has one required member.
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
       * Implements FragmentResponseFieldMapper because it needs the resolved type name as well as
       * the reader.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<SocialAccountAddedSubscription.SocialAccount.Fragments> {
        final MentionSocialAccount.Mapper mentionSocialAccountFieldMapper = new MentionSocialAccount.Mapper();

        @Override
        public SocialAccountAddedSubscription.SocialAccount.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          MentionSocialAccount mentionSocialAccount = null;
          // Example: a conditionalType of TwitterAccount is mapped as MentionSocialAccount only if
          // that name is in MentionSocialAccount.POSSIBLE_TYPES. A name outside that set leaves
          // the local null, and the check in the next step then fails the whole mapping rather
          // than returning empty fragments.
          if (MentionSocialAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            mentionSocialAccount = mentionSocialAccountFieldMapper.map(reader);
          }
          return new SocialAccountAddedSubscription.SocialAccount.Fragments(Utils.checkNotNull(mentionSocialAccount, "mentionSocialAccount == null"));
        }
      }
    }
  }

  /**
   * input() may be called any number of times, and the last value wins. Nothing is validated until
   * build().
   */
  public static final class Builder {
    private SocialAccountAddedInput input;

    Builder() {
    }

    public SocialAccountAddedSubscription.Builder input(SocialAccountAddedInput input) {
      this.input = input;
      return this;
    }

    public SocialAccountAddedSubscription build() {
      // The null check runs here and again in the constructor, so passing null to input() only
      // fails at build time.
      Utils.checkNotNull(input, "input == null");
      return new SocialAccountAddedSubscription(input);
    }
  }

  /**
   * Holds the single input value twice: as a field for marshalling, and in valueMap keyed by the
   * GraphQL variable name.
   */
  public static final class Variables extends Operation.Variables {
    private final SocialAccountAddedInput input;

    /**
     * A LinkedHashMap keeps insertion order. Its one key must match $input in QUERY_DOCUMENT and
     * the variableName in Data.$responseFields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull SocialAccountAddedInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public SocialAccountAddedInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view over the live map, so they cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes the input object under the same key as valueMap, leaving its field layout to
          // the input type's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
