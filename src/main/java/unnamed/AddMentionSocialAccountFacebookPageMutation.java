/*
 * Describes one GraphQL mutation for the Apollo client: it sends socialAccountAddFacebookPage with
 * one required input variable and reads back the facebookPageAccount object it returns. The
 * operation carries its document text, name and variables, and parse reads the answer through
 * Data.Mapper. Each Mapper reads its own $responseFields in order and hands nested objects to the
 * next mapper, down through Data, SocialAccountAddFacebookPage, FacebookPageAccount and Fragments
 * to MentionSocialAccount. Each marshaller writes the same shape back. Response objects never
 * change after construction, so toString and hashCode are computed once and cached.
 */
package unnamed;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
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

import fragment.MentionSocialAccount;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.SocialAccountAddFacebookPageInput;

public final class AddMentionSocialAccountFacebookPageMutation implements Mutation<AddMentionSocialAccountFacebookPageMutation.Data, AddMentionSocialAccountFacebookPageMutation.Data, AddMentionSocialAccountFacebookPageMutation.Variables> {
  /**
   * Returned as it is by operationId(); nothing in this class computes or checks it.
   */
  public static final String OPERATION_ID = "235ed39a53ed4b33d18d4754ee28ea7ef8dca144a6aad83042bacd019bbecb66";

