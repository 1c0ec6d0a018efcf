/*
 * Holds a required social account ID and an optional client mutation ID for a mutation input, and
 * writes them as GraphQL input fields. Callers go through builder(), the setters and build(),
 * which throws if the account ID is missing. The resulting immutable object is written by
 * marshaller() and caches its hash after the first hashCode call.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RespondDisableOnSocialAccountInput implements InputType {
  private final Object socialAccountId;

  /**
   * Never null: the builder starts it at Input.absent(), and clientMutationIdInput rejects a null
   * Input.
   */
  private final Input<String> clientMutationId;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  RespondDisableOnSocialAccountInput(final Object socialAccountId,
      final Input<String> clientMutationId) {
    this.socialAccountId = socialAccountId;
    this.clientMutationId = clientMutationId;
  }

  /**
   * @return The ID of the social account to disable.
   */
  public Object socialAccountId() {
    return socialAccountId;
  }

  /**
   * @return A unique identifier for the client performing the mutation.
   */
  public String clientMutationId() {
    // Returns null both when the ID was never set and when it was set to null.
    return clientMutationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("socialAccountId", CustomType.IDREF, socialAccountId);
        // Only a defined Input is written, so an unset ID leaves the key out of the request
        // entirely.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With a socialAccountId hash a and a clientMutationId hash b, the result is ((1000003 ^ a)
      // * 1000003) ^ b, wrapping on int overflow.
      int h = 1;
      h *= 1000003;
      h ^= socialAccountId.hashCode();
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
    if (o instanceof RespondDisableOnSocialAccountInput) {
      RespondDisableOnSocialAccountInput that = (RespondDisableOnSocialAccountInput) o;
      // Compares the same fields that hashCode uses, so equal objects hash alike.
      return this.socialAccountId.equals(that.socialAccountId)
          && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private Object socialAccountId;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder socialAccountId(Object socialAccountId) {
      this.socialAccountId = socialAccountId;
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
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Lets a caller pass Input.absent() to clear an earlier value; a null Input throws
      // immediately.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public RespondDisableOnSocialAccountInput build() {
      Utils.checkNotNull(socialAccountId, "socialAccountId == null");
      return new RespondDisableOnSocialAccountInput(socialAccountId, clientMutationId);
    }
  }
}
