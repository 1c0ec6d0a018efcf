/*
 * Carries one organization record from a GraphQL response: three required strings (type name, urn,
 * name) and two optional ones. The Mapper reads them in $responseFields order and the constructor
 * enforces the required ones; marshaller() writes them back in the same order, and toString and
 * hashCode are cached after first use.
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

public class LinkedInOrganization implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment LinkedInOrganization on LinkedinOrganization {\n"
      + "  __typename\n"
      + "  urn\n"
      + "  name\n"
      + "  vanityName\n"
      + "  avatarUrl\n"
      + "}";

  /**
   * Index order is shared by marshaller() and Mapper; the fourth argument marks vanityName and
   * avatarUrl optional, which is why only those two skip the constructor's null checks.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("vanityName", "vanityName", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("avatarUrl", "avatarUrl", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("LinkedinOrganization"));

  final String __typename;

  final String urn;

  final String name;

  final String vanityName;

  final String avatarUrl;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Required strings are rejected when null with a message naming the field; vanityName and
   * avatarUrl are stored as given, null included.
   */
  public LinkedInOrganization(String __typename, String urn, String name, String vanityName, String avatarUrl) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.urn = Utils.checkNotNull(urn, "urn == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.vanityName = vanityName;
    this.avatarUrl = avatarUrl;
  }

  public String __typename() {
    return this.__typename;
  }

  public String urn() {
    return this.urn;
  }

  public String name() {
    return this.name;
  }

  public String vanityName() {
    return this.vanityName;
  }

  public String avatarUrl() {
    return this.avatarUrl;
  }

  /**
   * Writes all five strings in array order, null optional values included; each call returns a new
   * callback bound to this instance.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], LinkedInOrganization.this.__typename);
        writer.writeString($responseFields[1], LinkedInOrganization.this.urn);
        writer.writeString($responseFields[2], LinkedInOrganization.this.name);
        writer.writeString($responseFields[3], LinkedInOrganization.this.vanityName);
        writer.writeString($responseFields[4], LinkedInOrganization.this.avatarUrl);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "LinkedInOrganization{"
        + "__typename=" + __typename + ", "
        + "urn=" + urn + ", "
        + "name=" + name + ", "
        + "vanityName=" + vanityName + ", "
        + "avatarUrl=" + avatarUrl
        + "}";
    }
    return $toString;
  }

  /**
   * Required fields are compared directly since they cannot be null; the two optional ones use a
   * null-aware check, so two records that both lack a vanity name still count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LinkedInOrganization) {
      LinkedInOrganization that = (LinkedInOrganization) o;
      return this.__typename.equals(that.__typename)
       && this.urn.equals(that.urn)
       && this.name.equals(that.name)
       && ((this.vanityName == null) ? (that.vanityName == null) : this.vanityName.equals(that.vanityName))
       && ((this.avatarUrl == null) ? (that.avatarUrl == null) : this.avatarUrl.equals(that.avatarUrl));
    }
    return false;
  }

  /**
   * Folds the five fields left to right as h = (h * 1000003) ^ part, with a null optional field
   * contributing 0 and the int product wrapping on overflow; if the type name hashed to 0, the
   * second step would compute 1000003 * 1000003, which wraps to -721379959.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.urn.hashCode();
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= (vanityName == null) ? 0 : vanityName.hashCode();
      h *= 1000003;
      h ^= (avatarUrl == null) ? 0 : avatarUrl.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Holds no state: reads each field through its array entry and leaves null checks to the
   * constructor, so a missing urn or name surfaces as an exception from construction.
   */
  public static final class Mapper implements ResponseFieldMapper<LinkedInOrganization> {
    @Override
    public LinkedInOrganization map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String urn = reader.readString($responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      final String vanityName = reader.readString($responseFields[3]);
      final String avatarUrl = reader.readString($responseFields[4]);
      return new LinkedInOrganization(__typename, urn, name, vanityName, avatarUrl);
    }
  }
}
