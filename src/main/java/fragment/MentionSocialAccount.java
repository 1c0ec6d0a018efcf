/*
 * Represents one social account from a GraphQL response: identity strings, an optional link
 * object, a required permissions object, a token-validity flag, an optional paged list of shares,
 * and optional platform-specific fragments. The top Mapper reads fields in $responseFields order,
 * handing objects to nested mappers (Respond, Permissions, and Shares down through Edge and Node
 * to the share fragment) and the last entry to Fragments.Mapper, which picks fragments by the
 * conditional type name. marshaller() writes the same values in the same order, delegating nested
 * objects to their own marshallers. All classes are immutable and cache toString and hashCode
 * after first use.
 */
package fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import type.CustomType;

public class MentionSocialAccount implements GraphqlFragment {
  /**
   * The GraphQL selection; its scalar and object fields match $responseFields entries 0 to 8, and
   * the three spreads at the end are what Fragments holds.
   */
  public static final String FRAGMENT_DEFINITION = "fragment MentionSocialAccount on SocialAccount {\n"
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
      + "}";

  /**
   * Index positions are shared by marshaller() and Mapper. The fourth argument marks a field
   * optional: avatarUrl, respond and shares may be null, while permissions is required. Entry 9 is
   * not a real field but a fragment entry on __typename listing the three types whose fragments
   * can apply.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("restID", "restID", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("avatarUrl", "avatarUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("respond", "respond", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("permissions", "permissions", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isTokenInvalid", "isTokenInvalid", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("shares", "shares", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.asList("TwitterAccount","FacebookPageAccount","LinkedinPageAccount"))
  };

  /**
   * Type names this fragment applies to; a wrapping mapper tests a conditional type against such a
   * list, as Fragments.Mapper below does with the three fragment classes' lists.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("BufferAccount", "FacebookPageAccount", "InstagramAccount", "LinkedinPageAccount", "TwitterAccount", "AbstractSocialAccount"));

  final String __typename;

  /**
   * Read and written as the custom scalar CustomType.ID but held as a plain String.
   */
  final String id;

  final String restID;

  final String name;

  final String avatarUrl;

  final MentionSocialAccount.Respond respond;

  final MentionSocialAccount.Permissions permissions;

  /**
   * A primitive, so it always has a value; equals compares it with == and hashCode boxes it.
   */
  final boolean isTokenInvalid;

  final MentionSocialAccount.Shares shares;

