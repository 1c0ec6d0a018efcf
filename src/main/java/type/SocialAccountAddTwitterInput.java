/*
 * Holds the token for adding an account, plus an optional client mutation id, and writes them as
 * GraphQL input fields through marshaller(). Builder collects the values, and build() insists on
 * the token before calling the package-private constructor. Equality and the cached hash both
 * cover the token and the clientMutationId wrapper.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Input type for adding a twitter account
 */
public final class SocialAccountAddTwitterInput implements InputType {
  private final @NotNull String token;

  private final @NotNull Input<String> clientMutationId;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  SocialAccountAddTwitterInput(@NotNull String token, @NotNull Input<String> clientMutationId) {
    this.token = token;
    this.clientMutationId = clientMutationId;
  }

  public @NotNull String token() {
    return token;
  }

  /**
   * Null here may mean either absent or an explicit null; the Input's defined flag decides what
   * gets marshalled.
   */
  public @Nullable String clientMutationId() {
    return clientMutationId.value;
  }

  public static @NotNull Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("token", token);
        // Skipped when absent, so the request then carries no clientMutationId key at all.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Net result: ((1000003 ^ token.hashCode()) * 1000003) ^ clientMutationId.hashCode(), with
      // the multiply wrapping in int arithmetic; it is computed once and kept in $hashCode.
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
    if (o instanceof SocialAccountAddTwitterInput) {
      SocialAccountAddTwitterInput that = (SocialAccountAddTwitterInput) o;
      return this.token.equals(that.token)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private @Nullable String token;

    /**
     * Defaulting to absent keeps the field out of the request unless one of the two setters below
     * is called.
     */
    private @NotNull Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public @NotNull Builder token(@NotNull String token) {
      this.token = token;
      return this;
    }

    public @NotNull Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public @NotNull Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      // Unlike clientMutationId(String), this stores the Input as given, so Input.absent() can
      // reset the field; a null wrapper throws.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public @NotNull SocialAccountAddTwitterInput build() {
      // token() on the builder does not check for null, so this is where a missing token fails.
      Utils.checkNotNull(token, "token == null");
      return new SocialAccountAddTwitterInput(
          token,
          clientMutationId
      );
    }
  }
}
