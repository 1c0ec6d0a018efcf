/*
 * Holds two optional string fields, a client subscription ID and a pending reply ID, as a GraphQL
 * input object. Both start absent in the Builder, and each can be set by value or as a prebuilt
 * Input. build() performs no checks, so any combination is accepted. marshaller() writes each
 * field only when its Input is defined, client subscription ID first and then pending reply ID.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RespondPendingReplyRequestedRetryInput implements InputType {
  private final Input<String> clientSubscriptionId;

  /**
   * Like clientSubscriptionId, never null, because the builder default and the Input setters
   * always supply an Input object.
   */
  private final Input<String> pendingReplyId;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  RespondPendingReplyRequestedRetryInput(final Input<String> clientSubscriptionId,
      final Input<String> pendingReplyId) {
    this.clientSubscriptionId = clientSubscriptionId;
    this.pendingReplyId = pendingReplyId;
  }

  public String clientSubscriptionId() {
    return clientSubscriptionId.value;
  }

  /**
   * @return (optional) The pending reply ID for the reply that requested retry.
   */
  public String pendingReplyId() {
    // Null both when the ID was never set and when it was set to null.
    return pendingReplyId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each key is guarded separately, so either field can be sent without the other; if both
        // are absent, the input object is empty.
        if (clientSubscriptionId.defined) {
          writer.writeString("clientSubscriptionId", clientSubscriptionId.value);
        }
        if (pendingReplyId.defined) {
          writer.writeString("pendingReplyId", pendingReplyId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // For hashes a and b of the two Inputs, the result is ((1000003 ^ a) * 1000003) ^ b in
      // wrapping int arithmetic, so swapping the two values generally changes the hash.
      int h = 1;
      h *= 1000003;
      h ^= clientSubscriptionId.hashCode();
      h *= 1000003;
      h ^= pendingReplyId.hashCode();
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
    if (o instanceof RespondPendingReplyRequestedRetryInput) {
      RespondPendingReplyRequestedRetryInput that = (RespondPendingReplyRequestedRetryInput) o;
      return this.clientSubscriptionId.equals(that.clientSubscriptionId)
          && this.pendingReplyId.equals(that.pendingReplyId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientSubscriptionId = Input.absent();

    private Input<String> pendingReplyId = Input.absent();

    Builder() {
    }

    public Builder clientSubscriptionId(String clientSubscriptionId) {
      this.clientSubscriptionId = Input.fromNullable(clientSubscriptionId);
      return this;
    }

    /**
     * (optional) The pending reply ID for the reply that requested retry.
     */
    public Builder pendingReplyId(String pendingReplyId) {
      // A null argument is stored as a defined Input, so the request carries pendingReplyId with
      // an explicit null.
      this.pendingReplyId = Input.fromNullable(pendingReplyId);
      return this;
    }

    public Builder clientSubscriptionIdInput(Input<String> clientSubscriptionId) {
      this.clientSubscriptionId = Utils.checkNotNull(clientSubscriptionId, "clientSubscriptionId == null");
      return this;
    }

    /**
     * (optional) The pending reply ID for the reply that requested retry.
     */
    public Builder pendingReplyIdInput(Input<String> pendingReplyId) {
      this.pendingReplyId = Utils.checkNotNull(pendingReplyId, "pendingReplyId == null");
      return this;
    }

    public RespondPendingReplyRequestedRetryInput build() {
      // No required fields means no null checks; each call builds a new instance from the
      // builder's current values.
      return new RespondPendingReplyRequestedRetryInput(clientSubscriptionId, pendingReplyId);
    }
  }
}
