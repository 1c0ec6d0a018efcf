/*
 * Immutable GraphQL input object with a required conversation ID and an optional account ID and
 * client mutation ID, built through the nested Builder and serialized by marshaller(). build()
 * throws if the conversation ID was never set. The two optional values are Apollo Input wrappers
 * written only when defined, so an unset one is omitted and one set to null is sent as null.
 * hashCode() and equals() use all three fields.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RespondConversationAssignInput implements InputType {
  private final Object respondConversationId;

  private final Input<Object> accountId;

  private final Input<String> clientMutationId;

  /**
   * Memoized hashCode(). This is valid because every field is final, and the hash is stored before
   * the volatile flag so other threads never read a half-set cache.
   */
  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  RespondConversationAssignInput(Object respondConversationId,
      Input<Object> accountId, Input<String> clientMutationId) {
    this.respondConversationId = respondConversationId;
    this.accountId = accountId;
    this.clientMutationId = clientMutationId;
  }

  public Object respondConversationId() {
    return this.respondConversationId;
  }

  /**
   * Returns null whether accountId was never set or was explicitly set to null.
   */
  public Object accountId() {
    return this.accountId.value;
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
        // Always written, tagged as an IDREF custom value; build() has already ensured it is not
        // null.
        writer.writeCustom("respondConversationId", CustomType.IDREF, respondConversationId);
        if (accountId.defined) {
          // Writes the stored account ID as an IDREF custom value, passing null through when it
          // was set to null.
          writer.writeCustom("accountId", CustomType.IDREF, accountId.value != null ? accountId.value : null);
        }
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // respondConversationId is dereferenced without a check, which holds because build() rejects
      // null.
      h ^= respondConversationId.hashCode();
      h *= 1000003;
      h ^= accountId.hashCode();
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
    if (o instanceof RespondConversationAssignInput) {
      RespondConversationAssignInput that = (RespondConversationAssignInput) o;
      return this.respondConversationId.equals(that.respondConversationId)
       && this.accountId.equals(that.accountId)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private Object respondConversationId;

    private Input<Object> accountId = Input.absent();

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder respondConversationId(Object respondConversationId) {
      this.respondConversationId = respondConversationId;
      return this;
    }

    /**
     * ID of account to assign conversation to
     */
    public Builder accountId(Object accountId) {
      // fromNullable marks even a null account ID as defined, so accountId(null) asks for an
      // explicit null rather than omitting the field.
      this.accountId = Input.fromNullable(accountId);
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * ID of account to assign conversation to
     */
    public Builder accountIdInput(Input<Object> accountId) {
      this.accountId = Utils.checkNotNull(accountId, "accountId == null");
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public RespondConversationAssignInput build() {
      // The only required field. The Input fields need no check since they start absent and their
      // setters never store null.
      Utils.checkNotNull(respondConversationId, "respondConversationId == null");
      return new RespondConversationAssignInput(respondConversationId, accountId, clientMutationId);
    }
  }
}