  /**
   * Required holder for the optional platform fragments; the holder itself is never null even when
   * all three fragments inside it are.
   */
  private final MentionSocialAccount.Fragments fragments;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Null checks cover exactly the non-optional entries of $responseFields (type name, id, restID,
   * name, permissions) plus the fragments holder.
   */
  public MentionSocialAccount(String __typename, String id, String restID, String name, String avatarUrl, MentionSocialAccount.Respond respond, MentionSocialAccount.Permissions permissions, boolean isTokenInvalid, MentionSocialAccount.Shares shares, MentionSocialAccount.Fragments fragments) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.restID = Utils.checkNotNull(restID, "restID == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.avatarUrl = avatarUrl;
    this.respond = respond;
    this.permissions = Utils.checkNotNull(permissions, "permissions == null");
    this.isTokenInvalid = isTokenInvalid;
    this.shares = shares;
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String restID() {
    return this.restID;
  }

  public String name() {
    return this.name;
  }

  public String avatarUrl() {
    return this.avatarUrl;
  }

  public MentionSocialAccount.Respond respond() {
    return this.respond;
  }

  public MentionSocialAccount.Permissions permissions() {
    return this.permissions;
  }

  public boolean isTokenInvalid() {
    return this.isTokenInvalid;
  }

  public MentionSocialAccount.Shares shares() {
    return this.shares;
  }

  public MentionSocialAccount.Fragments fragments() {
    return this.fragments;
  }

  /**
   * Writes entries 0 to 8 in array order, then lets the fragments holder write each present
   * fragment into the same writer. id goes through writeCustom with a cast because the array is
   * typed as plain ResponseField. Optional objects pass a null marshaller when absent; permissions
   * is called directly because the constructor guarantees it.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], MentionSocialAccount.this.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], MentionSocialAccount.this.id);
        writer.writeString($responseFields[2], MentionSocialAccount.this.restID);
        writer.writeString($responseFields[3], MentionSocialAccount.this.name);
        writer.writeString($responseFields[4], MentionSocialAccount.this.avatarUrl);
        writer.writeObject($responseFields[5], MentionSocialAccount.this.respond != null ? MentionSocialAccount.this.respond.marshaller() : null);
        writer.writeObject($responseFields[6], MentionSocialAccount.this.permissions.marshaller());
        writer.writeBoolean($responseFields[7], MentionSocialAccount.this.isTokenInvalid);
        writer.writeObject($responseFields[8], MentionSocialAccount.this.shares != null ? MentionSocialAccount.this.shares.marshaller() : null);
        MentionSocialAccount.this.fragments.marshaller().marshal(writer);
      }
    };
  }

  /**
   * Cached after the first call; nested objects contribute their own cached text.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "MentionSocialAccount{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "restID=" + restID + ", "
        + "name=" + name + ", "
        + "avatarUrl=" + avatarUrl + ", "
        + "respond=" + respond + ", "
        + "permissions=" + permissions + ", "
        + "isTokenInvalid=" + isTokenInvalid + ", "
        + "shares=" + shares + ", "
        + "fragments=" + fragments
        + "}";
    }
    return $toString;
  }

  /**
   * Compares all ten fields: required ones directly, optional ones with a null-aware check, and
   * isTokenInvalid with ==.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MentionSocialAccount) {
      MentionSocialAccount that = (MentionSocialAccount) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.restID.equals(that.restID)
       && this.name.equals(that.name)
       && ((this.avatarUrl == null) ? (that.avatarUrl == null) : this.avatarUrl.equals(that.avatarUrl))
       && ((this.respond == null) ? (that.respond == null) : this.respond.equals(that.respond))
       && this.permissions.equals(that.permissions)
       && this.isTokenInvalid == that.isTokenInvalid
       && ((this.shares == null) ? (that.shares == null) : this.shares.equals(that.shares))
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  /**
   * Ten rounds of h = (h * 1000003) ^ part in field order, null optional fields giving 0. The flag
   * contributes Boolean.hashCode, 1231 for true and 1237 for false, so flipping isTokenInvalid
   * changes that round's xor by 1231 ^ 1237 = 26 before the next multiplication spreads it.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.restID.hashCode();
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= (avatarUrl == null) ? 0 : avatarUrl.hashCode();
      h *= 1000003;
      h ^= (respond == null) ? 0 : respond.hashCode();
      h *= 1000003;
      h ^= this.permissions.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(isTokenInvalid).hashCode();
      h *= 1000003;
      h ^= (shares == null) ? 0 : shares.hashCode();
      h *= 1000003;
      h ^= this.fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Reads the top-level object; its four nested mappers are created once per Mapper and reused
   * across map calls.
   */
  public static final class Mapper implements ResponseFieldMapper<MentionSocialAccount> {
    final MentionSocialAccount.Respond.Mapper respondFieldMapper = new MentionSocialAccount.Respond.Mapper();

    final MentionSocialAccount.Permissions.Mapper permissionsFieldMapper = new MentionSocialAccount.Permissions.Mapper();

    final MentionSocialAccount.Shares.Mapper sharesFieldMapper = new MentionSocialAccount.Shares.Mapper();

    final MentionSocialAccount.Fragments.Mapper fragmentsFieldMapper = new MentionSocialAccount.Fragments.Mapper();

    @Override
    public MentionSocialAccount map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The cast is needed because readCustomType takes a CustomTypeField; the ID scalar is
      // assigned here as a String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String restID = reader.readString($responseFields[2]);
      final String name = reader.readString($responseFields[3]);
      final String avatarUrl = reader.readString($responseFields[4]);
      final MentionSocialAccount.Respond respond = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<MentionSocialAccount.Respond>() {
        @Override
        public MentionSocialAccount.Respond read(ResponseReader reader) {
          return respondFieldMapper.map(reader);
        }
      });
      // Permissions is required; if the reader yields null here, the constructor below throws with
      // "permissions == null".
      final MentionSocialAccount.Permissions permissions = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<MentionSocialAccount.Permissions>() {
        @Override
        public MentionSocialAccount.Permissions read(ResponseReader reader) {
          return permissionsFieldMapper.map(reader);
        }
      });
      final boolean isTokenInvalid = reader.readBoolean($responseFields[7]);
      final MentionSocialAccount.Shares shares = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<MentionSocialAccount.Shares>() {
        @Override
        public MentionSocialAccount.Shares read(ResponseReader reader) {
          return sharesFieldMapper.map(reader);
        }
      });
      // Entry 9 makes the reader pass the concrete type name to Fragments.Mapper, which decides
      // which of the three fragments to map from this same object.
      final MentionSocialAccount.Fragments fragments = reader.readConditional($responseFields[9], new ResponseReader.ConditionalTypeReader<Fragments>() {
        @Override
        public MentionSocialAccount.Fragments read(String conditionalType, ResponseReader reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      // Construction enforces the required fields, so a response missing any of them fails here
      // instead of producing a partial object.
      return new MentionSocialAccount(__typename, id, restID, name, avatarUrl, respond, permissions, isTokenInvalid, shares, fragments);
    }
  }

  /**
   * Unlike the single-fragment holders, all three fragments here are optional; each is present
   * only when the conditional type matched that fragment's type list.
   */
  public static class Fragments {
    final RespondTwitterSocialAccount respondTwitterSocialAccount;

    final RespondFacebookSocialAccount respondFacebookSocialAccount;

    final LinkedInPageSocialAccount linkedInPageSocialAccount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null checks: any combination of the three fragments, including none, makes a valid
     * holder.
     */
    public Fragments(RespondTwitterSocialAccount respondTwitterSocialAccount, RespondFacebookSocialAccount respondFacebookSocialAccount, LinkedInPageSocialAccount linkedInPageSocialAccount) {
      this.respondTwitterSocialAccount = respondTwitterSocialAccount;
      this.respondFacebookSocialAccount = respondFacebookSocialAccount;
      this.linkedInPageSocialAccount = linkedInPageSocialAccount;
    }

    public RespondTwitterSocialAccount respondTwitterSocialAccount() {
      return this.respondTwitterSocialAccount;
    }

    public RespondFacebookSocialAccount respondFacebookSocialAccount() {
      return this.respondFacebookSocialAccount;
    }

    public LinkedInPageSocialAccount linkedInPageSocialAccount() {
      return this.linkedInPageSocialAccount;
    }

    /**
     * Writes each present fragment into the caller's writer in field order; an absent one writes
     * nothing.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final RespondTwitterSocialAccount $respondTwitterSocialAccount = respondTwitterSocialAccount;
          if ($respondTwitterSocialAccount != null) {
            $respondTwitterSocialAccount.marshaller().marshal(writer);
          }
          final RespondFacebookSocialAccount $respondFacebookSocialAccount = respondFacebookSocialAccount;
          if ($respondFacebookSocialAccount != null) {
            $respondFacebookSocialAccount.marshaller().marshal(writer);
          }
          final LinkedInPageSocialAccount $linkedInPageSocialAccount = linkedInPageSocialAccount;
          if ($linkedInPageSocialAccount != null) {
            $linkedInPageSocialAccount.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "respondTwitterSocialAccount=" + respondTwitterSocialAccount + ", "
          + "respondFacebookSocialAccount=" + respondFacebookSocialAccount + ", "
          + "linkedInPageSocialAccount=" + linkedInPageSocialAccount
          + "}";
      }
      return $toString;
    }

    /**
     * Null-aware comparison on all three, so two holders with the same fragments absent are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fragments) {
        Fragments that = (Fragments) o;
        return ((this.respondTwitterSocialAccount == null) ? (that.respondTwitterSocialAccount == null) : this.respondTwitterSocialAccount.equals(that.respondTwitterSocialAccount))
         && ((this.respondFacebookSocialAccount == null) ? (that.respondFacebookSocialAccount == null) : this.respondFacebookSocialAccount.equals(that.respondFacebookSocialAccount))
         && ((this.linkedInPageSocialAccount == null) ? (that.linkedInPageSocialAccount == null) : this.linkedInPageSocialAccount.equals(that.linkedInPageSocialAccount));
      }
      return false;
    }

    /**
     * Absent fragments contribute 0, so a holder with all three absent hashes to 1000003 cubed
     * with int wrapping: 1000003, then -721379959, then 583896283.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (respondTwitterSocialAccount == null) ? 0 : respondTwitterSocialAccount.hashCode();
        h *= 1000003;
        h ^= (respondFacebookSocialAccount == null) ? 0 : respondFacebookSocialAccount.hashCode();
        h *= 1000003;
        h ^= (linkedInPageSocialAccount == null) ? 0 : linkedInPageSocialAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * For each fragment, maps it from the same reader only when conditionalType is in that
     * fragment's POSSIBLE_TYPES; a type matching none yields an all-null holder rather than an
     * error. If several lists contain the type, each matching mapper reads from the same reader.
     */
    public static final class Mapper implements FragmentResponseFieldMapper<MentionSocialAccount.Fragments> {
      final RespondTwitterSocialAccount.Mapper respondTwitterSocialAccountFieldMapper = new RespondTwitterSocialAccount.Mapper();

      final RespondFacebookSocialAccount.Mapper respondFacebookSocialAccountFieldMapper = new RespondFacebookSocialAccount.Mapper();

      final LinkedInPageSocialAccount.Mapper linkedInPageSocialAccountFieldMapper = new LinkedInPageSocialAccount.Mapper();

      @Override
      public MentionSocialAccount.Fragments map(ResponseReader reader, String conditionalType) {
        RespondTwitterSocialAccount respondTwitterSocialAccount = null;
        if (RespondTwitterSocialAccount.POSSIBLE_TYPES.contains(conditionalType)) {
          respondTwitterSocialAccount = respondTwitterSocialAccountFieldMapper.map(reader);
        }
        RespondFacebookSocialAccount respondFacebookSocialAccount = null;
        if (RespondFacebookSocialAccount.POSSIBLE_TYPES.contains(conditionalType)) {
          respondFacebookSocialAccount = respondFacebookSocialAccountFieldMapper.map(reader);
        }
        LinkedInPageSocialAccount linkedInPageSocialAccount = null;
        if (LinkedInPageSocialAccount.POSSIBLE_TYPES.contains(conditionalType)) {
          linkedInPageSocialAccount = linkedInPageSocialAccountFieldMapper.map(reader);
        }
        return new MentionSocialAccount.Fragments(respondTwitterSocialAccount, respondFacebookSocialAccount, linkedInPageSocialAccount);
      }
    }
  }

  /**
   * Nested object with its own type name and an ID-scalar id, both required; the field holding it
   * on the account is optional.
   */
  public static class Respond {
    /**
     * Entry 1 uses forCustomType with CustomType.ID, which is why both the Mapper and the
     * marshaller cast it to CustomTypeField.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Respond(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    /**
     * id is written with writeCustom and a cast, mirroring readCustomType in the Mapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Respond{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Respond) {
        Respond that = (Respond) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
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
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads both fields with no nested mappers; nulls are caught by the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<MentionSocialAccount.Respond> {
      @Override
      public MentionSocialAccount.Respond map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new MentionSocialAccount.Respond(__typename, id);
      }
    }
  }

  /**
   * Four required fields, three of them primitive flags read with readBoolean and compared with
   * ==.
   */
  public static class Permissions {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("renewToken", "renewToken", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("share", "share", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("delete", "delete", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final boolean renewToken;

    final boolean share;

    final boolean delete;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the type name is checked; the three flags are primitives and always carry a value.
     */
    public Permissions(String __typename, boolean renewToken, boolean share, boolean delete) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.renewToken = renewToken;
      this.share = share;
      this.delete = delete;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean renewToken() {
      return this.renewToken;
    }

    public boolean share() {
      return this.share;
    }

    public boolean delete() {
      return this.delete;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], renewToken);
          writer.writeBoolean($responseFields[2], share);
          writer.writeBoolean($responseFields[3], delete);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Permissions{"
          + "__typename=" + __typename + ", "
          + "renewToken=" + renewToken + ", "
          + "share=" + share + ", "
          + "delete=" + delete
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Permissions) {
        Permissions that = (Permissions) o;
        return this.__typename.equals(that.__typename)
         && this.renewToken == that.renewToken
         && this.share == that.share
         && this.delete == that.delete;
      }
      return false;
    }

    /**
     * Each flag adds its Boolean.hashCode, 1231 or 1237, in its own round; for example share
     * switching from false to true xors 1237 ^ 1231 = 26 into its round, and the following
     * multiplication carries that difference on.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(renewToken).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(share).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(delete).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MentionSocialAccount.Permissions> {
      @Override
      public MentionSocialAccount.Permissions map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean renewToken = reader.readBoolean($responseFields[1]);
        final boolean share = reader.readBoolean($responseFields[2]);
        final boolean delete = reader.readBoolean($responseFields[3]);
        return new MentionSocialAccount.Permissions(__typename, renewToken, share, delete);
      }
    }
  }

  /**
   * A required type name and an optional list of edges, each edge mapped and written through
   * Edge's own mapper and marshaller.
   */
  public static class Shares {
    /**
     * Entry 1 is a list field marked optional, so edges may be null as a whole.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final List<MentionSocialAccount.Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * edges is stored as given, the same list object the caller passed, null included.
     */
    public Shares(String __typename, List<MentionSocialAccount.Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<MentionSocialAccount.Edge> edges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The list writer casts every item to Edge and writes it as an object through the edge's
          // marshaller, in list order.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((MentionSocialAccount.Edge) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Shares{"
          + "__typename=" + __typename + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Shares) {
        Shares that = (Shares) o;
        // The list is compared with List.equals, so both item order and each Edge's equals matter.
        return this.__typename.equals(that.__typename)
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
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
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MentionSocialAccount.Shares> {
      final MentionSocialAccount.Edge.Mapper edgeFieldMapper = new MentionSocialAccount.Edge.Mapper();

      @Override
      public MentionSocialAccount.Shares map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as a nested object and handed to the single Edge mapper created
        // with this Mapper.
        final List<MentionSocialAccount.Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<MentionSocialAccount.Edge>() {
          @Override
          public MentionSocialAccount.Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MentionSocialAccount.Edge>() {
              @Override
              public MentionSocialAccount.Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new MentionSocialAccount.Shares(__typename, edges);
      }
    }
  }

  /**
   * One entry of the shares list, with a required type name and an optional node.
   */
  public static class Edge {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final MentionSocialAccount.Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * node may be null, matching its optional entry in $responseFields.
     */
    public Edge(String __typename, MentionSocialAccount.Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    public String __typename() {
      return this.__typename;
    }

    public MentionSocialAccount.Node node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A missing node is passed to writeObject as a null marshaller.
          writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.__typename.equals(that.__typename)
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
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
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Node mapping happens only through the readObject callback; a null node is accepted by the
     * Edge constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<MentionSocialAccount.Edge> {
      final MentionSocialAccount.Node.Mapper nodeFieldMapper = new MentionSocialAccount.Node.Mapper();

      @Override
      public MentionSocialAccount.Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final MentionSocialAccount.Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<MentionSocialAccount.Node>() {
          @Override
          public MentionSocialAccount.Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new MentionSocialAccount.Edge(__typename, node);
      }
    }
  }

  /**
   * The share object at the end of an edge; like the assignee types it has a required Fragments
   * holder that must resolve to the share fragment.
   */
  public static class Node {
    /**
     * Entry 1 is a fragment entry on __typename with type condition "SocialAccountShare", so the
     * Mapper gets the concrete type name through readConditional.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("SocialAccountShare"))};

    final String __typename;

    private final MentionSocialAccount.Node.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so a node always carries its share fragment.
     */
    public Node(String __typename, MentionSocialAccount.Node.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public MentionSocialAccount.Node.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then the share fragment writes its own fields into the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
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
      if (o instanceof Node) {
        Node that = (Node) o;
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

    public static final class Mapper implements ResponseFieldMapper<MentionSocialAccount.Node> {
      final MentionSocialAccount.Node.Fragments.Mapper fragmentsFieldMapper = new MentionSocialAccount.Node.Fragments.Mapper();

      @Override
      public MentionSocialAccount.Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final MentionSocialAccount.Node.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public MentionSocialAccount.Node.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new MentionSocialAccount.Node(__typename, fragments);
      }
    }

    /**
     * Holds the required share fragment of a node.
     */
    public static class Fragments {
      final SocialAccountShare socialAccountShare;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects a null fragment with "socialAccountShare == null", the same message the Mapper's
       * own check produces first.
       */
      public Fragments(SocialAccountShare socialAccountShare) {
        this.socialAccountShare = Utils.checkNotNull(socialAccountShare, "socialAccountShare == null");
      }

      public SocialAccountShare socialAccountShare() {
        return this.socialAccountShare;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final SocialAccountShare $socialAccountShare = socialAccountShare;
            if ($socialAccountShare != null) {
              $socialAccountShare.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.socialAccountShare.equals(that.socialAccountShare);
        }
        return false;
      }

      /**
       * Single round: h = 1000003 ^ socialAccountShare.hashCode().
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= socialAccountShare.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Maps the share fragment only when conditionalType appears in
       * SocialAccountShare.POSSIBLE_TYPES; otherwise the value stays null and checkNotNull throws,
       * so a node of any other type fails the mapping.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<MentionSocialAccount.Node.Fragments> {
        final SocialAccountShare.Mapper socialAccountShareFieldMapper = new SocialAccountShare.Mapper();

        @Override
        public MentionSocialAccount.Node.Fragments map(ResponseReader reader, String conditionalType) {
          SocialAccountShare socialAccountShare = null;
          if (SocialAccountShare.POSSIBLE_TYPES.contains(conditionalType)) {
            socialAccountShare = socialAccountShareFieldMapper.map(reader);
          }
          return new MentionSocialAccount.Node.Fragments(Utils.checkNotNull(socialAccountShare, "socialAccountShare == null"));
        }
      }
    }
  }
}
