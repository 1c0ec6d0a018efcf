/*
 * Input object whose only field, clientSubscriptionId, is optional. marshaller() writes it only
 * when it was set through the Builder, so a default instance sends an empty object. Equality and
 * the memoized hash rest on that one field.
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

public final class SocialAccountUnsharedInput implements InputType {
  private final @NotNull Input<String> clientSubscriptionId;

  /**
   * Hash cache, filled on the first hashCode() call and kept for the instance's life, since the
   * field never changes.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  SocialAccountUnsharedInput(@NotNull Input<String> clientSubscriptionId) {
    this.clientSubscriptionId = clientSubscriptionId;
  }

  public @Nullable String clientSubscriptionId() {
    return clientSubscriptionId.value;
  }

  public static @NotNull Builder builder() {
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
      int h = 1;
      h *= 1000003;
      // With one field the hash is 1000003 xor the Input's hash.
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
    if (o instanceof SocialAccountUnsharedInput) {
      SocialAccountUnsharedInput that = (SocialAccountUnsharedInput) o;
      return this.clientSubscriptionId.equals(that.clientSubscriptionId);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull Input<String> clientSubscriptionId = Input.absent();

    Builder() {
    }

    public @NotNull Builder clientSubscriptionId(@Nullable String clientSubscriptionId) {
      this.clientSubscriptionId = Input.fromNullable(clientSubscriptionId);
      return this;
    }

    public @NotNull Builder clientSubscriptionIdInput(@NotNull Input<String> clientSubscriptionId) {
      // Rejects a null Input with "clientSubscriptionId == null"; pass Input.absent() to leave the
      // field out.
      this.clientSubscriptionId = Utils.checkNotNull(clientSubscriptionId, "clientSubscriptionId == null");
      return this;
    }

    /**
     * Never throws, because the field always holds at least its absent default.
     */
    public @NotNull SocialAccountUnsharedInput build() {
      return new SocialAccountUnsharedInput(
          clientSubscriptionId
      );
    }
  }
}
