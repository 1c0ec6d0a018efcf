/*
 * Holds an account selected by a GraphQL fragment: a type name, an id of the ID custom scalar, a
 * restID, an optional avatar URL and a name. Mapper.map reads these five values by position
 * through $responseFields and passes them to the constructor, which rejects null for every field
 * except avatarUrl. marshaller writes the same values back through the same slots and uses the
 * custom-type path for id. Equality and hashing cover all five fields. toString and hashCode are
 * computed once and then cached.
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
import java.util.List;

import type.CustomType;

public class MentionAccount implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment mentionAccount on Account {\n"
      + "  __typename\n"
      + "  id\n"
      + "  restID\n"
      + "  avatarUrl\n"
      + "  name\n"
      + "}";

  /**
   * Slot 1 is built with forCustomType and CustomType.ID, so both the reader and the writer must
   * cast it to CustomTypeField; the boolean argument marks avatarUrl as the only nullable field.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("restID", "restID", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("avatarUrl", "avatarUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Account"));

  final String __typename;

  final String id;

  final String restID;

  final String avatarUrl;

  final String name;

  private transient volatile String $toString;

  /**
   * $hashCode is stored before $hashCodeMemoized is set, and both are volatile, so a reader that
   * sees the flag as true gets the completed value.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * checkNotNull throws with the given message when __typename, id, restID or name is null;
   * avatarUrl may be null.
   */
  public MentionAccount(String __typename, String id, String restID, String avatarUrl, String name) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.restID = Utils.checkNotNull(restID, "restID == null");
    this.avatarUrl = avatarUrl;
    this.name = Utils.checkNotNull(name, "name == null");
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

  public String avatarUrl() {
    return this.avatarUrl;
  }

  public String name() {
    return this.name;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], MentionAccount.this.__typename);
        // id goes through writeCustom rather than writeString so that it is written as the ID
        // custom scalar, even though it is held as a String.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], MentionAccount.this.id);
        writer.writeString($responseFields[2], MentionAccount.this.restID);
        writer.writeString($responseFields[3], MentionAccount.this.avatarUrl);
        writer.writeString($responseFields[4], MentionAccount.this.name);
      }
    };
  }

  @Override
  public String toString() {
    // A race can compute the string twice, but every computation gives identical text, so a
    // duplicate store is harmless.
    if ($toString == null) {
      $toString = "MentionAccount{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "restID=" + restID + ", "
        + "avatarUrl=" + avatarUrl + ", "
        + "name=" + name
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MentionAccount) {
      MentionAccount that = (MentionAccount) o;
      // Only avatarUrl needs the null-safe comparison, because the constructor has already
      // guaranteed that the other four fields are non-null.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.restID.equals(that.restID)
       && ((this.avatarUrl == null) ? (that.avatarUrl == null) : this.avatarUrl.equals(that.avatarUrl))
       && this.name.equals(that.name);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // h starts at 1, and each of the five fields is folded in by multiplying by 1000003
      // (wrapping on overflow) and then XOR-ing in its hash; a null avatarUrl contributes 0.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.restID.hashCode();
      h *= 1000003;
      h ^= (avatarUrl == null) ? 0 : avatarUrl.hashCode();
      h *= 1000003;
      h ^= this.name.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<MentionAccount> {
    @Override
    public MentionAccount map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType returns the value converted for the ID scalar, and here that value is
      // assigned to a String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String restID = reader.readString($responseFields[2]);
      final String avatarUrl = reader.readString($responseFields[3]);
      final String name = reader.readString($responseFields[4]);
      return new MentionAccount(__typename, id, restID, avatarUrl, name);
    }
  }
}
