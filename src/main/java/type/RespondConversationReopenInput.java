/*
 * Describes a GraphQL input object with one required conversation reference and an optional client
 * mutation id. The Builder stores the reference directly and wraps the mutation id in an Input.
 * build() refuses a missing reference, so marshaller(), equals and hashCode can dereference it
 * without a null check.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RespondConversationReopenInput implements InputType {
  /**
   * Required, and not wrapped in Input; typed as Object because it is written through the IDREF
   * custom type adapter.
   */
  private final Object respondConversationId;

  private final Input<String> clientMutationId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so callers outside the package must go through Builder.build(), which rejects
   * a null reference.
   */
  RespondConversationReopenInput(Object respondConversationId, Input<String> clientMutationId) {
    this.respondConversationId = respondConversationId;
    this.clientMutationId = clientMutationId;
  }

  public Object respondConversationId() {
    return this.respondConversationId;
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
        // Always written, with no defined check, since the field is required. clientMutationId is
        // added only when it is defined.
        writer.writeCustom("respondConversationId", CustomType.IDREF, respondConversationId);
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Calls respondConversationId.hashCode() directly, which relies on build() having rejected
    // null. Trace: 1 * 1000003, XOR the reference's hash, times 1000003, XOR the mutation id
    // wrapper's hash; int overflow wraps.
    if (!$hashCodeMemoized) {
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
    if (o instanceof RespondConversationReopenInput) {
      RespondConversationReopenInput that = (RespondConversationReopenInput) o;
      // The reference is compared with its own equals, and the mutation id by its Input wrapper.
      return this.respondConversationId.equals(that.respondConversationId)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Stays null until the setter runs; build() throws NullPointerException if it is still null.
     */
    private Object respondConversationId;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder respondConversationId(Object respondConversationId) {
      this.respondConversationId = respondConversationId;
      return this;
    }

    /**
     * Input.fromNullable leaves the field defined even for null, so null is sent as an explicit
     * null.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * The check guards the one required field; leaving clientMutationId unset is allowed.
     */
    public RespondConversationReopenInput build() {
      Utils.checkNotNull(respondConversationId, "respondConversationId == null");
      return new RespondConversationReopenInput(respondConversationId, clientMutationId);
    }
  }
}
