/*
 * Represents the GraphQL input for an ongoing-post event, whose only field is an optional
 * notification channel id held in an Input. A Builder collects the value, and build passes it
 * straight to the constructor without checks, since the field is optional. The same Input drives
 * marshal, equals and the cached hashCode.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * The "OngoingPostInput" input object type is used to specify the information related to a ongoing post event
 */
public final class PublishOngoingPostInput implements InputType {
  /**
   * Never null when built through Builder: it starts as Input.absent, and the Input setter refuses
   * null.
   */
  private final Input<String> clientSubscriptionId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PublishOngoingPostInput(Input<String> clientSubscriptionId) {
    this.clientSubscriptionId = clientSubscriptionId;
  }

  /**
   * The notification channel identifier
   */
  public String clientSubscriptionId() {
    return this.clientSubscriptionId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @SuppressWarnings({"unchecked", "rawtypes"})
      public void marshal(InputFieldWriter writer) throws IOException {
        // The defined flag, not the value, decides whether the field is written, so a defined
        // Input is written even when its value is null.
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
      // Example: an Input hashing to 5 gives 1000003 ^ 5 = 1000006. Two threads may both compute
      // it, but they store the same number.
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
    if (o instanceof PublishOngoingPostInput) {
      PublishOngoingPostInput that = (PublishOngoingPostInput) o;
      return this.clientSubscriptionId.equals(that.clientSubscriptionId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientSubscriptionId = Input.absent();

    Builder() {
    }

    /**
     * The notification channel identifier
     */
    public Builder clientSubscriptionId(String clientSubscriptionId) {
      // Wraps even null as a set value; use clientSubscriptionIdInput with an absent Input to
      // leave the field out.
      this.clientSubscriptionId = Input.fromNullable(clientSubscriptionId);
      return this;
    }

    /**
     * The notification channel identifier
     */
    public Builder clientSubscriptionIdInput(Input<String> clientSubscriptionId) {
      this.clientSubscriptionId = Utils.checkNotNull(clientSubscriptionId, "clientSubscriptionId == null");
      return this;
    }

    public PublishOngoingPostInput build() {
      return new PublishOngoingPostInput(clientSubscriptionId);
    }
  }
}
