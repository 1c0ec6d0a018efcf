/*
 * Immutable GraphQL input object with a single optional client subscription ID, created through
 * the nested Builder and serialized by marshaller(). The field is an Apollo Input, so an unset ID
 * is left out of the request while one set to null is written as an explicit null. hashCode() and
 * equals() depend only on this field.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class PublishUpdatedPostInput implements InputType {
  private final Input<String> clientSubscriptionId;

  /**
   * Cache for hashCode(). The only field is final, so the hash computed once stays valid, and it
   * is stored before the volatile flag is raised.
   */
  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  PublishUpdatedPostInput(Input<String> clientSubscriptionId) {
    this.clientSubscriptionId = clientSubscriptionId;
  }

  public String clientSubscriptionId() {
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
        if (clientSubscriptionId.defined) {
          writer.writeString("clientSubscriptionId", clientSubscriptionId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With one field the result is 1000003 XOR the Input's own hash.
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
    if (o instanceof PublishUpdatedPostInput) {
      PublishUpdatedPostInput that = (PublishUpdatedPostInput) o;
      return this.clientSubscriptionId.equals(that.clientSubscriptionId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientSubscriptionId = Input.absent();

    Builder() {
    }

    /**
     * Associates a publish updated post event with a subscription and client
     */
    public Builder clientSubscriptionId(String clientSubscriptionId) {
      this.clientSubscriptionId = Input.fromNullable(clientSubscriptionId);
      return this;
    }

    /**
     * Associates a publish updated post event with a subscription and client
     */
    public Builder clientSubscriptionIdInput(Input<String> clientSubscriptionId) {
      // Rejects a null Input because marshal and hashCode dereference the field; pass
      // Input.absent() to omit it.
      this.clientSubscriptionId = Utils.checkNotNull(clientSubscriptionId, "clientSubscriptionId == null");
      return this;
    }

    /**
     * Needs no checks: the field starts as absent and no setter can make it null.
     */
    public PublishUpdatedPostInput build() {
      return new PublishUpdatedPostInput(clientSubscriptionId);
    }
  }
}
