/*
 * Carries the arguments of a conversation-reply mutation input and writes them as GraphQL input
 * fields. The nested Builder collects a required conversation ID and body plus an optional client
 * mutation ID. build() rejects null required values, and marshaller() later writes the fields in a
 * fixed order. Instances are immutable and cache their hash code after first use.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RespondConversationReplyTwitterInput implements InputType {
  private final Object respondConversationId;

  private final String body;

  /**
   * Kept as an Input so that "never set" differs from "set to null"; marshal omits the key only
   * when it was never set.
   */
  private final Input<String> clientMutationId;

  /**
   * $hashCodeMemoized marks this value as valid, rather than a zero check, so a hash that really
   * equals 0 is still cached.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  RespondConversationReplyTwitterInput(final Object respondConversationId, final String body,
      final Input<String> clientMutationId) {
    this.respondConversationId = respondConversationId;
    this.body = body;
    this.clientMutationId = clientMutationId;
  }

  /**
   * @return The ID of the conversation to reply to.
   */
  public Object respondConversationId() {
    return respondConversationId;
  }

  /**
   * @return The body of the reply.
   */
  public String body() {
    return body;
  }

  /**
   * @return A unique identifier for the client performing the mutation.
   */
  public String clientMutationId() {
    return clientMutationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally because build() rejected null for this and for body. It goes
        // through writeCustom with CustomType.IDREF rather than writeString.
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
    if (!$hashCodeMemoized) {
      // Each field is folded in by a multiply then an XOR, and int overflow wraps. Starting from
      // 1, the first step gives 1000003 ^ respondConversationId.hashCode(). There are no null
      // checks because build() guarantees the required fields are non-null.
      int h = 1;
      h *= 1000003;
      h ^= respondConversationId.hashCode();
      h *= 1000003;
      h ^= body.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      // The hash is stored before the flag, so a thread that reads the volatile flag as true also
      // sees the hash.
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
    if (o instanceof RespondConversationReplyTwitterInput) {
      RespondConversationReplyTwitterInput that = (RespondConversationReplyTwitterInput) o;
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

    public Builder body(String body) {
      this.body = body;
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationId(String clientMutationId) {
      // fromNullable marks even null as defined, so passing null sends an explicit null instead of
      // omitting the key.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public RespondConversationReplyTwitterInput build() {
      // Required values are checked here, not in the setters; a missing one throws a
      // NullPointerException with this message.
      Utils.checkNotNull(respondConversationId, "respondConversationId == null");
      Utils.checkNotNull(body, "body == null");
      return new RespondConversationReplyTwitterInput(respondConversationId, body, clientMutationId);
    }
  }
}
