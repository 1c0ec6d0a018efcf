/*
 * Holds one decoded RespondActivity fragment result as an immutable value and converts it both
 * ways between Apollo's response reader and writer and Java objects. Mapper.map reads the fields
 * in the order of $responseFields, hands the actor object to Actor.Mapper and the type-conditional
 * part to Fragments.Mapper, then passes everything to the constructor, which rejects null for
 * every argument. marshaller() walks the same tree in the same order, and each nested Fragments
 * writes its fields into the caller's writer. toString and hashCode are computed on first use and
 * cached, and equals compares every field.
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
import java.util.Date;
import java.util.List;

import type.CustomType;

public class RespondActivity implements GraphqlFragment {
  /**
   * The GraphQL text this class mirrors: top-level scalars, an actor selection that spreads
   * mentionAccount, and a spread of AssignActivity at the top level. $responseFields, Actor and
   * Fragments encode the same shape, so a change to this text needs matching changes there.
   */
  public static final String FRAGMENT_DEFINITION = "fragment RespondActivity on RespondActivity {\n"
      + "  __typename\n"
      + "  id\n"
      + "  createdAt\n"
      + "  actor {\n"
      + "    __typename\n"
      + "    ...mentionAccount\n"
      + "  }\n"
      + "  ...AssignActivity\n"
      + "}";

  /**
   * Both marshal and Mapper.map address entries only by index (0 typename, 1 id, 2 createdAt, 3
   * actor, 4 fragment condition), so reordering or inserting entries shifts every read and write.
   * The fourth argument false marks the first four as non-optional, matching the null checks in
   * the constructor. The last entry keys on __typename and lists only the assign-activity type as
   * the condition for the AssignActivity spread.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("actor", "actor", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.asList("RespondConversationAssignActivity"))
  };

  /**
   * The four concrete typenames this fragment can apply to, wrapped so callers cannot modify the
   * list. Fragments.Mapper below tests a typename against another fragment's list of this kind to
   * decide whether that fragment's fields are read.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("RespondConversationAssignActivity", "RespondConversationCloseActivity", "RespondConversationRepliedActivity", "RespondConversationReopenActivity"));

  final String __typename;

  final String id;

  final Date createdAt;

  final RespondActivity.Actor actor;

  /**
   * Carries the spread fragments rather than direct fields; it is private and reached through
   * fragments(), and it is never null after construction.
   */
  private final RespondActivity.Fragments fragments;

  /**
   * Cache for toString; transient keeps it out of any serialized form, and volatile lets other
   * threads see the stored string once it is written.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legitimate hash result, so the cached int alone
   * cannot tell "not computed yet" from "computed as 0".
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Every argument is required: Utils.checkNotNull fails with the quoted message on null, so a
   * half-built instance cannot exist and later methods dereference the fields without null tests.
   */
  public RespondActivity(String __typename, String id, Date createdAt, RespondActivity.Actor actor, RespondActivity.Fragments fragments) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    this.actor = Utils.checkNotNull(actor, "actor == null");
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public Date createdAt() {
    return this.createdAt;
  }

  public RespondActivity.Actor actor() {
    return this.actor;
  }

  public RespondActivity.Fragments fragments() {
    return this.fragments;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Writes fields in the same index order the Mapper reads them. The actor is written as a
    // nested object through its own marshaller, while the fragments are marshalled directly into
    // this writer, so their fields end up flat beside __typename, id and createdAt rather than in
    // a sub-object.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], RespondActivity.this.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], RespondActivity.this.id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], RespondActivity.this.createdAt);
        writer.writeObject($responseFields[3], RespondActivity.this.actor.marshaller());
        RespondActivity.this.fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    // Built once on first call from the current field values and reused afterwards; two threads
    // racing here may each build a string, and whichever write lands last is kept.
    if ($toString == null) {
      $toString = "RespondActivity{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "createdAt=" + createdAt + ", "
        + "actor=" + actor + ", "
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
    if (o instanceof RespondActivity) {
      RespondActivity that = (RespondActivity) o;
      // All five fields take part, with no null guards because the constructor forbids null;
      // createdAt is compared through Date.equals, which compares the millisecond instant.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.createdAt.equals(that.createdAt)
       && this.actor.equals(that.actor)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeds h with 1, then for each field multiplies by 1000003 and XORs in the field's hash,
    // letting int overflow wrap. For a single field whose hash were 7 the result would be 1000003
    // ^ 7 = 1000004. The result is stored before the flag is set, so a reader that sees the flag
    // true also sees the stored value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.createdAt.hashCode();
      h *= 1000003;
      h ^= this.actor.hashCode();
      h *= 1000003;
      h ^= this.fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns a response reader into a RespondActivity. The sub-mappers are created once per Mapper
   * and reused on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<RespondActivity> {
    final RespondActivity.Actor.Mapper actorFieldMapper = new RespondActivity.Actor.Mapper();

    final RespondActivity.Fragments.Mapper fragmentsFieldMapper = new RespondActivity.Fragments.Mapper();

    @Override
    public RespondActivity map(ResponseReader reader) {
      // Reads in array order; id and createdAt go through readCustomType, so their Java types
      // (String and Date) come from the custom-type adapters registered with the reader for
      // CustomType.ID and CustomType.DATETIME.
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Date createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final RespondActivity.Actor actor = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<RespondActivity.Actor>() {
        @Override
        public RespondActivity.Actor read(ResponseReader reader) {
          return actorFieldMapper.map(reader);
        }
      });
      // readConditional hands the callback the conditional type, and Fragments.Mapper uses it to
      // choose which spread fragments to decode.
      final RespondActivity.Fragments fragments = reader.readConditional($responseFields[4], new ResponseReader.ConditionalTypeReader<Fragments>() {
        @Override
        public RespondActivity.Fragments read(String conditionalType, ResponseReader reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      return new RespondActivity(__typename, id, createdAt, actor, fragments);
    }
  }

  /**
   * Wrapper for the AssignActivity spread. Unlike the other Fragments classes, the constructor
   * accepts null here, so toString, equals, hashCode and the marshaller all handle a missing
   * assignActivity.
   */
  public static class Fragments {
    final AssignActivity assignActivity;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fragments(AssignActivity assignActivity) {
      this.assignActivity = assignActivity;
    }

    public AssignActivity assignActivity() {
      return this.assignActivity;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final AssignActivity $assignActivity = assignActivity;
          // A null assignActivity writes nothing, so only the top-level fields and actor appear in
          // the output for that case.
          if ($assignActivity != null) {
            $assignActivity.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "assignActivity=" + assignActivity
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
        // Two wrappers with null assignActivity are equal; otherwise AssignActivity.equals
        // decides.
        return (this.assignActivity == null) ? (that.assignActivity == null) : this.assignActivity.equals(that.assignActivity);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Null contributes 0, so a wrapper with no assignActivity hashes to 1 * 1000003 ^ 0 =
        // 1000003.
        h ^= (assignActivity == null) ? 0 : assignActivity.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements FragmentResponseFieldMapper<RespondActivity.Fragments> {
      final AssignActivity.Mapper assignActivityFieldMapper = new AssignActivity.Mapper();

      @Override
      public RespondActivity.Fragments map(ResponseReader reader, String conditionalType) {
        AssignActivity assignActivity = null;
        // Only a typename listed in AssignActivity.POSSIBLE_TYPES triggers a read; any other
        // typename leaves assignActivity null and still yields a Fragments, so mapping does not
        // fail for activity types that lack this spread.
        if (AssignActivity.POSSIBLE_TYPES.contains(conditionalType)) {
          assignActivity = assignActivityFieldMapper.map(reader);
        }
        return new RespondActivity.Fragments(assignActivity);
      }
    }
  }

  /**
   * Nested selection for the actor: the typename plus the spread mentionAccount fields, held in
   * Actor.Fragments.
   */
  public static class Actor {
    /**
     * Index 0 is the typename, index 1 the fragment condition that applies the mentionAccount
     * spread only when the typename is Account.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Account"))};

    final String __typename;

    private final RespondActivity.Actor.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; fragments is never null here, unlike the top-level Fragments'
     * inner field.
     */
    public Actor(String __typename, RespondActivity.Actor.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public RespondActivity.Actor.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The mentionAccount fields are written into the actor's own writer, next to its
          // __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Actor{"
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
      if (o instanceof Actor) {
        Actor that = (Actor) o;
        // Both fields are non-null by construction, so they are compared directly.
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

    public static final class Mapper implements ResponseFieldMapper<RespondActivity.Actor> {
      /**
       * Built once per Actor.Mapper and reused for every actor it maps.
       */
      final RespondActivity.Actor.Fragments.Mapper fragmentsFieldMapper = new RespondActivity.Actor.Fragments.Mapper();

      @Override
      public RespondActivity.Actor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final RespondActivity.Actor.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public RespondActivity.Actor.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RespondActivity.Actor(__typename, fragments);
      }
    }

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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= mentionAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<RespondActivity.Actor.Fragments> {
        final MentionAccount.Mapper mentionAccountFieldMapper = new MentionAccount.Mapper();

        @Override
        public RespondActivity.Actor.Fragments map(ResponseReader reader, String conditionalType) {
          MentionAccount mentionAccount = null;
          // When the typename is not in MentionAccount.POSSIBLE_TYPES, mentionAccount stays null
          // and the checkNotNull below fails, so an actor whose type has no mentionAccount data
          // aborts the whole mapping instead of producing an empty wrapper.
          if (MentionAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            mentionAccount = mentionAccountFieldMapper.map(reader);
          }
          return new RespondActivity.Actor.Fragments(Utils.checkNotNull(mentionAccount, "mentionAccount == null"));
        }
      }
    }
  }
}
