/*
 * Holds a GraphQL fragment result with two required strings, the typename and the Facebook id, and
 * converts it in both directions. The nested Mapper reads them from a ResponseReader in the order
 * of $responseFields, and marshaller writes them back to a ResponseWriter under the same field
 * descriptors. Instances are immutable, and toString and hashCode are computed once and cached in
 * volatile fields.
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

public class RespondFacebookSocialAccount implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment respondFacebookSocialAccount on FacebookAccount {\n"
      + "  __typename\n"
      + "  idOnFacebook\n"
      + "}";

  /**
   * Position in this array is the contract shared by marshaller and Mapper: index 0 is __typename
   * and index 1 is idOnFacebook. Both are marked non-optional, so reordering entries without
   * updating both users would swap the values.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("idOnFacebook", "idOnFacebook", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("FacebookPageAccount"));

  final String __typename;

  final String idOnFacebook;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Both arguments are rejected when null, so the getters, equals and hashCode never see null.
   */
  public RespondFacebookSocialAccount(String __typename, String idOnFacebook) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.idOnFacebook = Utils.checkNotNull(idOnFacebook, "idOnFacebook == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String idOnFacebook() {
    return this.idOnFacebook;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], RespondFacebookSocialAccount.this.__typename);
        writer.writeString($responseFields[1], RespondFacebookSocialAccount.this.idOnFacebook);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "RespondFacebookSocialAccount{"
        + "__typename=" + __typename + ", "
        + "idOnFacebook=" + idOnFacebook
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RespondFacebookSocialAccount) {
      RespondFacebookSocialAccount that = (RespondFacebookSocialAccount) o;
      return this.__typename.equals(that.__typename)
       && this.idOnFacebook.equals(that.idOnFacebook);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // $hashCode is stored before the flag is set, and both are volatile, so a thread that sees the
    // flag true also sees the stored hash. Concurrent first calls may both compute it, but they
    // get the same value from the final fields.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.idOnFacebook.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<RespondFacebookSocialAccount> {
    @Override
    public RespondFacebookSocialAccount map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String idOnFacebook = reader.readString($responseFields[1]);
      return new RespondFacebookSocialAccount(__typename, idOnFacebook);
    }
  }
}
