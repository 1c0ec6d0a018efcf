/*
 * Holds a pending reply selected by a GraphQL fragment: a type name, a body, a creation time of
 * the DATETIME custom scalar, an id of the ID scalar and an optional send error. Mapper.map reads
 * the five values in $responseFields order and hands them to the constructor, which requires all
 * of them except sendError to be non-null. marshaller writes them back through the same slots and
 * sends createdAt and id down the custom-type path. createdAt is held as a plain Object, so
 * equality and hashing depend on whatever type the DATETIME conversion produces. toString and
 * hashCode are cached after their first use.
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

public class PostPendingReply implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment PostPendingReply on RespondPendingReply {\n"
      + "  __typename\n"
      + "  body\n"
      + "  createdAt\n"
      + "  id\n"
      + "  sendError\n"
      + "}";

  /**
   * Slots 2 and 3 are custom-type fields (DATETIME and ID), so the read and write calls must cast
   * them to CustomTypeField; sendError in slot 4 is the only field marked nullable.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("body", "body", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("sendError", "sendError", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * This lists two concrete reply types rather than the RespondPendingReply name that
   * FRAGMENT_DEFINITION targets.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("RespondFacebookPendingReply", "RespondTwitterPendingReply"));

  final String __typename;

  final String body;

  /**
   * It is typed as Object because the Java type of the DATETIME scalar comes from the custom-type
   * conversion, not from this class.
   */
  final Object createdAt;

  final String id;

  final String sendError;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * The flag is set only after $hashCode is written, and both fields are volatile, so any thread
   * that sees true reads the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * checkNotNull throws with its message for a null __typename, body, createdAt or id; sendError
   * alone may be null.
   */
  public PostPendingReply(String __typename, String body, Object createdAt, String id, String sendError) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.body = Utils.checkNotNull(body, "body == null");
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.sendError = sendError;
  }

  public String __typename() {
    return this.__typename;
  }

  public String body() {
    return this.body;
  }

  public Object createdAt() {
    return this.createdAt;
  }

  public String id() {
    return this.id;
  }

  public String sendError() {
    return this.sendError;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], PostPendingReply.this.__typename);
        writer.writeString($responseFields[1], PostPendingReply.this.body);
        // createdAt is passed to writeCustom as it came in, so writing it back relies on the
        // DATETIME conversion accepting that object.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], PostPendingReply.this.createdAt);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], PostPendingReply.this.id);
        writer.writeString($responseFields[4], PostPendingReply.this.sendError);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "PostPendingReply{"
        + "__typename=" + __typename + ", "
        + "body=" + body + ", "
        + "createdAt=" + createdAt + ", "
        + "id=" + id + ", "
        + "sendError=" + sendError
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostPendingReply) {
      PostPendingReply that = (PostPendingReply) o;
      return this.__typename.equals(that.__typename)
       && this.body.equals(that.body)
       && this.createdAt.equals(that.createdAt)
       && this.id.equals(that.id)
       && ((this.sendError == null) ? (that.sendError == null) : this.sendError.equals(that.sendError));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Five rounds run, each multiplying by 1000003 (wrapping on overflow) and XOR-ing in a field
      // hash; a null sendError XORs in 0, so it leaves the product unchanged.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.body.hashCode();
      h *= 1000003;
      h ^= this.createdAt.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (sendError == null) ? 0 : sendError.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<PostPendingReply> {
    @Override
    public PostPendingReply map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String body = reader.readString($responseFields[1]);
      // The cast to Object accepts any type that the DATETIME conversion returns, and a null read
      // here is rejected by the constructor.
      final Object createdAt = (Object) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final String sendError = reader.readString($responseFields[4]);
      return new PostPendingReply(__typename, body, createdAt, id, sendError);
    }
  }
}
