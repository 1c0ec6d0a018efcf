/*
 * Carries an account id, a list of account ids it is shared with, and an optional client mutation
 * id, and writes them as GraphQL input fields. Builder.build() requires both the id and the list,
 * then hands them by reference to the package-private constructor. marshaller() writes the id and
 * every list item through writeCustom with CustomType.IDREF, keeping the list order, and writes
 * clientMutationId only when defined. equals and the cached hashCode cover all three fields.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Input type for share an social account to a list of accounts
 */
public final class SocialAccountShareInput implements InputType {
  private final @NotNull Object socialAccountId;

  /**
   * The list passed to the builder is kept by reference, not copied. Changing it after hashCode()
   * has run leaves the cached hash out of step with equals, so treat the list as fixed once the
   * input is built.
   */
  private final @NotNull List<Object> accountIds;

  private final @NotNull Input<String> clientMutationId;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  SocialAccountShareInput(@NotNull Object socialAccountId, @NotNull List<Object> accountIds,
      @NotNull Input<String> clientMutationId) {
    this.socialAccountId = socialAccountId;
    this.accountIds = accountIds;
    this.clientMutationId = clientMutationId;
  }

  public @NotNull Object socialAccountId() {
    return socialAccountId;
  }

  public @NotNull List<Object> accountIds() {
    return accountIds;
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
        writer.writeCustom("socialAccountId", CustomType.IDREF, socialAccountId);
        // The list is written through a ListWriter callback that the writer invokes; each element
        // becomes one IDREF item, in list order.
        writer.writeList("accountIds", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (Object $item : accountIds) {
              listItemWriter.writeCustom(CustomType.IDREF, $item);
            }
          }
        });
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Three rounds of multiply-by-1000003 then XOR mix in socialAccountId, accountIds and
    // clientMutationId, in that order; the list's hash depends on both its elements and their
    // order.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= socialAccountId.hashCode();
      h *= 1000003;
      h ^= accountIds.hashCode();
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
    if (o instanceof SocialAccountShareInput) {
      SocialAccountShareInput that = (SocialAccountShareInput) o;
      return this.socialAccountId.equals(that.socialAccountId)
       && this.accountIds.equals(that.accountIds)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private @Nullable Object socialAccountId;

    private @Nullable List<Object> accountIds;

    private @NotNull Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public @NotNull Builder socialAccountId(@NotNull Object socialAccountId) {
      this.socialAccountId = socialAccountId;
      return this;
    }

    /**
     * Stores the reference given, null included; a null list fails later, in build().
     */
    public @NotNull Builder accountIds(@NotNull List<Object> accountIds) {
      this.accountIds = accountIds;
      return this;
    }

    public @NotNull Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public @NotNull Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public @NotNull SocialAccountShareInput build() {
      Utils.checkNotNull(socialAccountId, "socialAccountId == null");
      // The two required fields are checked in this order, so when neither is set the error
      // message names socialAccountId.
      Utils.checkNotNull(accountIds, "accountIds == null");
      return new SocialAccountShareInput(
          socialAccountId,
          accountIds,
          clientMutationId
      );
    }
  }
}
