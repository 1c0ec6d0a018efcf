/*
 * Carries the token and organization URN for adding a page, plus an optional client mutation id,
 * and writes them as GraphQL input fields. Instances come only from Builder.build(), which rejects
 * a missing token or URN, and the object is not changed afterwards. marshaller() always writes
 * both strings but writes clientMutationId only when its Input is defined. equals and hashCode
 * cover all three fields.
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
 * Input type for adding a linkedin page
 */
public final class SocialAccountAddLinkedinPageInput implements InputType {
  private final @NotNull String token;

  private final @NotNull String organizationURN;

  /**
   * Held as an Input rather than a String so that "never set" (absent, left out of the request)
   * differs from "set", even when it is set to null.
   */
  private final @NotNull Input<String> clientMutationId;

  /**
   * Cached hash; volatile so that a thread which sees $hashCodeMemoized as true also sees the
   * value stored before it.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  SocialAccountAddLinkedinPageInput(@NotNull String token, @NotNull String organizationURN,
      @NotNull Input<String> clientMutationId) {
    this.token = token;
    this.organizationURN = organizationURN;
    this.clientMutationId = clientMutationId;
  }

  public @NotNull String token() {
    return token;
  }

  public @NotNull String organizationURN() {
    return organizationURN;
  }

  /**
   * Yields null both when the id was never set and when it was set to null; only marshalling tells
   * these two cases apart.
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
        writer.writeString("organizationURN", organizationURN);
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Threads racing on first use each compute the same number, so the race only repeats work; the
    // hash is stored before the flag is raised.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= token.hashCode();
      h *= 1000003;
      h ^= organizationURN.hashCode();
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
    if (o instanceof SocialAccountAddLinkedinPageInput) {
      SocialAccountAddLinkedinPageInput that = (SocialAccountAddLinkedinPageInput) o;
      return this.token.equals(that.token)
       && this.organizationURN.equals(that.organizationURN)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private @Nullable String token;

    private @Nullable String organizationURN;

    private @NotNull Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public @NotNull Builder token(@NotNull String token) {
      this.token = token;
      return this;
    }

    public @NotNull Builder organizationURN(@NotNull String organizationURN) {
      this.organizationURN = organizationURN;
      return this;
    }

    public @NotNull Builder clientMutationId(@Nullable String clientMutationId) {
      // fromNullable marks the Input defined even for null, so passing null sends an explicit null
      // instead of omitting the field.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public @NotNull Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public @NotNull SocialAccountAddLinkedinPageInput build() {
      // The setters accept null without checking, so a missing required field surfaces here as a
      // NullPointerException that names it.
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(organizationURN, "organizationURN == null");
      return new SocialAccountAddLinkedinPageInput(
          token,
          organizationURN,
          clientMutationId
      );
    }
  }
}
