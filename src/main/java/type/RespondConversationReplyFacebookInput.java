/*
 * Builds the input object for replying to a conversation: a required conversation reference, a
 * required text body and an optional client mutation id. The Builder holds the required values as
 * plain fields and the optional one as an Input. build() throws if either required value is
 * missing, which lets marshaller(), equals and hashCode use both without null checks. After
 * construction the object is immutable, and its hash is cached on first use.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RespondConversationReplyFacebookInput implements InputType {
  /**
   * Required; written through the IDREF custom type, which is why it is held as Object.
   */
  private final Object respondConversationId;

  /**
   * Required reply text, stored unwrapped and always sent.
   */
  private final String body;

  private final Input<String> clientMutationId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  RespondConversationReplyFacebookInput(Object respondConversationId, String body,
      Input<String> clientMutationId) {
    this.respondConversationId = respondConversationId;
    this.body = body;
    this.clientMutationId = clientMutationId;
  }

  public Object respondConversationId() {
    return this.respondConversationId;
  }

  public String body() {
    return this.body;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Both required fields are written unconditionally, in this order, and only the optional
        // mutation id is guarded by its defined flag.
        writer.writeCustom("respondConversationId", CustomType.IDREF, respondConversationId);
        writer.writeString("body", body);
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Depends on build() having rejected null references and bodies, since both hashCode() calls
    // dereference them. Trace: h = 1000003 after the first multiply, XOR the reference's hash,
    // then repeat for body and clientMutationId; overflow wraps.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= respondConversationId.hashCode();
      h *= 1000003;
      h ^= body.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RespondConversationReplyFacebookInput) {
      RespondConversationReplyFacebookInput that = (RespondConversationReplyFacebookInput) o;
      // The body is compared as a String, so it must match exactly, including letter case.
      return this.respondConversationId.equals(that.respondConversationId)
       && this.body.equals(that.body)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private Object respondConversationId;

    private String body;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder respondConversationId(Object respondConversationId) {
      this.respondConversationId = respondConversationId;
      return this;
    }

    /**
     * Not checked here; a null body is caught only when build() runs.
     */
    public Builder body(String body) {
      this.body = body;
      return this;
    }

    /**
     * Null still yields a defined Input through Input.fromNullable, so the request carries an
     * explicit null.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Pass Input.absent() to omit the field again; a null wrapper throws NullPointerException.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Checks the reference before the body, so when both are missing the exception message names
     * respondConversationId.
     */
    public RespondConversationReplyFacebookInput build() {
      Utils.checkNotNull(respondConversationId, "respondConversationId == null");
      Utils.checkNotNull(body, "body == null");
      return new RespondConversationReplyFacebookInput(respondConversationId, body, clientMutationId);
    }
  }
}
