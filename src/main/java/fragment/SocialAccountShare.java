/*
 * Models one SocialAccountShare response: a type name, an id read as the ID custom scalar, and a
 * nested account object whose content comes from the mentionAccount fragment. Mapper walks the
 * tree top-down and hands the account object to Account.Mapper. Account.Mapper reads the type
 * name, then lets Account.Fragments.Mapper decide from the conditional type whether MentionAccount
 * applies. marshaller() walks the same tree in the same order, so reading and writing stay
 * symmetric. Every level is immutable and caches its toString and hashCode.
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

public class SocialAccountShare implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment socialAccountShare on SocialAccountShare {\n"
      + "  __typename\n"
      + "  id\n"
      + "  account {\n"
      + "    __typename\n"
      + "    ...mentionAccount\n"
      + "  }\n"
      + "}";

  /**
   * Index 1 is created with forCustomType, so it can be cast to ResponseField.CustomTypeField
   * where it is read and written. Moving entries would break those casts as well as the positional
   * indexing in Mapper and marshaller.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("account", "account", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("SocialAccountShare"));

  final String __typename;

  final String id;

  final SocialAccountShare.Account account;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * All three parts are required; a share without an account cannot be constructed.
   */
  public SocialAccountShare(String __typename, String id, SocialAccountShare.Account account) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.account = Utils.checkNotNull(account, "account == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public SocialAccountShare.Account account() {
    return this.account;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], SocialAccountShare.this.__typename);
        // The id is written through the ID custom scalar field, mirroring readCustomType in
        // Mapper.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], SocialAccountShare.this.id);
        // The nested account is written as an object by handing the writer the Account's own
        // marshaller. That marshaller in turn emits the account's type name and its fragment
        // fields.
        writer.writeObject($responseFields[2], SocialAccountShare.this.account.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "SocialAccountShare{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "account=" + account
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
      // Value equality over all three fields. Comparing account descends through Account and
      // Fragments into MentionAccount.equals.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.account.equals(that.account);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same lazy scheme as elsewhere in this package: h starts at 1, and for each of __typename, id
    // and account it is multiplied by 1000003, then XORed with the field's hash. account's hash
    // already covers its fragments.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.account.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<SocialAccountShare> {
    /**
     * One Account.Mapper is created per Mapper and reused for every account it reads.
     */
    final SocialAccountShare.Account.Mapper accountFieldMapper = new SocialAccountShare.Account.Mapper();

    @Override
    public SocialAccountShare map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType is given the ID custom field and yields the id as a String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // readObject hands the callback a reader for the nested account object; the callback only
      // delegates to accountFieldMapper.
      final SocialAccountShare.Account account = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<SocialAccountShare.Account>() {
        @Override
        public SocialAccountShare.Account read(ResponseReader reader) {
          return accountFieldMapper.map(reader);
        }
      });
      return new SocialAccountShare(__typename, id, account);
    }
  }

  /**
   * The account object nested in a share. It keeps its own type name apart from the fragment data
   * held in Fragments.
   */
  public static class Account {
    /**
     * Entry 1 is a fragment entry carrying the type-condition list Account. Mapper passes it to
     * readConditional rather than reading it as a value.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Account"))};

    final String __typename;

    private final SocialAccountShare.Account.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Account(String __typename, SocialAccountShare.Account.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public SocialAccountShare.Account.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields go straight into this same writer rather than into a nested object, so
          // they appear alongside __typename in the account object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Account{"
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
      if (o instanceof Account) {
        Account that = (Account) o;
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

    public static final class Mapper implements ResponseFieldMapper<SocialAccountShare.Account> {
      final SocialAccountShare.Account.Fragments.Mapper fragmentsFieldMapper = new SocialAccountShare.Account.Fragments.Mapper();

      @Override
      public SocialAccountShare.Account map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional supplies a conditional type string together with a reader. Both are
        // passed on, and the fragments mapper uses the type to decide whether MentionAccount can
        // be mapped.
        final SocialAccountShare.Account.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public SocialAccountShare.Account.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new SocialAccountShare.Account(__typename, fragments);
      }
    }

    /**
     * Holds the mentionAccount fragment of an account. The constructor requires it, so every
     * Fragments carries exactly one MentionAccount.
     */
    public static class Fragments {
      final MentionAccount mentionAccount;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(MentionAccount mentionAccount) {
        this.mentionAccount = Utils.checkNotNull(mentionAccount, "mentionAccount == null");
      }

      public MentionAccount mentionAccount() {
        return this.mentionAccount;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final MentionAccount $mentionAccount = mentionAccount;
            if ($mentionAccount != null) {
              $mentionAccount.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "mentionAccount=" + mentionAccount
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
          return this.mentionAccount.equals(that.mentionAccount);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field case of the shared hash scheme: the cached result is 1000003 XOR
        // mentionAccount.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= mentionAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<SocialAccountShare.Account.Fragments> {
        /**
         * Created once per Fragments.Mapper and reused across calls.
         */
        final MentionAccount.Mapper mentionAccountFieldMapper = new MentionAccount.Mapper();

        @Override
        public SocialAccountShare.Account.Fragments map(ResponseReader reader, String conditionalType) {
          MentionAccount mentionAccount = null;
          // MentionAccount is mapped only when conditionalType is listed in
          // MentionAccount.POSSIBLE_TYPES. Otherwise the value stays null and checkNotNull on the
          // next step throws, so an account whose type the fragment does not cover fails the whole
          // mapping.
          if (MentionAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            mentionAccount = mentionAccountFieldMapper.map(reader);
          }
          return new SocialAccountShare.Account.Fragments(Utils.checkNotNull(mentionAccount, "mentionAccount == null"));
        }
      }
    }
  }
}
