/*
 * Maps one scheduled social post between a GraphQL response and typed Java objects, and writes it
 * back out. Mapper reads the top-level fields in the order of $responseFields, hands the nested
 * socialAccount, actor and media objects to the child mappers, and builds an immutable
 * PublishScheduledPost. marshaller() walks the same descriptors in the same order to write the
 * object out. SocialAccount and Actor hold only a __typename plus a Fragments wrapper, whose
 * mapper picks the fragment class by the conditional type the reader supplies. Every class caches
 * its toString and hashCode, because all of its fields are final.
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

public class PublishScheduledPost implements GraphqlFragment {
  /**
   * Query text for this fragment. Its top-level selections match the eleven entries of
   * $responseFields one for one. The two spreads are filled by the MentionSocialAccount and
   * MentionAccount fragment classes through the nested Fragments mappers.
   */
  public static final String FRAGMENT_DEFINITION = "fragment PublishScheduledPost on PublishPost {\n"
      + "  __typename\n"
      + "  id\n"
      + "  body\n"
      + "  scheduledAt\n"
      + "  publishedAt\n"
      + "  displayAt\n"
      + "  sendError\n"
      + "  permalinkUrl\n"
      + "  socialAccount {\n"
      + "    __typename\n"
      + "    ...MentionSocialAccount\n"
      + "  }\n"
      + "  actor {\n"
      + "    __typename\n"
      + "    ...mentionAccount\n"
      + "  }\n"
      + "  media {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    url\n"
      + "    size\n"
      + "  }\n"
      + "}";

  /**
   * Mapper and the marshaller both address these descriptors by position, 0 to 10. Reordering or
   * inserting an entry means changing every index in both places. The fourth argument marks a
   * field as optional. Each false entry (__typename, id, scheduledAt, displayAt, socialAccount)
   * matches a checkNotNull in the constructor.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("scheduledAt", "scheduledAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("publishedAt", "publishedAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("displayAt", "displayAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("sendError", "sendError", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("permalinkUrl", "permalinkUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("socialAccount", "socialAccount", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("actor", "actor", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("media", "media", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Concrete type names this fragment can apply to. The nested Fragments mappers test a
   * conditional type against the matching list of the spread fragment in the same way.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("PublishFacebookPost", "PublishInstagramPost", "PublishLinkedinPost", "PublishTwitterPost"));

  final String __typename;

  /**
   * Holds the ID custom scalar as a String. It is read and written through CustomTypeField so the
   * client's scalar adapter does the conversion.
   */
  final String id;

  final String body;

  /**
   * scheduledAt and displayAt come from the DATETIME custom scalar and are required. publishedAt,
   * two fields below, uses the same scalar but may be null.
   */
  final Date scheduledAt;

  final Date publishedAt;

  final Date displayAt;

  final String sendError;

  final String permalinkUrl;

  /**
   * socialAccount is required. actor and media may be null, which is why equals, hashCode and the
   * marshaller test them for null first.
   */
  final PublishScheduledPost.SocialAccount socialAccount;

  final PublishScheduledPost.Actor actor;

  final List<PublishScheduledPost.Medium> media;

  /**
   * Filled on the first toString call and reused after that. transient keeps it out of Java
   * serialization, and volatile makes a written value visible to other threads.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag marks $hashCode as computed, so a hash that really comes out as 0 is still
   * cached and not recomputed on every call.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Required arguments go through Utils.checkNotNull, which rejects null, so the getters and
   * equals can dereference them without checks. Optional arguments are stored as given, and the
   * media list is kept by reference.
   */
  public PublishScheduledPost(String __typename, String id, String body, Date scheduledAt, Date publishedAt, Date displayAt, String sendError, String permalinkUrl, PublishScheduledPost.SocialAccount socialAccount, PublishScheduledPost.Actor actor, List<PublishScheduledPost.Medium> media) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.body = body;
    this.scheduledAt = Utils.checkNotNull(scheduledAt, "scheduledAt == null");
    this.publishedAt = publishedAt;
    this.displayAt = Utils.checkNotNull(displayAt, "displayAt == null");
    this.sendError = sendError;
    this.permalinkUrl = permalinkUrl;
    this.socialAccount = Utils.checkNotNull(socialAccount, "socialAccount == null");
    this.actor = actor;
    this.media = media;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String body() {
    return this.body;
  }

  public Date scheduledAt() {
    return this.scheduledAt;
  }

  public Date publishedAt() {
    return this.publishedAt;
  }

  public Date displayAt() {
    return this.displayAt;
  }

  public String sendError() {
    return this.sendError;
  }

  public String permalinkUrl() {
    return this.permalinkUrl;
  }

  public PublishScheduledPost.SocialAccount socialAccount() {
    return this.socialAccount;
  }

  public PublishScheduledPost.Actor actor() {
    return this.actor;
  }

  public List<PublishScheduledPost.Medium> media() {
    return this.media;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Writes the fields in descriptor order. Custom scalars are cast to CustomTypeField so the
    // writer can pick the scalar adapter for ID or DATETIME.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], PublishScheduledPost.this.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], PublishScheduledPost.this.id);
        writer.writeString($responseFields[2], PublishScheduledPost.this.body);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], PublishScheduledPost.this.scheduledAt);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], PublishScheduledPost.this.publishedAt);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], PublishScheduledPost.this.displayAt);
        writer.writeString($responseFields[6], PublishScheduledPost.this.sendError);
        writer.writeString($responseFields[7], PublishScheduledPost.this.permalinkUrl);
        // socialAccount is known to be non-null from the constructor, so its marshaller is used
        // directly, while a null actor is written as a null object.
        writer.writeObject($responseFields[8], PublishScheduledPost.this.socialAccount.marshaller());
        writer.writeObject($responseFields[9], PublishScheduledPost.this.actor != null ? PublishScheduledPost.this.actor.marshaller() : null);
        // The list writer receives the stored media list. Each element is cast to Medium and
        // written as a nested object through that element's own marshaller.
        writer.writeList($responseFields[10], PublishScheduledPost.this.media, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((PublishScheduledPost.Medium) item).marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // All fields are final, so the string built here stays accurate and is cached. Two threads may
    // both build it, and they produce the same text.
    if ($toString == null) {
      $toString = "PublishScheduledPost{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "body=" + body + ", "
        + "scheduledAt=" + scheduledAt + ", "
        + "publishedAt=" + publishedAt + ", "
        + "displayAt=" + displayAt + ", "
        + "sendError=" + sendError + ", "
        + "permalinkUrl=" + permalinkUrl + ", "
        + "socialAccount=" + socialAccount + ", "
        + "actor=" + actor + ", "
        + "media=" + media
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PublishScheduledPost) {
      PublishScheduledPost that = (PublishScheduledPost) o;
      // Required fields are compared with equals directly because the constructor rules out null.
      // Optional fields use the null-safe ternary, so two posts that both lack an actor still
      // compare equal.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
       && this.scheduledAt.equals(that.scheduledAt)
       && ((this.publishedAt == null) ? (that.publishedAt == null) : this.publishedAt.equals(that.publishedAt))
       && this.displayAt.equals(that.displayAt)
       && ((this.sendError == null) ? (that.sendError == null) : this.sendError.equals(that.sendError))
       && ((this.permalinkUrl == null) ? (that.permalinkUrl == null) : this.permalinkUrl.equals(that.permalinkUrl))
       && this.socialAccount.equals(that.socialAccount)
       && ((this.actor == null) ? (that.actor == null) : this.actor.equals(that.actor))
       && ((this.media == null) ? (that.media == null) : this.media.equals(that.media));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1. For each field in declaration order it multiplies by 1000003 and then XORs in
      // that field's hash, with null fields adding 0. With only __typename set, for example, h is
      // 1000003 XOR __typename.hashCode() before the next multiply.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (body == null) ? 0 : body.hashCode();
      h *= 1000003;
      h ^= this.scheduledAt.hashCode();
      h *= 1000003;
      h ^= (publishedAt == null) ? 0 : publishedAt.hashCode();
      h *= 1000003;
      h ^= this.displayAt.hashCode();
      h *= 1000003;
      h ^= (sendError == null) ? 0 : sendError.hashCode();
      h *= 1000003;
      h ^= (permalinkUrl == null) ? 0 : permalinkUrl.hashCode();
      h *= 1000003;
      h ^= this.socialAccount.hashCode();
      h *= 1000003;
      h ^= (actor == null) ? 0 : actor.hashCode();
      h *= 1000003;
      h ^= (media == null) ? 0 : media.hashCode();
      // The value is stored before the flag is set, so a reader that sees the flag as true also
      // sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * One Mapper builds its three child mappers once and reuses them for every post it maps.
   */
  public static final class Mapper implements ResponseFieldMapper<PublishScheduledPost> {
    final PublishScheduledPost.SocialAccount.Mapper socialAccountFieldMapper = new PublishScheduledPost.SocialAccount.Mapper();

    final PublishScheduledPost.Actor.Mapper actorFieldMapper = new PublishScheduledPost.Actor.Mapper();

    final PublishScheduledPost.Medium.Mapper mediumFieldMapper = new PublishScheduledPost.Medium.Mapper();

    @Override
    public PublishScheduledPost map(ResponseReader reader) {
      // The reads follow $responseFields indices 0 to 10. Nullable fields may come back null, and
      // the constructor sorts out which nulls are allowed.
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String body = reader.readString($responseFields[2]);
      final Date scheduledAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final Date publishedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final Date displayAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      final String sendError = reader.readString($responseFields[6]);
      final String permalinkUrl = reader.readString($responseFields[7]);
      // The reader calls the ObjectReader on the nested socialAccount object, and the ObjectReader
      // passes that sub-reader to socialAccountFieldMapper.
      final PublishScheduledPost.SocialAccount socialAccount = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<PublishScheduledPost.SocialAccount>() {
        @Override
        public PublishScheduledPost.SocialAccount read(ResponseReader reader) {
          return socialAccountFieldMapper.map(reader);
        }
      });
      final PublishScheduledPost.Actor actor = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<PublishScheduledPost.Actor>() {
        @Override
        public PublishScheduledPost.Actor read(ResponseReader reader) {
          return actorFieldMapper.map(reader);
        }
      });
      // Each list item is read as an object and mapped by the shared mediumFieldMapper. The result
      // is the list the constructor stores without copying.
      final List<PublishScheduledPost.Medium> media = reader.readList($responseFields[10], new ResponseReader.ListReader<PublishScheduledPost.Medium>() {
        @Override
        public PublishScheduledPost.Medium read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<PublishScheduledPost.Medium>() {
            @Override
            public PublishScheduledPost.Medium read(ResponseReader reader) {
              return mediumFieldMapper.map(reader);
            }
          });
        }
      });
      // A response that omits any required field fails here, in the constructor's null checks, and
      // not during the reads.
      return new PublishScheduledPost(__typename, id, body, scheduledAt, publishedAt, displayAt, sendError, permalinkUrl, socialAccount, actor, media);
    }
  }

  /**
   * Wraps the socialAccount selection. It holds only __typename and a Fragments object that
   * carries the MentionSocialAccount spread.
   */
  public static class SocialAccount {
    /**
     * Entry 0 reads __typename. Entry 1 is a fragment descriptor whose list names the type
     * conditions under which a fragment may apply.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("BufferAccount","FacebookPageAccount","InstagramAccount","LinkedinPageAccount","TwitterAccount","AbstractSocialAccount"))};

    final String __typename;

    private final PublishScheduledPost.SocialAccount.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SocialAccount(String __typename, PublishScheduledPost.SocialAccount.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public PublishScheduledPost.SocialAccount.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then lets Fragments write the spread's fields into the same writer.
     * The fragment's fields therefore sit beside __typename and are not nested under a key.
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
      // Matches only SocialAccount instances. Both fields are required, so they are compared
      // without null checks.
      if (o instanceof SocialAccount) {
        SocialAccount that = (SocialAccount) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Follows the same multiply-then-XOR scheme as the outer hashCode, over __typename and then
      // fragments.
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

    public static final class Mapper implements ResponseFieldMapper<PublishScheduledPost.SocialAccount> {
      final PublishScheduledPost.SocialAccount.Fragments.Mapper fragmentsFieldMapper = new PublishScheduledPost.SocialAccount.Fragments.Mapper();

      @Override
      public PublishScheduledPost.SocialAccount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PublishScheduledPost.SocialAccount.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public PublishScheduledPost.SocialAccount.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new PublishScheduledPost.SocialAccount(__typename, fragments);
      }
    }

    /**
     * Holds the fragment spreads that apply to a socialAccount, here only MentionSocialAccount.
     * That spread is required.
     */
    public static class Fragments {
      final MentionSocialAccount mentionSocialAccount;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(MentionSocialAccount mentionSocialAccount) {
        this.mentionSocialAccount = Utils.checkNotNull(mentionSocialAccount, "mentionSocialAccount == null");
      }

      public MentionSocialAccount mentionSocialAccount() {
        return this.mentionSocialAccount;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Works from a local copy of the field. The constructor already rejects null, so in
            // practice the marshal call always runs.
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
          // mentionSocialAccount is non-null after construction, so its equals is called directly.
          return this.mentionSocialAccount.equals(that.mentionSocialAccount);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // 1 × 1000003 = 1000003, XORed with the spread's hash. An inner hash of 0 would give
          // 1000003.
          h ^= mentionSocialAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<PublishScheduledPost.SocialAccount.Fragments> {
        final MentionSocialAccount.Mapper mentionSocialAccountFieldMapper = new MentionSocialAccount.Mapper();

        @Override
        public PublishScheduledPost.SocialAccount.Fragments map(ResponseReader reader, String conditionalType) {
          MentionSocialAccount mentionSocialAccount = null;
          if (MentionSocialAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            mentionSocialAccount = mentionSocialAccountFieldMapper.map(reader);
          }
          return new PublishScheduledPost.SocialAccount.Fragments(Utils.checkNotNull(mentionSocialAccount, "mentionSocialAccount == null"));
        }
      }
    }
  }

  /**
   * Wraps the optional actor selection. It follows the same pattern as SocialAccount, with a
   * single type condition, Account, and the MentionAccount spread.
   */
  public static class Actor {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Account"))};

    final String __typename;

    private final PublishScheduledPost.Actor.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Actor(String __typename, PublishScheduledPost.Actor.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public PublishScheduledPost.Actor.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename before the fragment fields, which go into the same writer without a
          // nested key.
          writer.writeString($responseFields[0], __typename);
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

    public static final class Mapper implements ResponseFieldMapper<PublishScheduledPost.Actor> {
      final PublishScheduledPost.Actor.Fragments.Mapper fragmentsFieldMapper = new PublishScheduledPost.Actor.Fragments.Mapper();

      @Override
      public PublishScheduledPost.Actor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PublishScheduledPost.Actor.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public PublishScheduledPost.Actor.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new PublishScheduledPost.Actor(__typename, fragments);
      }
    }

    /**
     * Holds the MentionAccount spread for an actor. The spread is required once an actor exists.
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
            // Copies the field to a local before use. Construction guarantees it is non-null.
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
        // Caches 1000003 XOR mentionAccount.hashCode() after the first call.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= mentionAccount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<PublishScheduledPost.Actor.Fragments> {
        final MentionAccount.Mapper mentionAccountFieldMapper = new MentionAccount.Mapper();

        @Override
        public PublishScheduledPost.Actor.Fragments map(ResponseReader reader, String conditionalType) {
          MentionAccount mentionAccount = null;
          if (MentionAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            mentionAccount = mentionAccountFieldMapper.map(reader);
          }
          return new PublishScheduledPost.Actor.Fragments(Utils.checkNotNull(mentionAccount, "mentionAccount == null"));
        }
      }
    }
  }

  /**
   * One media item of a post. All five of its fields are required, and it maps directly with no
   * fragments or conditional types.
   */
  public static class Medium {
    /**
     * Descriptors 0 to 4, in the order the marshaller and Mapper use them. Every entry is
     * non-optional, matching the constructor checks.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("size", "size", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String id;

    final String name;

    final String url;

    /**
     * Read and written as a GraphQL Int and stored as a primitive, so it needs no null check.
     */
    final int size;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The four reference fields go through Utils.checkNotNull, which rejects null. size is a
     * primitive and is stored as is.
     */
    public Medium(String __typename, String id, String name, String url, int size) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.size = size;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String url() {
      return this.url;
    }

    public int size() {
      return this.size;
    }

    /**
     * Writes the five fields in descriptor order, with id going through the ID scalar adapter.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], url);
          writer.writeInt($responseFields[4], size);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Medium{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "url=" + url + ", "
          + "size=" + size
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Medium) {
        Medium that = (Medium) o;
        // All fields are non-null after construction, so the references are compared with equals
        // directly and size is compared with ==.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.url.equals(that.url)
         && this.size == that.size;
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
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // Integer.valueOf(size).hashCode() equals size itself. A size of 2048, for example, is
        // XORed in as 2048.
        h ^= Integer.valueOf(size).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no nested objects, so it holds no child mappers and keeps no state between calls.
     */
    public static final class Mapper implements ResponseFieldMapper<PublishScheduledPost.Medium> {
      @Override
      public PublishScheduledPost.Medium map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        // Reads the five descriptors in order and passes the values straight to the constructor,
        // which enforces the non-null rules.
        final int size = reader.readInt($responseFields[4]);
        return new PublishScheduledPost.Medium(__typename, id, name, url, size);
      }
    }
  }
}
