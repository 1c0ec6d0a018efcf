/*
 * Carries a required token and an optional client mutation ID as a GraphQL input object, built
 * through the nested Builder. build() refuses a missing token. marshaller() writes the token as a
 * plain string, followed by the client mutation ID only if it was set. The hash code covers both
 * fields and is cached after the first call.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SocialAccountAddFacebookPageInput implements InputType {
  /**
   * Non-null once built, because build() checks it before calling the package-private constructor.
   */
  private final String token;

  private final Input<String> clientMutationId;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  SocialAccountAddFacebookPageInput(final String token, final Input<String> clientMutationId) {
    this.token = token;
    this.clientMutationId = clientMutationId;
  }

  /**
   * @return Access token for the account to add.
   */
  public String token() {
    return token;
  }

  /**
   * @return A unique identifier for the client performing the mutation.
   */
  public String clientMutationId() {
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
        // Written unconditionally as a plain string, since build() ensured it is not null.
        writer.writeString("token", token);
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // If two threads race here, each computes the same value from the final fields, so the only
    // cost is repeated work.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= token.hashCode();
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
    if (o instanceof SocialAccountAddFacebookPageInput) {
      SocialAccountAddFacebookPageInput that = (SocialAccountAddFacebookPageInput) o;
      return this.token.equals(that.token)
          && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private String token;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    /**
     * Access token for the account to add.
     */
    public Builder token(String token) {
      // Accepts null without complaint; the check happens later, in build().
      this.token = token;
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationId(String clientMutationId) {
      // A null argument becomes a defined Input holding null, which marshal writes as an explicit
      // null.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public SocialAccountAddFacebookPageInput build() {
      // Throws a NullPointerException with the message "token == null" when token() was never
      // called or was given null.
      Utils.checkNotNull(token, "token == null");
      return new SocialAccountAddFacebookPageInput(token, clientMutationId);
    }
  }
}
