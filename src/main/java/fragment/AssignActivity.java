/*
 * Holds one assignment activity read from a GraphQL response: a type name plus an optional current
 * assignee and an optional previous assignee, each of which must resolve to a mention-account
 * fragment. The Mapper reads fields in the order of $responseFields, hands each nested object to
 * its own nested Mapper, and builds immutable instances; marshaller() walks the same array to
 * write the values back. Assignee and PreviousAssignee share one shape: a type name plus a
 * Fragments holder whose Mapper picks the MentionAccount fragment by the conditional type name the
 * reader supplies. Every class caches its toString and hashCode after first use, which holds only
 * because all fields are final.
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

public class AssignActivity implements GraphqlFragment {
  /**
   * The GraphQL text of this selection; each selected field lines up with an entry of
   * $responseFields, and the spread inside each assignee is what the nested Fragments classes
   * hold.
   */
  public static final String FRAGMENT_DEFINITION = "fragment AssignActivity on RespondConversationAssignActivity {\n"
      + "  __typename\n"
      + "  assignee {\n"
      + "    __typename\n"
      + "    ...mentionAccount\n"
      + "  }\n"
      + "  previousAssignee {\n"
      + "    __typename\n"
      + "    ...mentionAccount\n"
      + "  }\n"
      + "}";

  /**
   * Positions in this array are the contract between marshaller() and Mapper: index 0 is the type
   * name, 1 the assignee, 2 the previous assignee. The fourth argument marks a field optional,
   * which is why only the two object fields may be null here.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("assignee", "assignee", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("previousAssignee", "previousAssignee", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Type names this fragment applies to; a wrapping mapper tests a conditional type against such a
   * list, as the Fragments mappers below do with MentionAccount.POSSIBLE_TYPES.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("RespondConversationAssignActivity"));

  final String __typename;

  final AssignActivity.Assignee assignee;

  final AssignActivity.PreviousAssignee previousAssignee;

  /**
   * Lazily built caches; transient keeps them out of Java serialization and volatile publishes a
   * filled value to other threads.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored, so a thread that reads true through this volatile flag
   * also sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is checked for null; the two assignees may be absent, matching their optional
   * flags in $responseFields.
   */
  public AssignActivity(String __typename, AssignActivity.Assignee assignee, AssignActivity.PreviousAssignee previousAssignee) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.assignee = assignee;
    this.previousAssignee = previousAssignee;
  }

  public String __typename() {
    return this.__typename;
  }

  public AssignActivity.Assignee assignee() {
    return this.assignee;
  }

  public AssignActivity.PreviousAssignee previousAssignee() {
    return this.previousAssignee;
  }

  /**
   * Returns a new writer callback on each call, bound to this instance. A null assignee is passed
   * to writeObject as a null marshaller instead of calling marshaller() on it.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], AssignActivity.this.__typename);
        writer.writeObject($responseFields[1], AssignActivity.this.assignee != null ? AssignActivity.this.assignee.marshaller() : null);
        writer.writeObject($responseFields[2], AssignActivity.this.previousAssignee != null ? AssignActivity.this.previousAssignee.marshaller() : null);
      }
    };
  }

  /**
   * Built once and reused; every field is final, so the cached text cannot go stale, though two
   * threads may race to build equal strings.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "AssignActivity{"
        + "__typename=" + __typename + ", "
        + "assignee=" + assignee + ", "
        + "previousAssignee=" + previousAssignee
        + "}";
    }
    return $toString;
  }

  /**
   * Equality covers all three fields; __typename is compared directly because the constructor
   * forbids null, while the optional assignees use a null-aware check so two absent values count
   * as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AssignActivity) {
      AssignActivity that = (AssignActivity) o;
      return this.__typename.equals(that.__typename)
       && ((this.assignee == null) ? (that.assignee == null) : this.assignee.equals(that.assignee))
       && ((this.previousAssignee == null) ? (that.previousAssignee == null) : this.previousAssignee.equals(that.previousAssignee));
    }
    return false;
  }

  /**
   * Mixes fields as h = (h * 1000003) ^ part, with an absent assignee contributing 0 and int
   * arithmetic wrapping on overflow. If every part hashed to 0, h would go 1, then 1000003, then
   * 1000003 * 1000003, which wraps to -721379959. Equal objects get equal hashes because equals
   * compares the same fields.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (assignee == null) ? 0 : assignee.hashCode();
      h *= 1000003;
      h ^= (previousAssignee == null) ? 0 : previousAssignee.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds an AssignActivity from a reader; its two nested mappers are created once and reused for
   * every map call, since they hold no per-call state.
   */
  public static final class Mapper implements ResponseFieldMapper<AssignActivity> {
    final AssignActivity.Assignee.Mapper assigneeFieldMapper = new AssignActivity.Assignee.Mapper();

    final AssignActivity.PreviousAssignee.Mapper previousAssigneeFieldMapper = new AssignActivity.PreviousAssignee.Mapper();

    @Override
    public AssignActivity map(ResponseReader reader) {
      // A null type name here makes the constructor below throw, because that field is not
      // optional.
      final String __typename = reader.readString($responseFields[0]);
      // The assignee is mapped inside this callback, which receives a reader for the nested
      // object; whatever readObject returns, null included, is accepted by the constructor.
      final AssignActivity.Assignee assignee = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<AssignActivity.Assignee>() {
        @Override
        public AssignActivity.Assignee read(ResponseReader reader) {
          return assigneeFieldMapper.map(reader);
        }
      });
      final AssignActivity.PreviousAssignee previousAssignee = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<AssignActivity.PreviousAssignee>() {
        @Override
        public AssignActivity.PreviousAssignee read(ResponseReader reader) {
          return previousAssigneeFieldMapper.map(reader);
        }
      });
      // Construction is the validation step: a missing type name fails here with "__typename ==
      // null".
      return new AssignActivity(__typename, assignee, previousAssignee);
    }
  }

  /**
   * A type name plus a required Fragments holder. The second entry of its field array is a
   * fragment entry on __typename with type condition "Account", which makes readConditional pass
   * the concrete type name to the Fragments mapper.
   */
  public static class Assignee {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Account"))};

    final String __typename;

    private final AssignActivity.Assignee.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so an assignee always carries its fragment data.
     */
    public Assignee(String __typename, AssignActivity.Assignee.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public AssignActivity.Assignee.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then lets the fragment write its own fields into the same writer
     * rather than into a nested object.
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
        $toString = "Assignee{"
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
      if (o instanceof Assignee) {
        Assignee that = (Assignee) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same mixing as AssignActivity.hashCode over the type name and the fragments; neither can be
     * null, so no null guards are needed.
     */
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

    public static final class Mapper implements ResponseFieldMapper<AssignActivity.Assignee> {
      final AssignActivity.Assignee.Fragments.Mapper fragmentsFieldMapper = new AssignActivity.Assignee.Fragments.Mapper();

      @Override
      public AssignActivity.Assignee map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional hands the reader's conditional type name to this callback, so the
        // Fragments mapper can decide which fragment the object matches.
        final AssignActivity.Assignee.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public AssignActivity.Assignee.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AssignActivity.Assignee(__typename, fragments);
      }
    }

    /**
     * Holds the mention-account fragment of an assignee; it is required, so an assignee whose type
     * does not match that fragment cannot be built.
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

      /**
       * Writes the fragment's fields straight into the caller's writer, adding no wrapper object.
       */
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

      /**
       * Two holders are equal when their fragments are equal; the field cannot be null, so no
       * guard is needed.
       */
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

      /**
       * Single round: h = 1000003 ^ mentionAccount.hashCode(); for example a part hash of 1 gives
       * 1000002, since 1000003 is odd and the xor clears its low bit.
       */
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

      /**
       * Chooses the fragment by type name: MentionAccount is mapped only when conditionalType
       * appears in MentionAccount.POSSIBLE_TYPES. Otherwise mentionAccount stays null and
       * checkNotNull throws, so an unmatched type fails the whole mapping rather than producing an
       * empty holder.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<AssignActivity.Assignee.Fragments> {
        final MentionAccount.Mapper mentionAccountFieldMapper = new MentionAccount.Mapper();

        @Override
        public AssignActivity.Assignee.Fragments map(ResponseReader reader, String conditionalType) {
          MentionAccount mentionAccount = null;
          if (MentionAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            mentionAccount = mentionAccountFieldMapper.map(reader);
          }
          return new AssignActivity.Assignee.Fragments(Utils.checkNotNull(mentionAccount, "mentionAccount == null"));
        }
      }
    }
  }

  /**
   * Mirrors Assignee field for field for the previousAssignee object: a required type name and a
   * required Fragments holder that must resolve to the mention-account fragment.
   */
  public static class PreviousAssignee {
    /**
     * Index 0 reads the type name; index 1 is the fragment entry with type condition "Account"
     * that drives readConditional in the Mapper.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Account"))};

    final String __typename;

    private final AssignActivity.PreviousAssignee.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PreviousAssignee(String __typename, AssignActivity.PreviousAssignee.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public AssignActivity.PreviousAssignee.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragment write its fields into the same writer.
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
        $toString = "PreviousAssignee{"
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
      if (o instanceof PreviousAssignee) {
        PreviousAssignee that = (PreviousAssignee) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two rounds of h = (h * 1000003) ^ part over the type name and the fragments, both non-null.
     */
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

    public static final class Mapper implements ResponseFieldMapper<AssignActivity.PreviousAssignee> {
      final AssignActivity.PreviousAssignee.Fragments.Mapper fragmentsFieldMapper = new AssignActivity.PreviousAssignee.Fragments.Mapper();

      @Override
      public AssignActivity.PreviousAssignee map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the conditional type name through to the Fragments mapper, which throws if no
        // mention-account fragment matches it.
        final AssignActivity.PreviousAssignee.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public AssignActivity.PreviousAssignee.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AssignActivity.PreviousAssignee(__typename, fragments);
      }
    }

    /**
     * Holds the required mention-account fragment of a previous assignee.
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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= mentionAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<AssignActivity.PreviousAssignee.Fragments> {
        final MentionAccount.Mapper mentionAccountFieldMapper = new MentionAccount.Mapper();

        @Override
        public AssignActivity.PreviousAssignee.Fragments map(ResponseReader reader, String conditionalType) {
          MentionAccount mentionAccount = null;
          // Only a type listed in MentionAccount.POSSIBLE_TYPES is mapped; any other leaves null,
          // and the checkNotNull on the return line throws with "mentionAccount == null".
          if (MentionAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            mentionAccount = mentionAccountFieldMapper.map(reader);
          }
          return new AssignActivity.PreviousAssignee.Fragments(Utils.checkNotNull(mentionAccount, "mentionAccount == null"));
        }
      }
    }
  }
}
