/*
 * Wraps one optional string in an Input and writes it to Apollo's GraphQL input writer only when
 * it has been set. The Builder has no required fields, so build() never fails, and an instance
 * built with no setter calls marshals no fields at all.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class PublishScheduledPostInput implements InputType {
  private final Input<String> clientSubscriptionId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PublishScheduledPostInput(Input<String> clientSubscriptionId) {
    this.clientSubscriptionId = clientSubscriptionId;
  }

  public String clientSubscriptionId() {
    // Returns null both when the value was never set and when it was set to null.
    return this.clientSubscriptionId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // When the value is absent, the key is omitted; clientSubscriptionId(null) on the builder
        // marks it defined, so the key is written with a null value.
        if (clientSubscriptionId.defined) {
          writer.writeString("clientSubscriptionId", clientSubscriptionId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With one field, h is 1 × 1000003 XORed with the Input's hash, and the result is stored so
      // later calls return it without recomputing.
      int h = 1;
      h *= 1000003;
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
    if (o instanceof PublishScheduledPostInput) {
      PublishScheduledPostInput that = (PublishScheduledPostInput) o;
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
      // Rejects a null Input, but accepts Input.absent(), which clears a value set earlier.
      this.clientSubscriptionId = Utils.checkNotNull(clientSubscriptionId, "clientSubscriptionId == null");
      return this;
    }

    public PublishScheduledPostInput build() {
      return new PublishScheduledPostInput(clientSubscriptionId);
    }
  }
}
