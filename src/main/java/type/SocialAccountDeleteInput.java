/*
 * Carries the id of the account to delete and an optional client mutation id, and writes them as
 * GraphQL input fields. The id is held as a plain Object and marshalled with writeCustom under
 * CustomType.IDREF, so its conversion goes through whatever scalar handling is configured for that
 * type. Builder.build() rejects a missing id, and clientMutationId is written only when defined.
 * equals and the cached hashCode cover both fields.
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
 * Input type for delete existed social account
 */
public final class SocialAccountDeleteInput implements InputType {
  /**
   * Typed as Object because IDREF is a custom scalar; this object's own equals and hashCode decide
   * the equality of the whole input.
   */
  private final @NotNull Object socialAccountId;

  private final @NotNull Input<String> clientMutationId;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  SocialAccountDeleteInput(@NotNull Object socialAccountId, @NotNull Input<String> clientMutationId) {
    this.socialAccountId = socialAccountId;
    this.clientMutationId = clientMutationId;
  }

  public @NotNull Object socialAccountId() {
    return socialAccountId;
  }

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
        // Written unconditionally, because build() guarantees a non-null id.
        writer.writeCustom("socialAccountId", CustomType.IDREF, socialAccountId);
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once: starting from 1, each field is mixed in by multiplying by 1000003 and then
    // XORing its hash, with the id first.
    if (!$hashCodeMemoized) {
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
    if (o instanceof SocialAccountDeleteInput) {
      SocialAccountDeleteInput that = (SocialAccountDeleteInput) o;
      return this.socialAccountId.equals(that.socialAccountId)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private @Nullable Object socialAccountId;

    private @NotNull Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    /**
     * Stores whatever is passed, null included; the check is deferred to build().
     */
    public @NotNull Builder socialAccountId(@NotNull Object socialAccountId) {
      this.socialAccountId = socialAccountId;
      return this;
    }

    /**
     * A null argument still yields a defined Input, so null is sent explicitly; leave this setter
     * uncalled to omit the field.
     */
    public @NotNull Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public @NotNull Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public @NotNull SocialAccountDeleteInput build() {
      Utils.checkNotNull(socialAccountId, "socialAccountId == null");
      return new SocialAccountDeleteInput(
          socialAccountId,
          clientMutationId
      );
    }
  }
}
