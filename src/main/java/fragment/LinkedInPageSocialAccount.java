/*
 * Holds the result of a GraphQL fragment that selects a type name, a required page id and an
 * optional vanity name from a LinkedinPageAccount object. Mapper.map reads the three values from a
 * response in the order of $responseFields and passes them to the constructor. marshaller writes
 * the same values back through the same array slots. Because both sides index into the shared
 * $responseFields array, its positions must stay in step with every read and write call. Instances
 * are immutable apart from the lazily cached toString and hashCode values.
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

public class LinkedInPageSocialAccount implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment linkedInPageSocialAccount on LinkedinPageAccount {\n"
      + "  __typename\n"
      + "  idOnLinkedin\n"
      + "  vanityName\n"
      + "}";

  /**
   * Each entry gives the response name, the field name, no arguments, whether the value may be
   * null, and no conditions; only vanityName is marked nullable, which matches the constructor
   * checking the other two.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("idOnLinkedin", "idOnLinkedin", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("vanityName", "vanityName", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("LinkedinPageAccount"));

  final String __typename;

  final String idOnLinkedin;

  final String vanityName;

  private transient volatile String $toString;

  /**
   * This flag is set only after $hashCode is stored, and both fields are volatile, so a thread
   * that sees the flag as true also sees the finished hash.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * A null __typename or idOnLinkedin fails here through checkNotNull with the given message,
   * while a null vanityName is accepted.
   */
  public LinkedInPageSocialAccount(String __typename, String idOnLinkedin, String vanityName) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.idOnLinkedin = Utils.checkNotNull(idOnLinkedin, "idOnLinkedin == null");
    this.vanityName = vanityName;
  }

  public String __typename() {
    return this.__typename;
  }

  public String idOnLinkedin() {
    return this.idOnLinkedin;
  }

  public String vanityName() {
    return this.vanityName;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], LinkedInPageSocialAccount.this.__typename);
        writer.writeString($responseFields[1], LinkedInPageSocialAccount.this.idOnLinkedin);
        writer.writeString($responseFields[2], LinkedInPageSocialAccount.this.vanityName);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may race and both build the string, but each build yields the same text, so the
    // cache stays consistent.
    if ($toString == null) {
      $toString = "LinkedInPageSocialAccount{"
        + "__typename=" + __typename + ", "
        + "idOnLinkedin=" + idOnLinkedin + ", "
        + "vanityName=" + vanityName
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LinkedInPageSocialAccount) {
      LinkedInPageSocialAccount that = (LinkedInPageSocialAccount) o;
      // vanityName is compared null-safely, so two instances that both have a null vanity name
      // count as equal.
      return this.__typename.equals(that.__typename)
       && this.idOnLinkedin.equals(that.idOnLinkedin)
       && ((this.vanityName == null) ? (that.vanityName == null) : this.vanityName.equals(that.vanityName));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003, with int overflow wrapping, and then
    // XOR-ing in the field's hash; a null vanityName XORs in 0, leaving h equal to the product
    // from the last multiply.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.idOnLinkedin.hashCode();
      h *= 1000003;
      h ^= (vanityName == null) ? 0 : vanityName.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<LinkedInPageSocialAccount> {
    @Override
    public LinkedInPageSocialAccount map(ResponseReader reader) {
      // Reads must follow the array order, and a null read for a required field makes the
      // constructor throw.
      final String __typename = reader.readString($responseFields[0]);
      final String idOnLinkedin = reader.readString($responseFields[1]);
      final String vanityName = reader.readString($responseFields[2]);
      return new LinkedInPageSocialAccount(__typename, idOnLinkedin, vanityName);
    }
  }
}
