/*
 * Stores one optional client subscription id as the input for a subscription and writes it out
 * through marshaller(). Builder starts the id as absent, and build() never throws, so without a
 * setter call the written object has no fields. Equality and the cached hash use only that Input
 * wrapper.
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
 * Input object for subscription `socialAccountShared`.
 */
public final class SocialAccountSharedInput implements InputType {
  private final @NotNull Input<String> clientSubscriptionId;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  SocialAccountSharedInput(@NotNull Input<String> clientSubscriptionId) {
    this.clientSubscriptionId = clientSubscriptionId;
  }

  /**
   * Both an unset id and an explicitly null id read as null here.
   */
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
        // Absent ids are skipped entirely; a defined one is written even when its value is null.
        if (clientSubscriptionId.defined) {
          writer.writeString("clientSubscriptionId", clientSubscriptionId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The first call stores 1000003 ^ clientSubscriptionId.hashCode() and raises the flag; later
    // calls return the stored value.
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
    if (o instanceof SocialAccountSharedInput) {
      SocialAccountSharedInput that = (SocialAccountSharedInput) o;
      return this.clientSubscriptionId.equals(that.clientSubscriptionId);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull Input<String> clientSubscriptionId = Input.absent();

    Builder() {
    }

    public @NotNull Builder clientSubscriptionId(@Nullable String clientSubscriptionId) {
      // Any argument, null included, becomes a defined Input, so it will be written.
      this.clientSubscriptionId = Input.fromNullable(clientSubscriptionId);
      return this;
    }

    public @NotNull Builder clientSubscriptionIdInput(@NotNull Input<String> clientSubscriptionId) {
      // Replaces the Input wholesale, which is the way back to absent; a null wrapper throws a
      // NullPointerException.
      this.clientSubscriptionId = Utils.checkNotNull(clientSubscriptionId, "clientSubscriptionId == null");
      return this;
    }

    public @NotNull SocialAccountSharedInput build() {
      return new SocialAccountSharedInput(
          clientSubscriptionId
      );
    }
  }
}
