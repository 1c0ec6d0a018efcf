/*
 * Models a post fragment and its author as immutable values and moves them between a GraphQL
 * response and Java objects. RespondPost.Mapper reads the scalar fields, then hands the author
 * sub-object to Author.Mapper through readObject. marshaller mirrors this, writing the scalars and
 * delegating the author to Author's own marshaller. At both levels each $responseFields index
 * names one field for reading and writing, so the array order, the reads in map and the writes in
 * marshal must stay in step. title and publishedAt may be null, and all other fields are required.
 */
package fragment;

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

public class RespondPost implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment RespondPost on RespondPost {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  body\n"
      + "  createdAt\n"
      + "  publishedAt\n"
      + "  author {\n"
      + "    __typename\n"
      + "    id\n"
      + "    idOnSocialNetwork\n"
      + "    username\n"
      + "    name\n"
      + "    picture\n"
      + "  }\n"
      + "}";

  /**
   * The boolean after the argument map marks a field optional: only title (index 2) and
   * publishedAt (index 5) pass true, matching the fields the constructor leaves unchecked. id and
   * the two dates are custom scalars, so they go through CustomTypeField with CustomType.ID and
   * CustomType.DATETIME.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("body", "body", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("publishedAt", "publishedAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("RespondFacebookComment", "RespondFacebookMessage", "RespondFacebookVisitorPost", "RespondTwitterDirectMessage"));

  final String __typename;

  final String id;

  final String title;

  final String body;

  final Date createdAt;

  final Date publishedAt;

  final RespondPost.Author author;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Null checks cover exactly the non-optional response fields. title and publishedAt are stored
   * as given, which is why equals, hashCode and toString treat them as possibly null.
   */
  public RespondPost(String __typename, String id, String title, String body, Date createdAt, Date publishedAt, RespondPost.Author author) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = title;
    this.body = Utils.checkNotNull(body, "body == null");
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    this.publishedAt = publishedAt;
    this.author = Utils.checkNotNull(author, "author == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String title() {
    return this.title;
  }

  public String body() {
    return this.body;
  }

  public Date createdAt() {
    return this.createdAt;
  }

  public Date publishedAt() {
    return this.publishedAt;
  }

  public RespondPost.Author author() {
    return this.author;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], RespondPost.this.__typename);
        // The cast holds because index 1 was built with forCustomType; putting a non-custom field
        // in that slot would fail here at run time.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], RespondPost.this.id);
        writer.writeString($responseFields[2], RespondPost.this.title);
        writer.writeString($responseFields[3], RespondPost.this.body);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], RespondPost.this.createdAt);
        // publishedAt may be null here and is passed on unchanged for this optional field.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], RespondPost.this.publishedAt);
        // The author is written as a nested object whose contents come from Author's marshaller,
        // so changes to Author's fields are picked up here without edits to this method.
        writer.writeObject($responseFields[6], RespondPost.this.author.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "RespondPost{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "body=" + body + ", "
        + "createdAt=" + createdAt + ", "
        + "publishedAt=" + publishedAt + ", "
        + "author=" + author
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RespondPost) {
      RespondPost that = (RespondPost) o;
      // Required fields are compared directly, and the two optional ones use a null-safe test, so
      // two posts that both lack a title can be equal. The dates compare through Date.equals, that
      // is by millisecond value, and author compares through Author.equals.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && this.body.equals(that.body)
       && this.createdAt.equals(that.createdAt)
       && ((this.publishedAt == null) ? (that.publishedAt == null) : this.publishedAt.equals(that.publishedAt))
       && this.author.equals(that.author);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, letting int overflow
    // wrap. Starting from 1, the first step gives 1000003 XOR __typename.hashCode(). A null title
    // or publishedAt contributes 0, which leaves h as the multiply made it, so field position
    // still affects the result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= this.body.hashCode();
      h *= 1000003;
      h ^= this.createdAt.hashCode();
      h *= 1000003;
      h ^= (publishedAt == null) ? 0 : publishedAt.hashCode();
      h *= 1000003;
      h ^= this.author.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<RespondPost> {
    /**
     * One Author.Mapper is kept per Mapper and reused on every map call; it holds no state between
     * calls.
     */
    final RespondPost.Author.Mapper authorFieldMapper = new RespondPost.Author.Mapper();

    @Override
    public RespondPost map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The local variable types fix what each custom scalar must come back as: String for ID and
      // Date for DATETIME.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String body = reader.readString($responseFields[3]);
      final Date createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final Date publishedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      // readObject passes this callback a reader for the author sub-object, and the callback
      // builds the Author from it.
      final RespondPost.Author author = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<RespondPost.Author>() {
        @Override
        public RespondPost.Author read(ResponseReader reader) {
          return authorFieldMapper.map(reader);
        }
      });
      // If the response left any required field null, the constructor rejects it, so a malformed
      // response fails here rather than producing a partial post.
      return new RespondPost(__typename, id, title, body, createdAt, publishedAt, author);
    }
  }

  public static class Author {
    /**
     * The same layout rule as the outer array applies: indices 0 to 5 are used by both
     * Author.marshaller and Author.Mapper. Only username, name and picture are optional.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("idOnSocialNetwork", "idOnSocialNetwork", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("username", "username", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("picture", "picture", null, true, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    final String id;

    final String idOnSocialNetwork;

    final String username;

    final String name;

    final String picture;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename, id and idOnSocialNetwork must be non-null; the other three may be null, matching
     * the optional flags in $responseFields.
     */
    public Author(String __typename, String id, String idOnSocialNetwork, String username, String name, String picture) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.idOnSocialNetwork = Utils.checkNotNull(idOnSocialNetwork, "idOnSocialNetwork == null");
      this.username = username;
      this.name = name;
      this.picture = picture;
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

    /**
     * Returns a new marshaller on each call. It reads the Author's final fields, so it writes the
     * same values whenever it runs.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], idOnSocialNetwork);
          writer.writeString($responseFields[3], username);
          writer.writeString($responseFields[4], name);
          writer.writeString($responseFields[5], picture);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "idOnSocialNetwork=" + idOnSocialNetwork + ", "
          + "username=" + username + ", "
          + "name=" + name + ", "
          + "picture=" + picture
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author) {
        Author that = (Author) o;
        // The three required strings compare directly and the three optional ones null-safely, so
        // an author with no username equals another with no username when the rest match.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.idOnSocialNetwork.equals(that.idOnSocialNetwork)
         && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.picture == null) ? (that.picture == null) : this.picture.equals(that.picture));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme as the outer hashCode, over six fields; a null
      // username, name or picture adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= idOnSocialNetwork.hashCode();
        h *= 1000003;
        h ^= (username == null) ? 0 : username.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (picture == null) ? 0 : picture.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RespondPost.Author> {
      @Override
      public RespondPost.Author map(ResponseReader reader) {
        // Reads follow the array order and mirror the writes in Author.marshaller.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String idOnSocialNetwork = reader.readString($responseFields[2]);
        final String username = reader.readString($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final String picture = reader.readString($responseFields[5]);
        return new RespondPost.Author(__typename, id, idOnSocialNetwork, username, name, picture);
      }
    }
  }
}