  /**
   * Minified once when the class loads. Besides the mutation, it defines every fragment spread in
   * it, directly or through other fragments, because a GraphQL document must define each fragment
   * it uses. Adding a spread means adding its definition here.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddMentionSocialAccountFacebookPage($socialAccountToAdd: SocialAccountAddFacebookPageInput!) {\n"
        + "  socialAccountAddFacebookPage(input: $socialAccountToAdd) {\n"
        + "    __typename\n"
        + "    facebookPageAccount {\n"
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
   * Returned by name(); it repeats the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddMentionSocialAccountFacebookPage";
    }
  };

  private final AddMentionSocialAccountFacebookPageMutation.Variables variables;

  /**
   * The input is checked for null here, so every instance holds variables ready for the request.
   */
  public AddMentionSocialAccountFacebookPageMutation(@NotNull SocialAccountAddFacebookPageInput socialAccountToAdd) {
    Utils.checkNotNull(socialAccountToAdd, "socialAccountToAdd == null");
    variables = new AddMentionSocialAccountFacebookPageMutation.Variables(socialAccountToAdd);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AddMentionSocialAccountFacebookPageMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<AddMentionSocialAccountFacebookPageMutation.Data> responseFieldMapper() {
    // A new Data.Mapper, and with it a new tree of child mappers, on each call.
    return new AddMentionSocialAccountFacebookPageMutation.Data.Mapper();
  }

  @NotNull
  public static AddMentionSocialAccountFacebookPageMutation.Builder builder() {
    return new AddMentionSocialAccountFacebookPageMutation.Builder();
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
  public Response<AddMentionSocialAccountFacebookPageMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Hands the source to the library's parser, which reads the answer with the mapper from
    // responseFieldMapper() and the given scalar adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<AddMentionSocialAccountFacebookPageMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so adapters configured elsewhere are not applied on this
    // path.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public AddMentionSocialAccountFacebookPageMutation.Data wrapData(AddMentionSocialAccountFacebookPageMutation.Data data) {
    // The parsed Data is already the type callers receive, so it is returned unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field. Its input argument is bound to the variable socialAccountToAdd by
     * name rather than by value, and the true flag makes the field optional.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("socialAccountAddFacebookPage", "socialAccountAddFacebookPage", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "socialAccountToAdd")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    /**
     * Null when the answer carries no value for the root field.
     */
    final AddMentionSocialAccountFacebookPageMutation.SocialAccountAddFacebookPage socialAccountAddFacebookPage;

    /**
     * Caches for toString and hashCode. They stay valid for the object's life because the field is
     * final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable AddMentionSocialAccountFacebookPageMutation.SocialAccountAddFacebookPage socialAccountAddFacebookPage) {
      this.socialAccountAddFacebookPage = socialAccountAddFacebookPage;
    }

    @Nullable
    public AddMentionSocialAccountFacebookPageMutation.SocialAccountAddFacebookPage socialAccountAddFacebookPage() {
      return this.socialAccountAddFacebookPage;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes a null object when the root field is absent.
          writer.writeObject($responseFields[0], socialAccountAddFacebookPage != null ? socialAccountAddFacebookPage.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "socialAccountAddFacebookPage=" + socialAccountAddFacebookPage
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
        // Two null fields count as equal.
        return (this.socialAccountAddFacebookPage == null) ? (that.socialAccountAddFacebookPage == null) : this.socialAccountAddFacebookPage.equals(that.socialAccountAddFacebookPage);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // h starts at 1, is multiplied by 1000003 and is xored with the field's hash, which is 0
        // for null.
        h ^= (socialAccountAddFacebookPage == null) ? 0 : socialAccountAddFacebookPage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddMentionSocialAccountFacebookPageMutation.Data> {
      /**
       * Built once per Data.Mapper and reused for every read.
       */
      final AddMentionSocialAccountFacebookPageMutation.SocialAccountAddFacebookPage.Mapper socialAccountAddFacebookPageFieldMapper = new AddMentionSocialAccountFacebookPageMutation.SocialAccountAddFacebookPage.Mapper();

      @Override
      public AddMentionSocialAccountFacebookPageMutation.Data map(@NotNull ResponseReader reader) {
        // The object reader passes the nested JSON object to the child mapper, and the result
        // becomes the only Data field.
        final AddMentionSocialAccountFacebookPageMutation.SocialAccountAddFacebookPage socialAccountAddFacebookPage = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddMentionSocialAccountFacebookPageMutation.SocialAccountAddFacebookPage>() {
          @Override
          public AddMentionSocialAccountFacebookPageMutation.SocialAccountAddFacebookPage read(@NotNull ResponseReader reader) {
            return socialAccountAddFacebookPageFieldMapper.map(reader);
          }
        });
        return new AddMentionSocialAccountFacebookPageMutation.Data(socialAccountAddFacebookPage);
      }
    }
  }

  public static class SocialAccountAddFacebookPage {
    /**
     * Both entries are required (false flag): the type name and the account object.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("facebookPageAccount", "facebookPageAccount", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount facebookPageAccount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SocialAccountAddFacebookPage(@NotNull String __typename, @NotNull AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount facebookPageAccount) {
      // Null arguments throw, so an answer missing either required field fails while mapping
      // instead of producing a partial object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.facebookPageAccount = Utils.checkNotNull(facebookPageAccount, "facebookPageAccount == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount facebookPageAccount() {
      return this.facebookPageAccount;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The account is written through its own marshaller as a nested object under the second
          // field.
          writer.writeObject($responseFields[1], facebookPageAccount.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialAccountAddFacebookPage{"
          + "__typename=" + __typename + ", "
          + "facebookPageAccount=" + facebookPageAccount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SocialAccountAddFacebookPage) {
        SocialAccountAddFacebookPage that = (SocialAccountAddFacebookPage) o;
        // Equal only when both the type name and the account are equal.
        return this.__typename.equals(that.__typename)
         && this.facebookPageAccount.equals(that.facebookPageAccount);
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
        h ^= facebookPageAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddMentionSocialAccountFacebookPageMutation.SocialAccountAddFacebookPage> {
      final AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount.Mapper facebookPageAccountFieldMapper = new AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount.Mapper();

      @Override
      public AddMentionSocialAccountFacebookPageMutation.SocialAccountAddFacebookPage map(@NotNull ResponseReader reader) {
        // Reads in the order of $responseFields: the type name first, then the account object
        // through its mapper.
        final String __typename = reader.readString($responseFields[0]);
        final AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount facebookPageAccount = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount>() {
          @Override
          public AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount read(@NotNull ResponseReader reader) {
            return facebookPageAccountFieldMapper.map(reader);
          }
        });
        return new AddMentionSocialAccountFacebookPageMutation.SocialAccountAddFacebookPage(__typename, facebookPageAccount);
      }
    }
  }

  public static class FacebookPageAccount {
    /**
     * The second entry is a fragment field. Instead of a key, it names the concrete types the
     * fragments apply to, and readConditional uses the object's __typename to choose among them.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("BufferAccount","FacebookPageAccount","InstagramAccount","LinkedinPageAccount","TwitterAccount","AbstractSocialAccount"))};

    final String __typename;

    /**
     * Data of the fragments spread on this object, read from the same JSON object as __typename.
     */
    private final AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FacebookPageAccount(@NotNull String __typename, @NotNull AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragments write their fields into the same writer, so they land beside __typename in
          // one object rather than under a key of their own.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FacebookPageAccount{"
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
      if (o instanceof FacebookPageAccount) {
        FacebookPageAccount that = (FacebookPageAccount) o;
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

    public static final class Mapper implements ResponseFieldMapper<AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount> {
      final AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount.Fragments.Mapper fragmentsFieldMapper = new AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount.Fragments.Mapper();

      @Override
      public AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the object's type name to the Fragments mapper, which decides
        // which fragments to read.
        final AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Null when the object's type is not one the fragment applies to.
       */
      final MentionSocialAccount mentionSocialAccount;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@Nullable MentionSocialAccount mentionSocialAccount) {
        this.mentionSocialAccount = mentionSocialAccount;
      }

      @Nullable
      public MentionSocialAccount mentionSocialAccount() {
        return this.mentionSocialAccount;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            final MentionSocialAccount $mentionSocialAccount = mentionSocialAccount;
            // A null fragment writes nothing, which leaves only __typename in the object.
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
          // Two null fragments count as equal.
          return (this.mentionSocialAccount == null) ? (that.mentionSocialAccount == null) : this.mentionSocialAccount.equals(that.mentionSocialAccount);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (mentionSocialAccount == null) ? 0 : mentionSocialAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount.Fragments> {
        /**
         * Fragment mapper created once and reused for every read.
         */
        final MentionSocialAccount.Mapper mentionSocialAccountFieldMapper = new MentionSocialAccount.Mapper();

        @Override
        public AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          MentionSocialAccount mentionSocialAccount = null;
          // The fragment is read only when conditionalType is in
          // MentionSocialAccount.POSSIBLE_TYPES, and the same reader then serves the fragment's
          // fields from the current object. A type name outside that set leaves
          // mentionSocialAccount null.
          if (MentionSocialAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            mentionSocialAccount = mentionSocialAccountFieldMapper.map(reader);
          }
          return new AddMentionSocialAccountFacebookPageMutation.FacebookPageAccount.Fragments(mentionSocialAccount);
        }
      }
    }
  }

  /**
   * Another way to reach the constructor; build() runs the same null check before constructing.
   */
  public static final class Builder {
    private SocialAccountAddFacebookPageInput socialAccountToAdd;

    Builder() {
    }

    /**
     * Accepts null; the check waits for build().
     */
    public AddMentionSocialAccountFacebookPageMutation.Builder socialAccountToAdd(SocialAccountAddFacebookPageInput socialAccountToAdd) {
      this.socialAccountToAdd = socialAccountToAdd;
      return this;
    }

    public AddMentionSocialAccountFacebookPageMutation build() {
      // Throws "socialAccountToAdd == null" when the input was never set, and the constructor
      // checks again.
      Utils.checkNotNull(socialAccountToAdd, "socialAccountToAdd == null");
      return new AddMentionSocialAccountFacebookPageMutation(socialAccountToAdd);
    }
  }

  /**
   * Holds the single required argument twice: as a field for typed access and in valueMap for the
   * library.
   */
  public static final class Variables extends Operation.Variables {
    private final SocialAccountAddFacebookPageInput socialAccountToAdd;

    /**
     * Insertion-ordered map from variable name to value, left out of serialization. The key must
     * match $socialAccountToAdd in QUERY_DOCUMENT.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull SocialAccountAddFacebookPageInput socialAccountToAdd) {
      this.socialAccountToAdd = socialAccountToAdd;
      this.valueMap.put("socialAccountToAdd", socialAccountToAdd);
    }

    @NotNull
    public SocialAccountAddFacebookPageInput socialAccountToAdd() {
      return socialAccountToAdd;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // The input object goes out under the variable's name, written field by field by its own
          // marshaller.
          writer.writeObject("socialAccountToAdd", socialAccountToAdd.marshaller());
        }
      };
    }
  }
}
