/*
 * Immutable GraphQL input object with three optional string fields: a client subscription ID, an
 * account ID and a conversation ID. All three are wrapped in Apollo Input and set through the
 * nested Builder. build() performs no checks, so an object with every field absent is valid and
 * marshals to no fields at all. marshaller() writes each defined field in declaration order, the
 * first as a plain string and the other two as ID custom values. hashCode() and equals() use all
 * three fields.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RespondConversationAssignedInput implements InputType {
  private final Input<String> clientSubscriptionId;

  private final Input<String> respondSocialAccountId;

  private final Input<String> conversationId;

  /**
   * Cached hashCode(). The fields are final, so the value never goes stale, and it is written
   * before the volatile flag is set.
   */
  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  RespondConversationAssignedInput(Input<String> clientSubscriptionId,
      Input<String> respondSocialAccountId, Input<String> conversationId) {
    this.clientSubscriptionId = clientSubscriptionId;
    this.respondSocialAccountId = respondSocialAccountId;
    this.conversationId = conversationId;
  }

  public String clientSubscriptionId() {
    return this.clientSubscriptionId.value;
  }

  /**
   * null here means either absent or explicitly null; the getter hides which.
   */
  public String respondSocialAccountId() {
    return this.respondSocialAccountId.value;
  }

  public String conversationId() {
    return this.conversationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientSubscriptionId.defined) {
          writer.writeString("clientSubscriptionId", clientSubscriptionId.value);
        }
        if (respondSocialAccountId.defined) {
          // Although held as a String, the account ID goes through writeCustom tagged
          // CustomType.ID rather than writeString; a defined null is written as null.
          writer.writeCustom("respondSocialAccountId", CustomType.ID, respondSocialAccountId.value != null ? respondSocialAccountId.value : null);
        }
        if (conversationId.defined) {
          writer.writeCustom("conversationId", CustomType.ID, conversationId.value != null ? conversationId.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1 and, for each field in order, multiplies by 1000003 and XORs in that field's
      // Input hash. The Input fields are never null, because they start absent and the *Input
      // setters reject null.
      int h = 1;
      h *= 1000003;
      h ^= clientSubscriptionId.hashCode();
      h *= 1000003;
      h ^= respondSocialAccountId.hashCode();
      h *= 1000003;
      h ^= conversationId.hashCode();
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
    if (o instanceof RespondConversationAssignedInput) {
      RespondConversationAssignedInput that = (RespondConversationAssignedInput) o;
      return this.clientSubscriptionId.equals(that.clientSubscriptionId)
       && this.respondSocialAccountId.equals(that.respondSocialAccountId)
       && this.conversationId.equals(that.conversationId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientSubscriptionId = Input.absent();

    private Input<String> respondSocialAccountId = Input.absent();

    private Input<String> conversationId = Input.absent();

    Builder() {
    }

    /**
     * A unique identifier for the client subscribed to the event
     */
    public Builder clientSubscriptionId(String clientSubscriptionId) {
      this.clientSubscriptionId = Input.fromNullable(clientSubscriptionId);
      return this;
    }

    /**
     * The Respond account associated with the event
     */
    public Builder respondSocialAccountId(String respondSocialAccountId) {
      // fromNullable records null as a defined value, so respondSocialAccountId(null) makes
      // marshal write an explicit null.
      this.respondSocialAccountId = Input.fromNullable(respondSocialAccountId);
      return this;
    }

    /**
     * The conversation associated with the assignment event
     */
    public Builder conversationId(String conversationId) {
      this.conversationId = Input.fromNullable(conversationId);
      return this;
    }

    /**
     * A unique identifier for the client subscribed to the event
     */
    public Builder clientSubscriptionIdInput(Input<String> clientSubscriptionId) {
      this.clientSubscriptionId = Utils.checkNotNull(clientSubscriptionId, "clientSubscriptionId == null");
      return this;
    }

    /**
     * The Respond account associated with the event
     */
    public Builder respondSocialAccountIdInput(Input<String> respondSocialAccountId) {
      // Passing Input.absent() here resets the field so it is omitted again. null itself is
      // refused because marshal and hashCode read it.
      this.respondSocialAccountId = Utils.checkNotNull(respondSocialAccountId, "respondSocialAccountId == null");
      return this;
    }

    /**
     * The conversation associated with the assignment event
     */
    public Builder conversationIdInput(Input<String> conversationId) {
      this.conversationId = Utils.checkNotNull(conversationId, "conversationId == null");
      return this;
    }

    public RespondConversationAssignedInput build() {
      return new RespondConversationAssignedInput(clientSubscriptionId, respondSocialAccountId, conversationId);
    }
  }
}
