/*
 * Immutable GraphQL input object with a required conversation ID and an optional client mutation
 * ID, built through the nested Builder and serialized by marshaller(). The conversation ID is
 * always written as an IDREF custom value. The mutation ID is an Apollo Input written only when
 * defined, so leaving it unset omits it and setting it to null sends null.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RespondConversationCloseInput implements InputType {
  private final Object respondConversationId;

  private final Input<String> clientMutationId;

  /**
   * Cached hashCode(). Both fields are final, and the hash is stored before the volatile flag so a
   * thread that sees the flag sees the value.
   */
  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  RespondConversationCloseInput(Object respondConversationId,
      Input<String> clientMutationId) {
    this.respondConversationId = respondConversationId;
    this.clientMutationId = clientMutationId;
  }

  public Object respondConversationId() {
    return this.respondConversationId;
  }

  /**
   * A unique identifier for the client performing the mutation.
   */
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
        writer.writeCustom("respondConversationId", CustomType.IDREF, respondConversationId);
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Two rounds of multiply-by-1000003 then XOR: first the conversation ID's hash, then the
      // Input's. Neither can be null once build() has passed.
      int h = 1;
      h *= 1000003;
      h ^= respondConversationId.hashCode();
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
    if (o instanceof RespondConversationCloseInput) {
      RespondConversationCloseInput that = (RespondConversationCloseInput) o;
      return this.respondConversationId.equals(that.respondConversationId)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private Object respondConversationId;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder respondConversationId(Object respondConversationId) {
      this.respondConversationId = respondConversationId;
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationId(String clientMutationId) {
      // A null argument still becomes a defined Input, so the marshaller writes clientMutationId
      // as null instead of skipping it.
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

    public RespondConversationCloseInput build() {
      // Fails fast on a missing conversation ID, which marshal, hashCode and equals all use
      // without a null check.
      Utils.checkNotNull(respondConversationId, "respondConversationId == null");
      return new RespondConversationCloseInput(respondConversationId, clientMutationId);
    }
  }
}
