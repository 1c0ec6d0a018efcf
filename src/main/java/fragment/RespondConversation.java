/*
 * Decodes a RespondConversation fragment result into a tree of immutable value objects and writes
 * such a tree back out through Apollo's response writer. The top-level Mapper reads scalars, then
 * hands each nested object to its own Mapper: Inbox; Participants, whose list of Edge holds Node
 * profiles; InitialPost and LatestPost, each wrapping a RespondPost spread; Assignee, wrapping a
 * mentionAccount spread; and Context, whose Posts list Edge1 items holding Node1, which again
 * wraps a RespondPost. Each class's marshaller walks its subtree in the same field order its
 * Mapper reads. Every class caches toString and hashCode after first use and compares all of its
 * fields in equals.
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

public class RespondConversation implements GraphqlFragment {
  /**
   * The GraphQL text the nested classes mirror. RespondPost is spread in three places
   * (initialPost, latestPost and each context post node), and mentionAccount once (assignee);
   * participant nodes select their scalars directly, which is why Node has plain fields while
   * InitialPost, LatestPost and Node1 only hold Fragments wrappers.
   */
  public static final String FRAGMENT_DEFINITION = "fragment RespondConversation on RespondConversation {\n"
      + "  __typename\n"
      + "  id\n"
      + "  createdAt\n"
      + "  opened\n"
      + "  unreadPostsCount\n"
      + "  inbox {\n"
      + "    __typename\n"
      + "  }\n"
      + "  participants {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        id\n"
      + "        idOnSocialNetwork\n"
      + "        username\n"
      + "        name\n"
      + "        picture\n"
      + "        description\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  initialPost {\n"
      + "    __typename\n"
      + "    ...RespondPost\n"
      + "  }\n"
      + "  latestPost {\n"
      + "    __typename\n"
      + "    ...RespondPost\n"
      + "  }\n"
      + "  assignee {\n"
      + "    __typename\n"
      + "    ...mentionAccount\n"
      + "  }\n"
      + "  context {\n"
      + "    __typename\n"
      + "    posts {\n"
      + "      __typename\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        node {\n"
      + "          __typename\n"
      + "          ...RespondPost\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Indexes 0 to 10 are used by position in both marshal and Mapper.map, so the array order is a
   * contract with those methods. The fourth argument marks optionality: the first six entries are
   * non-optional and the constructor null-checks the object-typed ones among them, while
   * participants, initialPost, latestPost, assignee and context are optional and stored as given.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("opened", "opened", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forLong("unreadPostsCount", "unreadPostsCount", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("inbox", "inbox", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("participants", "participants", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("initialPost", "initialPost", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("latestPost", "latestPost", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("assignee", "assignee", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("context", "context", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * This fragment applies to exactly one concrete typename; other mappers can test a conditional
   * type against this list to decide whether to decode it.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("RespondConversation"));

  final String __typename;

  final String id;

  final Date createdAt;

  /**
   * A primitive, so it cannot be null and needs no constructor check; a missing value cannot be
   * represented here.
   */
  final boolean opened;

  /**
   * Also primitive; read through readLong and written through writeLong, so the full 64-bit range
   * passes through unchanged.
   */
  final long unreadPostsCount;

  final RespondConversation.Inbox inbox;

  final RespondConversation.Participants participants;

  final RespondConversation.InitialPost initialPost;

  final RespondConversation.LatestPost latestPost;

  final RespondConversation.Assignee assignee;

  final RespondConversation.Context context;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Rejects null for __typename, id, createdAt and inbox only; the five optional object fields
   * accept null, and every other method guards those five before dereferencing them.
   */
  public RespondConversation(String __typename, String id, Date createdAt, boolean opened, long unreadPostsCount, RespondConversation.Inbox inbox, RespondConversation.Participants participants, RespondConversation.InitialPost initialPost, RespondConversation.LatestPost latestPost, RespondConversation.Assignee assignee, RespondConversation.Context context) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    this.opened = opened;
    this.unreadPostsCount = unreadPostsCount;
    this.inbox = Utils.checkNotNull(inbox, "inbox == null");
    this.participants = participants;
    this.initialPost = initialPost;
    this.latestPost = latestPost;
    this.assignee = assignee;
    this.context = context;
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

  public boolean opened() {
    return this.opened;
  }

  public long unreadPostsCount() {
    return this.unreadPostsCount;
  }

  public RespondConversation.Inbox inbox() {
    return this.inbox;
  }

  public RespondConversation.Participants participants() {
    return this.participants;
  }

  public RespondConversation.InitialPost initialPost() {
    return this.initialPost;
  }

  public RespondConversation.LatestPost latestPost() {
    return this.latestPost;
  }

  public RespondConversation.Assignee assignee() {
    return this.assignee;
  }

  public RespondConversation.Context context() {
    return this.context;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes in array order; scalars first, then objects, each through its own marshaller.
        writer.writeString($responseFields[0], RespondConversation.this.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], RespondConversation.this.id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], RespondConversation.this.createdAt);
        writer.writeBoolean($responseFields[3], RespondConversation.this.opened);
        writer.writeLong($responseFields[4], RespondConversation.this.unreadPostsCount);
        writer.writeObject($responseFields[5], RespondConversation.this.inbox.marshaller());
        // Optional objects that are absent are written with a null marshaller instead of being
        // skipped, so the field is still emitted with a null value at its position.
        writer.writeObject($responseFields[6], RespondConversation.this.participants != null ? RespondConversation.this.participants.marshaller() : null);
        writer.writeObject($responseFields[7], RespondConversation.this.initialPost != null ? RespondConversation.this.initialPost.marshaller() : null);
        writer.writeObject($responseFields[8], RespondConversation.this.latestPost != null ? RespondConversation.this.latestPost.marshaller() : null);
        writer.writeObject($responseFields[9], RespondConversation.this.assignee != null ? RespondConversation.this.assignee.marshaller() : null);
        writer.writeObject($responseFields[10], RespondConversation.this.context != null ? RespondConversation.this.context.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "RespondConversation{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "createdAt=" + createdAt + ", "
        + "opened=" + opened + ", "
        + "unreadPostsCount=" + unreadPostsCount + ", "
        + "inbox=" + inbox + ", "
        + "participants=" + participants + ", "
        + "initialPost=" + initialPost + ", "
        + "latestPost=" + latestPost + ", "
        + "assignee=" + assignee + ", "
        + "context=" + context
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RespondConversation) {
      RespondConversation that = (RespondConversation) o;
      // Required fields are compared directly; each optional field counts as equal when both sides
      // are null, or when both are present and equal. The primitives use ==, so for example 5
      // unread posts never equals 6 regardless of the other fields.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.createdAt.equals(that.createdAt)
       && this.opened == that.opened
       && this.unreadPostsCount == that.unreadPostsCount
       && this.inbox.equals(that.inbox)
       && ((this.participants == null) ? (that.participants == null) : this.participants.equals(that.participants))
       && ((this.initialPost == null) ? (that.initialPost == null) : this.initialPost.equals(that.initialPost))
       && ((this.latestPost == null) ? (that.latestPost == null) : this.latestPost.equals(that.latestPost))
       && ((this.assignee == null) ? (that.assignee == null) : this.assignee.equals(that.assignee))
       && ((this.context == null) ? (that.context == null) : this.context.equals(that.context));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.createdAt.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the opened flag always changes
      // the mix.
      h ^= Boolean.valueOf(opened).hashCode();
      h *= 1000003;
      // Long.hashCode folds the high half into the low half, (int)(v ^ (v >>> 32)); for an unread
      // count of 5 this contributes 5.
      h ^= Long.valueOf(unreadPostsCount).hashCode();
      h *= 1000003;
      h ^= this.inbox.hashCode();
      h *= 1000003;
      // Each absent optional object contributes 0, so a conversation with no participants differs
      // in hash from one with participants only through the rest of the mix.
      h ^= (participants == null) ? 0 : participants.hashCode();
      h *= 1000003;
      h ^= (initialPost == null) ? 0 : initialPost.hashCode();
      h *= 1000003;
      h ^= (latestPost == null) ? 0 : latestPost.hashCode();
      h *= 1000003;
      h ^= (assignee == null) ? 0 : assignee.hashCode();
      h *= 1000003;
      h ^= (context == null) ? 0 : context.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Converts a response reader into a RespondConversation. The six nested mappers are created once
   * per Mapper instance and reused for every conversation it maps.
   */
  public static final class Mapper implements ResponseFieldMapper<RespondConversation> {
    final RespondConversation.Inbox.Mapper inboxFieldMapper = new RespondConversation.Inbox.Mapper();

    final RespondConversation.Participants.Mapper participantsFieldMapper = new RespondConversation.Participants.Mapper();

    final RespondConversation.InitialPost.Mapper initialPostFieldMapper = new RespondConversation.InitialPost.Mapper();

    final RespondConversation.LatestPost.Mapper latestPostFieldMapper = new RespondConversation.LatestPost.Mapper();

    final RespondConversation.Assignee.Mapper assigneeFieldMapper = new RespondConversation.Assignee.Mapper();

    final RespondConversation.Context.Mapper contextFieldMapper = new RespondConversation.Context.Mapper();

    @Override
    public RespondConversation map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // id and createdAt go through the custom-type adapters the reader has for CustomType.ID and
      // CustomType.DATETIME; the assignments assume those adapters produce String and Date.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Date createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final boolean opened = reader.readBoolean($responseFields[3]);
      final long unreadPostsCount = reader.readLong($responseFields[4]);
      // Each nested object is read through a callback that receives a reader scoped to that
      // object's fields; the callback only forwards to the matching sub-mapper.
      final RespondConversation.Inbox inbox = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<RespondConversation.Inbox>() {
        @Override
        public RespondConversation.Inbox read(ResponseReader reader) {
          return inboxFieldMapper.map(reader);
        }
      });
      final RespondConversation.Participants participants = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<RespondConversation.Participants>() {
        @Override
        public RespondConversation.Participants read(ResponseReader reader) {
          return participantsFieldMapper.map(reader);
        }
      });
      final RespondConversation.InitialPost initialPost = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<RespondConversation.InitialPost>() {
        @Override
        public RespondConversation.InitialPost read(ResponseReader reader) {
          return initialPostFieldMapper.map(reader);
        }
      });
      final RespondConversation.LatestPost latestPost = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<RespondConversation.LatestPost>() {
        @Override
        public RespondConversation.LatestPost read(ResponseReader reader) {
          return latestPostFieldMapper.map(reader);
        }
      });
      final RespondConversation.Assignee assignee = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<RespondConversation.Assignee>() {
        @Override
        public RespondConversation.Assignee read(ResponseReader reader) {
          return assigneeFieldMapper.map(reader);
        }
      });
      final RespondConversation.Context context = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<RespondConversation.Context>() {
        @Override
        public RespondConversation.Context read(ResponseReader reader) {
          return contextFieldMapper.map(reader);
        }
      });
      // Argument order must match the constructor exactly: inbox before participants, then
      // initialPost, latestPost, assignee, context.
      return new RespondConversation(__typename, id, createdAt, opened, unreadPostsCount, inbox, participants, initialPost, latestPost, assignee, context);
    }
  }

  /**
   * The inbox selection contains only its typename, so an Inbox carries that single required
   * string.
   */
  public static class Inbox {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Inbox(String __typename) {
      // Null fails here, so the required inbox field of the parent always holds a typename.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Inbox{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Inbox) {
        Inbox that = (Inbox) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With one field the hash is 1000003 ^ typenameHash; if the typename's hash were 7 the
        // result would be 1000004.
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversation.Inbox> {
      @Override
      public RespondConversation.Inbox map(ResponseReader reader) {
        // Reads the one field by index 0 of this class's own array, not the outer class's array.
        final String __typename = reader.readString($responseFields[0]);
        return new RespondConversation.Inbox(__typename);
      }
    }
  }

  /**
   * The participants connection: a required typename and an optional list of Edge entries.
   */
  public static class Participants {
    /**
     * Index 0 is the typename, index 1 the optional edges list; the nested marshal and map use
     * these indexes.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final List<RespondConversation.Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Participants(String __typename, List<RespondConversation.Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Stored as given, so a null list is kept as null rather than replaced by an empty list, and
      // callers of edges() must allow for both.
      this.edges = edges;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<RespondConversation.Edge> edges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter receives the items and writes each one as an object through that Edge's
          // marshaller; every element is cast to Edge, so the list must hold only Edge instances.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((RespondConversation.Edge) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Participants{"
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
      if (o instanceof Participants) {
        Participants that = (Participants) o;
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
        // List.hashCode combines element hashes in order, matching the order-sensitive equals.
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversation.Participants> {
      final RespondConversation.Edge.Mapper edgeFieldMapper = new RespondConversation.Edge.Mapper();

      @Override
      public RespondConversation.Participants map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per element; each element is read as an object and
        // mapped by the shared Edge.Mapper, so the resulting list keeps response order.
        final List<RespondConversation.Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<RespondConversation.Edge>() {
          @Override
          public RespondConversation.Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RespondConversation.Edge>() {
              @Override
              public RespondConversation.Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new RespondConversation.Participants(__typename, edges);
      }
    }
  }

  /**
   * One participants connection entry: a required typename and an optional Node.
   */
  public static class Edge {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final RespondConversation.Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(String __typename, RespondConversation.Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null node is kept, so an edge can exist without a participant behind it.
      this.node = node;
    }

    public String __typename() {
      return this.__typename;
    }

    public RespondConversation.Node node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // An absent node is written as a null object at index 1 rather than left out.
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

    public static final class Mapper implements ResponseFieldMapper<RespondConversation.Edge> {
      final RespondConversation.Node.Mapper nodeFieldMapper = new RespondConversation.Node.Mapper();

      @Override
      public RespondConversation.Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final RespondConversation.Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<RespondConversation.Node>() {
          @Override
          public RespondConversation.Node read(ResponseReader reader) {
            // The single Node.Mapper held by this Edge.Mapper is reused for every node it maps.
            return nodeFieldMapper.map(reader);
          }
        });
        return new RespondConversation.Edge(__typename, node);
      }
    }
  }

  /**
   * Participant profile fields. The array marks __typename, id and idOnSocialNetwork as
   * non-optional and username, name, picture and description as optional, matching which
   * constructor arguments are null-checked.
   */
  public static class Node {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("idOnSocialNetwork", "idOnSocialNetwork", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("username", "username", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("picture", "picture", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String id;

    final String idOnSocialNetwork;

    final String username;

    final String name;

    final String picture;

    final String description;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The first three arguments fail on null; the last four are stored as given and may be null.
     */
    public Node(String __typename, String id, String idOnSocialNetwork, String username, String name, String picture, String description) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.idOnSocialNetwork = Utils.checkNotNull(idOnSocialNetwork, "idOnSocialNetwork == null");
      this.username = username;
      this.name = name;
      this.picture = picture;
      this.description = description;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String idOnSocialNetwork() {
      return this.idOnSocialNetwork;
    }

    public String username() {
      return this.username;
    }

    public String name() {
      return this.name;
    }

    public String picture() {
      return this.picture;
    }

    public String description() {
      return this.description;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // id is written through the custom-type path because its entry is a CustomTypeField; the
          // other six are plain strings written in array order.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], idOnSocialNetwork);
          writer.writeString($responseFields[3], username);
          writer.writeString($responseFields[4], name);
          writer.writeString($responseFields[5], picture);
          writer.writeString($responseFields[6], description);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "idOnSocialNetwork=" + idOnSocialNetwork + ", "
          + "username=" + username + ", "
          + "name=" + name + ", "
          + "picture=" + picture + ", "
          + "description=" + description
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
        // The three required fields compare directly; each optional string is equal when both are
        // null or both are equal strings.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.idOnSocialNetwork.equals(that.idOnSocialNetwork)
         && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.picture == null) ? (that.picture == null) : this.picture.equals(that.picture))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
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
        h ^= idOnSocialNetwork.hashCode();
        h *= 1000003;
        // Each missing optional string contributes 0 after the multiply, so two nodes that differ
        // only in which optional fields are null can still differ in hash through their positions
        // in the mix.
        h ^= (username == null) ? 0 : username.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (picture == null) ? 0 : picture.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversation.Node> {
      @Override
      public RespondConversation.Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // id uses readCustomType with the CustomType.ID adapter, while idOnSocialNetwork is a
        // plain string read.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String idOnSocialNetwork = reader.readString($responseFields[2]);
        final String username = reader.readString($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final String picture = reader.readString($responseFields[5]);
        final String description = reader.readString($responseFields[6]);
        return new RespondConversation.Node(__typename, id, idOnSocialNetwork, username, name, picture, description);
      }
    }
  }

  /**
   * The conversation's initial post: a typename plus the RespondPost spread held in Fragments.
   */
  public static class InitialPost {
    /**
     * Index 1 is the fragment condition keyed on __typename; it lists the four post typenames for
     * which RespondPost applies.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("RespondFacebookComment","RespondFacebookMessage","RespondFacebookVisitorPost","RespondTwitterDirectMessage"))};

    final String __typename;

    private final RespondConversation.InitialPost.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public InitialPost(String __typename, RespondConversation.InitialPost.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // fragments is required, so every InitialPost carries a RespondPost once construction
      // succeeds.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public RespondConversation.InitialPost.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The RespondPost fields are written into this object's writer beside __typename, not as
          // a separate nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "InitialPost{"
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
      if (o instanceof InitialPost) {
        InitialPost that = (InitialPost) o;
        // equals tests instanceof InitialPost, so an InitialPost and a LatestPost with identical
        // content are never equal.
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

    public static final class Mapper implements ResponseFieldMapper<RespondConversation.InitialPost> {
      final RespondConversation.InitialPost.Fragments.Mapper fragmentsFieldMapper = new RespondConversation.InitialPost.Fragments.Mapper();

      @Override
      public RespondConversation.InitialPost map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional hands the callback the conditional type, which Fragments.Mapper checks
        // against RespondPost.POSSIBLE_TYPES.
        final RespondConversation.InitialPost.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public RespondConversation.InitialPost.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RespondConversation.InitialPost(__typename, fragments);
      }
    }

    /**
     * Wrapper for the RespondPost spread under initialPost; the constructor rejects null, so
     * respondPost is always present.
     */
    public static class Fragments {
      final RespondPost respondPost;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(RespondPost respondPost) {
        this.respondPost = Utils.checkNotNull(respondPost, "respondPost == null");
      }

      public RespondPost respondPost() {
        return this.respondPost;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final RespondPost $respondPost = respondPost;
            if ($respondPost != null) {
              $respondPost.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "respondPost=" + respondPost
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
          // No null guard is needed because the constructor forbids a null respondPost.
          return this.respondPost.equals(that.respondPost);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A single field, so the hash is 1000003 ^ respondPost.hashCode().
          h ^= respondPost.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<RespondConversation.InitialPost.Fragments> {
        final RespondPost.Mapper respondPostFieldMapper = new RespondPost.Mapper();

        @Override
        public RespondConversation.InitialPost.Fragments map(ResponseReader reader, String conditionalType) {
          RespondPost respondPost = null;
          // A typename outside RespondPost.POSSIBLE_TYPES leaves respondPost null and makes the
          // checkNotNull below fail, so an initial post of an unknown type aborts the mapping of
          // the whole conversation.
          if (RespondPost.POSSIBLE_TYPES.contains(conditionalType)) {
            respondPost = respondPostFieldMapper.map(reader);
          }
          return new RespondConversation.InitialPost.Fragments(Utils.checkNotNull(respondPost, "respondPost == null"));
        }
      }
    }
  }

  /**
   * The conversation's latest post, structured like InitialPost with the same four typenames in
   * its fragment condition, but a separate class, so the two are never equal to each other.
   */
  public static class LatestPost {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("RespondFacebookComment","RespondFacebookMessage","RespondFacebookVisitorPost","RespondTwitterDirectMessage"))};

    final String __typename;

    private final RespondConversation.LatestPost.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LatestPost(String __typename, RespondConversation.LatestPost.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Same rule as InitialPost: a LatestPost always carries its RespondPost wrapper.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public RespondConversation.LatestPost.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The spread fields are marshalled directly into this writer after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LatestPost{"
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
      if (o instanceof LatestPost) {
        LatestPost that = (LatestPost) o;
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

    public static final class Mapper implements ResponseFieldMapper<RespondConversation.LatestPost> {
      final RespondConversation.LatestPost.Fragments.Mapper fragmentsFieldMapper = new RespondConversation.LatestPost.Fragments.Mapper();

      @Override
      public RespondConversation.LatestPost map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional type passed to the callback decides whether RespondPost is decoded.
        final RespondConversation.LatestPost.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public RespondConversation.LatestPost.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RespondConversation.LatestPost(__typename, fragments);
      }
    }

    /**
     * Wrapper for the RespondPost spread under latestPost; null is rejected at construction.
     */
    public static class Fragments {
      final RespondPost respondPost;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(RespondPost respondPost) {
        this.respondPost = Utils.checkNotNull(respondPost, "respondPost == null");
      }

      public RespondPost respondPost() {
        return this.respondPost;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final RespondPost $respondPost = respondPost;
            if ($respondPost != null) {
              $respondPost.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "respondPost=" + respondPost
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
          return this.respondPost.equals(that.respondPost);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= respondPost.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<RespondConversation.LatestPost.Fragments> {
        final RespondPost.Mapper respondPostFieldMapper = new RespondPost.Mapper();

        @Override
        public RespondConversation.LatestPost.Fragments map(ResponseReader reader, String conditionalType) {
          RespondPost respondPost = null;
          // Any typename not listed in RespondPost.POSSIBLE_TYPES ends in the checkNotNull failure
          // below rather than an empty wrapper.
          if (RespondPost.POSSIBLE_TYPES.contains(conditionalType)) {
            respondPost = respondPostFieldMapper.map(reader);
          }
          return new RespondConversation.LatestPost.Fragments(Utils.checkNotNull(respondPost, "respondPost == null"));
        }
      }
    }
  }

  /**
   * The assigned account: a typename plus the mentionAccount spread held in Fragments.
   */
  public static class Assignee {
    /**
     * Index 1 applies the mentionAccount spread only when the typename is Account.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Account"))};

    final String __typename;

    private final RespondConversation.Assignee.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Assignee(String __typename, RespondConversation.Assignee.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // fragments is required; the absence of an assignee is represented by a null Assignee in the
      // parent, not by an empty wrapper here.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public RespondConversation.Assignee.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The mentionAccount fields are written into the assignee's own writer beside
          // __typename.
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

    public static final class Mapper implements ResponseFieldMapper<RespondConversation.Assignee> {
      final RespondConversation.Assignee.Fragments.Mapper fragmentsFieldMapper = new RespondConversation.Assignee.Fragments.Mapper();

      @Override
      public RespondConversation.Assignee map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional type passed to the callback decides whether mentionAccount is read.
        final RespondConversation.Assignee.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public RespondConversation.Assignee.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RespondConversation.Assignee(__typename, fragments);
      }
    }

    /**
     * Wrapper for the mentionAccount spread under assignee; null is rejected at construction.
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
          // No null guard: the constructor guarantees mentionAccount is present.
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

      public static final class Mapper implements FragmentResponseFieldMapper<RespondConversation.Assignee.Fragments> {
        final MentionAccount.Mapper mentionAccountFieldMapper = new MentionAccount.Mapper();

        @Override
        public RespondConversation.Assignee.Fragments map(ResponseReader reader, String conditionalType) {
          MentionAccount mentionAccount = null;
          // A typename outside MentionAccount.POSSIBLE_TYPES leaves mentionAccount null, and the
          // checkNotNull below then fails the whole conversation mapping.
          if (MentionAccount.POSSIBLE_TYPES.contains(conditionalType)) {
            mentionAccount = mentionAccountFieldMapper.map(reader);
          }
          return new RespondConversation.Assignee.Fragments(Utils.checkNotNull(mentionAccount, "mentionAccount == null"));
        }
      }
    }
  }

  /**
   * The conversation context: a required typename and an optional Posts connection.
   */
  public static class Context {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("posts", "posts", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final RespondConversation.Posts posts;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Context(String __typename, RespondConversation.Posts posts) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Stored as given, so a context may exist with no posts.
      this.posts = posts;
    }

    public String __typename() {
      return this.__typename;
    }

    public RespondConversation.Posts posts() {
      return this.posts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Absent posts are written as a null object at index 1.
          writer.writeObject($responseFields[1], posts != null ? posts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Context{"
          + "__typename=" + __typename + ", "
          + "posts=" + posts
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Context) {
        Context that = (Context) o;
        // posts compares equal when both are null or both are equal Posts.
        return this.__typename.equals(that.__typename)
         && ((this.posts == null) ? (that.posts == null) : this.posts.equals(that.posts));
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
        h ^= (posts == null) ? 0 : posts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondConversation.Context> {
      final RespondConversation.Posts.Mapper postsFieldMapper = new RespondConversation.Posts.Mapper();

      @Override
      public RespondConversation.Context map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final RespondConversation.Posts posts = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<RespondConversation.Posts>() {
          @Override
          public RespondConversation.Posts read(ResponseReader reader) {
            // The single Posts.Mapper held by this Context.Mapper maps the nested object.
            return postsFieldMapper.map(reader);
          }
        });
        return new RespondConversation.Context(__typename, posts);
      }
    }
  }

  /**
   * The context's posts connection: a required typename and an optional list of Edge1 entries.
   */
  public static class Posts {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final List<RespondConversation.Edge1> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Posts(String __typename, List<RespondConversation.Edge1> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null list is kept as null, distinct from an empty list.
      this.edges = edges;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<RespondConversation.Edge1> edges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is cast to Edge1 and written as an object through its marshaller, so the
          // list must hold only Edge1 instances.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((RespondConversation.Edge1) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Posts{"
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
      if (o instanceof Posts) {
        Posts that = (Posts) o;
        // List.equals is order-sensitive, so the same posts in a different order do not compare
        // equal.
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

    public static final class Mapper implements ResponseFieldMapper<RespondConversation.Posts> {
      final RespondConversation.Edge1.Mapper edge1FieldMapper = new RespondConversation.Edge1.Mapper();

      @Override
      public RespondConversation.Posts map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and mapped by the shared Edge1.Mapper, keeping
        // response order.
        final List<RespondConversation.Edge1> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<RespondConversation.Edge1>() {
          @Override
          public RespondConversation.Edge1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RespondConversation.Edge1>() {
              @Override
              public RespondConversation.Edge1 read(ResponseReader reader) {
                return edge1FieldMapper.map(reader);
              }
            });
          }
        });
        return new RespondConversation.Posts(__typename, edges);
      }
    }
  }

  /**
   * One post connection entry; it mirrors Edge but holds a Node1, which wraps a RespondPost
   * instead of participant profile fields.
   */
  public static class Edge1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final RespondConversation.Node1 node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge1(String __typename, RespondConversation.Node1 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null node is kept, so an entry can exist without a post behind it.
      this.node = node;
    }

    public String __typename() {
      return this.__typename;
    }

    public RespondConversation.Node1 node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // An absent node is written as a null object at index 1.
          writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge1{"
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
      if (o instanceof Edge1) {
        Edge1 that = (Edge1) o;
        // node compares equal when both are null or both are equal Node1 values.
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

    public static final class Mapper implements ResponseFieldMapper<RespondConversation.Edge1> {
      final RespondConversation.Node1.Mapper node1FieldMapper = new RespondConversation.Node1.Mapper();

      @Override
      public RespondConversation.Edge1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final RespondConversation.Node1 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<RespondConversation.Node1>() {
          @Override
          public RespondConversation.Node1 read(ResponseReader reader) {
            // The single Node1.Mapper held by this Edge1.Mapper maps every node it reads.
            return node1FieldMapper.map(reader);
          }
        });
        return new RespondConversation.Edge1(__typename, node);
      }
    }
  }

  /**
   * A context post node: a typename plus the RespondPost spread, keyed on the same four post
   * typenames as InitialPost and LatestPost.
   */
  public static class Node1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("RespondFacebookComment","RespondFacebookMessage","RespondFacebookVisitorPost","RespondTwitterDirectMessage"))};

    final String __typename;

    private final RespondConversation.Node1.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node1(String __typename, RespondConversation.Node1.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // fragments is required, so every Node1 carries a RespondPost.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public RespondConversation.Node1.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The RespondPost fields are marshalled into this node's writer after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node1{"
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
      if (o instanceof Node1) {
        Node1 that = (Node1) o;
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

    public static final class Mapper implements ResponseFieldMapper<RespondConversation.Node1> {
      final RespondConversation.Node1.Fragments.Mapper fragmentsFieldMapper = new RespondConversation.Node1.Fragments.Mapper();

      @Override
      public RespondConversation.Node1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional type handed to the callback decides whether RespondPost is decoded.
        final RespondConversation.Node1.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public RespondConversation.Node1.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RespondConversation.Node1(__typename, fragments);
      }
    }

    /**
     * Wrapper for the RespondPost spread under a context post node; null is rejected at
     * construction.
     */
    public static class Fragments {
      final RespondPost respondPost;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(RespondPost respondPost) {
        this.respondPost = Utils.checkNotNull(respondPost, "respondPost == null");
      }

      public RespondPost respondPost() {
        return this.respondPost;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final RespondPost $respondPost = respondPost;
            if ($respondPost != null) {
              $respondPost.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "respondPost=" + respondPost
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
          return this.respondPost.equals(that.respondPost);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A single field, so the hash is 1000003 ^ respondPost.hashCode().
          h ^= respondPost.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<RespondConversation.Node1.Fragments> {
        final RespondPost.Mapper respondPostFieldMapper = new RespondPost.Mapper();

        @Override
        public RespondConversation.Node1.Fragments map(ResponseReader reader, String conditionalType) {
          RespondPost respondPost = null;
          // A post node whose typename is outside RespondPost.POSSIBLE_TYPES ends in the
          // checkNotNull failure below, which fails the mapping of the whole conversation, not
          // just that list entry.
          if (RespondPost.POSSIBLE_TYPES.contains(conditionalType)) {
            respondPost = respondPostFieldMapper.map(reader);
          }
          return new RespondConversation.Node1.Fragments(Utils.checkNotNull(respondPost, "respondPost == null"));
        }
      }
    }
  }
}
