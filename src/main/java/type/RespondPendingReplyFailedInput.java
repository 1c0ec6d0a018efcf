/*
 * Wraps one optional client subscription ID as a GraphQL input object. Nothing is required, so
 * build() never throws, and an input built with no setters marshals to no fields at all.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RespondPendingReplyFailedInput implements InputType {
  private final Input<String> clientSubscriptionId;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  RespondPendingReplyFailedInput(final Input<String> clientSubscriptionId) {
    this.clientSubscriptionId = clientSubscriptionId;
  }

  public String clientSubscriptionId() {
    // Null when the ID was never set or was set to null.
    return clientSubscriptionId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // With the default absent Input this branch is skipped and the object writes nothing.
        if (clientSubscriptionId.defined) {
          writer.writeString("clientSubscriptionId", clientSubscriptionId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // With a single field, the result is 1000003 ^ clientSubscriptionId.hashCode().
      h ^= clientSubscriptionId.hashCode();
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
    if (o instanceof RespondPendingReplyFailedInput) {
      RespondPendingReplyFailedInput that = (RespondPendingReplyFailedInput) o;
      return this.clientSubscriptionId.equals(that.clientSubscriptionId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientSubscriptionId = Input.absent();

    Builder() {
    }

    public Builder clientSubscriptionId(String clientSubscriptionId) {
      this.clientSubscriptionId = Input.fromNullable(clientSubscriptionId);
      return this;
    }

    public Builder clientSubscriptionIdInput(Input<String> clientSubscriptionId) {
      // Rejects a null Input with a NullPointerException; pass Input.absent() to clear the value
      // instead.
      this.clientSubscriptionId = Utils.checkNotNull(clientSubscriptionId, "clientSubscriptionId == null");
      return this;
    }

    public RespondPendingReplyFailedInput build() {
      // No checks are needed because the only field defaults to Input.absent() and the setters
      // never store null in it.
      return new RespondPendingReplyFailedInput(clientSubscriptionId);
    }
  }
}
