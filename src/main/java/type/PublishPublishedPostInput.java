/*
 * Holds one optional client identifier for a mutation input and turns it into GraphQL input
 * fields. A Builder starts the field as absent and its setters replace it. build() copies the
 * field into an immutable instance. That instance's marshaller writes the field only when it was
 * set, so an untouched builder yields an empty input object.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class PublishPublishedPostInput implements InputType {
  /**
   * Wrapped in Input so that an unset value (absent, not written) can be told apart from one set
   * to null (defined, written as null).
   */
  private final Input<String> clientSubscriptionId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PublishPublishedPostInput(Input<String> clientSubscriptionId) {
    this.clientSubscriptionId = clientSubscriptionId;
  }

  /**
   * A unique identifier for the client performing the mutation.
   */
  public String clientSubscriptionId() {
    // Returns null both when the field was never set and when it was set to null; this getter
    // cannot tell the two apart.
    return (String) clientSubscriptionId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientSubscriptionId.defined) {
          writer.writeString("clientSubscriptionId", (String) clientSubscriptionId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once and cached; threads racing here compute the same value, so either write leaves
    // the same result. With one field the result is 1000003 XOR the Input's hash, e.g. a hash of 0
    // gives 1000003.
    if (!$hashCodeMemoized) {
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
    if (o instanceof PublishPublishedPostInput) {
      PublishPublishedPostInput that = (PublishPublishedPostInput) o;
      return this.clientSubscriptionId.equals(that.clientSubscriptionId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientSubscriptionId = Input.absent();

    Builder() {
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientSubscriptionId(String clientSubscriptionId) {
      // fromNullable marks the field defined even for null, so passing null sends an explicit null
      // instead of omitting the field.
      this.clientSubscriptionId = Input.fromNullable(clientSubscriptionId);
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientSubscriptionIdInput(Input<String> clientSubscriptionId) {
      this.clientSubscriptionId = Utils.checkNotNull(clientSubscriptionId, "clientSubscriptionId == null");
      return this;
    }

    public PublishPublishedPostInput build() {
      return new PublishPublishedPostInput(clientSubscriptionId);
    }
  }
}
