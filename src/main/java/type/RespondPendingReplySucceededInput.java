/*
 * Holds an optional client subscription ID and a required social account ID for a GraphQL input
 * object. The Builder's build() throws a NullPointerException when the social account ID is
 * missing, while the subscription ID defaults to absent. marshaller() writes the subscription ID
 * only when it is defined, then always writes the account ID.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RespondPendingReplySucceededInput implements InputType {
  private final Input<String> clientSubscriptionId;

  /**
   * A plain String rather than an Input because it is required: there is no absent state, and
   * build() forbids null.
   */
  private final String respondSocialAccountId;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  RespondPendingReplySucceededInput(final Input<String> clientSubscriptionId,
      final String respondSocialAccountId) {
    this.clientSubscriptionId = clientSubscriptionId;
    this.respondSocialAccountId = respondSocialAccountId;
  }

  public String clientSubscriptionId() {
    return clientSubscriptionId.value;
  }

  /**
   * @return The social account the reply was sent on.
   */
  public String respondSocialAccountId() {
    return respondSocialAccountId;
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
        // Written every time, after the optional field. It goes through writeCustom with
        // CustomType.ID rather than writeString, even though the value is held as a String.
        writer.writeCustom("respondSocialAccountId", CustomType.ID, respondSocialAccountId);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientSubscriptionId.hashCode();
      h *= 1000003;
      // Dereferenced without a null check; build() is what keeps this line from throwing.
      h ^= respondSocialAccountId.hashCode();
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
    if (o instanceof RespondPendingReplySucceededInput) {
      RespondPendingReplySucceededInput that = (RespondPendingReplySucceededInput) o;
      // The class is final, so instanceof admits only this exact type, and the fields compared are
      // the same ones that are hashed.
      return this.clientSubscriptionId.equals(that.clientSubscriptionId)
          && this.respondSocialAccountId.equals(that.respondSocialAccountId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientSubscriptionId = Input.absent();

    private String respondSocialAccountId;

    Builder() {
    }

    public Builder clientSubscriptionId(String clientSubscriptionId) {
      this.clientSubscriptionId = Input.fromNullable(clientSubscriptionId);
      return this;
    }

    /**
     * The social account the reply was sent on.
     */
    public Builder respondSocialAccountId(String respondSocialAccountId) {
      // Stored as given, null included; a null is only caught when build() runs.
      this.respondSocialAccountId = respondSocialAccountId;
      return this;
    }

    public Builder clientSubscriptionIdInput(Input<String> clientSubscriptionId) {
      this.clientSubscriptionId = Utils.checkNotNull(clientSubscriptionId, "clientSubscriptionId == null");
      return this;
    }

    public RespondPendingReplySucceededInput build() {
      Utils.checkNotNull(respondSocialAccountId, "respondSocialAccountId == null");
      return new RespondPendingReplySucceededInput(clientSubscriptionId, respondSocialAccountId);
    }
  }
}
