/*
 * Input object for a mutation argument, built through Builder and written into the request by
 * marshaller(). shareIds is required and goes out as a list of IDRef custom scalars.
 * clientMutationId is optional and is written only when set. Instances never change, so the hash
 * is computed once.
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

public final class SocialAccountUnshareInput implements InputType {
  private final @NotNull List<Object> shareIds;

  /**
   * Input tells a value that was never set apart from one that was; only a set value reaches the
   * request.
   */
  private final @NotNull Input<String> clientMutationId;

  /**
   * Cache of hashCode(), and the flag below says whether it holds a value. Both are left out of
   * serialization. A race between threads only recomputes the same number.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  SocialAccountUnshareInput(@NotNull List<Object> shareIds, @NotNull Input<String> clientMutationId) {
    this.shareIds = shareIds;
    this.clientMutationId = clientMutationId;
  }

  public @NotNull List<Object> shareIds() {
    return shareIds;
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
        writer.writeList("shareIds", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (Object $item : shareIds) {
              // Each id is written as the IDRef scalar, whose Java type is Object, so values pass
              // as given to that scalar's adapter.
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
    if (!$hashCodeMemoized) {
      int h = 1;
      // Starts at 1, then for each field in order multiplies by 1000003 and xors in that field's
      // hash.
      h *= 1000003;
      h ^= shareIds.hashCode();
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
    if (o instanceof SocialAccountUnshareInput) {
      SocialAccountUnshareInput that = (SocialAccountUnshareInput) o;
      return this.shareIds.equals(that.shareIds)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private @Nullable List<Object> shareIds;

    private @NotNull Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public @NotNull Builder shareIds(@NotNull List<Object> shareIds) {
      this.shareIds = shareIds;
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

    public @NotNull SocialAccountUnshareInput build() {
      // Throws with "shareIds == null" when shareIds was never set. clientMutationId cannot be
      // null here because it defaults to Input.absent().
      Utils.checkNotNull(shareIds, "shareIds == null");
      return new SocialAccountUnshareInput(
          shareIds,
          clientMutationId
      );
    }
  }
}
