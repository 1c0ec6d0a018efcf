/*
 * Holds the three string values a TwitterAccount response yields for this fragment. Mapper builds
 * it from a ResponseReader, and marshaller() writes it back to a ResponseWriter. Both index
 * $responseFields by position, so the array order, the read order and the write order must stay
 * aligned. Instances are immutable, and toString and hashCode are computed once, then cached in
 * transient volatile fields.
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

public class RespondTwitterSocialAccount implements GraphqlFragment {
  /**
   * GraphQL text of the fragment; its three selections match the three entries of $responseFields
   * in the same order.
   */
  public static final String FRAGMENT_DEFINITION = "fragment respondTwitterSocialAccount on TwitterAccount {\n"
      + "  __typename\n"
      + "  idOnTwitter\n"
      + "  screenName\n"
      + "}";

  /**
   * Each entry is marked not optional (the false argument) and has no conditions. Mapper and
   * marshaller reach the entries by index 0, 1 and 2, so reordering them would swap which value
   * goes to which key.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("idOnTwitter", "idOnTwitter", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("screenName", "screenName", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("TwitterAccount"));

  final String __typename;

  final String idOnTwitter;

  final String screenName;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Every argument must be non-null. Utils.checkNotNull rejects a null with the quoted message, so
   * a response lacking any of the three values cannot produce an instance.
   */
  public RespondTwitterSocialAccount(String __typename, String idOnTwitter, String screenName) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.idOnTwitter = Utils.checkNotNull(idOnTwitter, "idOnTwitter == null");
    this.screenName = Utils.checkNotNull(screenName, "screenName == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String idOnTwitter() {
    return this.idOnTwitter;
  }

  public String screenName() {
    return this.screenName;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], RespondTwitterSocialAccount.this.__typename);
        writer.writeString($responseFields[1], RespondTwitterSocialAccount.this.idOnTwitter);
        writer.writeString($responseFields[2], RespondTwitterSocialAccount.this.screenName);
      }
    };
  }

  @Override
  public String toString() {
    // Built on first use and reused afterwards; this is valid only because all three fields are
    // final.
    if ($toString == null) {
      $toString = "RespondTwitterSocialAccount{"
        + "__typename=" + __typename + ", "
        + "idOnTwitter=" + idOnTwitter + ", "
        + "screenName=" + screenName
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RespondTwitterSocialAccount) {
      RespondTwitterSocialAccount that = (RespondTwitterSocialAccount) o;
      return this.__typename.equals(that.__typename)
       && this.idOnTwitter.equals(that.idOnTwitter)
       && this.screenName.equals(that.screenName);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed lazily. h starts at 1; for each field it is multiplied by 1000003 and then XORed
    // with that field's hash, and int overflow simply wraps. Concurrent first calls may each
    // compute the value, but they store the same number.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.idOnTwitter.hashCode();
      h *= 1000003;
      h ^= this.screenName.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Reads the three strings in $responseFields order and hands them to the constructor. That
   * constructor throws if any of them came back null.
   */
  public static final class Mapper implements ResponseFieldMapper<RespondTwitterSocialAccount> {
    @Override
    public RespondTwitterSocialAccount map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String idOnTwitter = reader.readString($responseFields[1]);
      final String screenName = reader.readString($responseFields[2]);
      return new RespondTwitterSocialAccount(__typename, idOnTwitter, screenName);
    }
  }
}
