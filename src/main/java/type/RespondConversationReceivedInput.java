/*
 * Packs two optional string arguments into a GraphQL input object for Apollo. The Builder turns
 * each setter call into an Input, build() passes both wrappers to the package-private constructor,
 * and marshaller() writes only those that are defined. The equals and memoised hashCode methods
 * both work on the two Input wrappers, not on the unwrapped strings.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RespondConversationReceivedInput implements InputType {
  /**
   * Input.absent() unless the Builder set it; absent fields never reach the writer.
   */
  private final Input<String> clientSubscriptionId;

  private final Input<String> respondSocialAccountId;

  /**
   * Holds the hash once computed; guarded by $hashCodeMemoized.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  RespondConversationReceivedInput(Input<String> clientSubscriptionId,
      Input<String> respondSocialAccountId) {
    this.clientSubscriptionId = clientSubscriptionId;
    this.respondSocialAccountId = respondSocialAccountId;
  }

  /**
   * Null means either that the field was never set or that it was explicitly set to null.
   */
  public String clientSubscriptionId() {
    return this.clientSubscriptionId.value;
  }

  public String respondSocialAccountId() {
    return this.respondSocialAccountId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // clientSubscriptionId is written as a plain string and respondSocialAccountId through the
        // ID custom type; a field left absent produces no entry at all.
        if (clientSubscriptionId.defined) {
          writer.writeString("clientSubscriptionId", clientSubscriptionId.value);
        }
        if (respondSocialAccountId.defined) {
          writer.writeCustom("respondSocialAccountId", CustomType.ID, respondSocialAccountId.value != null ? respondSocialAccountId.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed lazily, only once, since both fields are final. Trace: h = 1 * 1000003 = 1000003,
    // XOR clientSubscriptionId's hash, times 1000003, XOR respondSocialAccountId's hash. The
    // multiplications may overflow, and they wrap in int arithmetic.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientSubscriptionId.hashCode();
      h *= 1000003;
      h ^= respondSocialAccountId.hashCode();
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
    // Another instance of this class is equal when both Input wrappers match under Input.equals.
    if (o instanceof RespondConversationReceivedInput) {
      RespondConversationReceivedInput that = (RespondConversationReceivedInput) o;
      return this.clientSubscriptionId.equals(that.clientSubscriptionId)
       && this.respondSocialAccountId.equals(that.respondSocialAccountId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientSubscriptionId = Input.absent();

    private Input<String> respondSocialAccountId = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable sets the defined flag even for null, so null here becomes an explicit
     * null in the request.
     */
    public Builder clientSubscriptionId(String clientSubscriptionId) {
      this.clientSubscriptionId = Input.fromNullable(clientSubscriptionId);
      return this;
    }

    public Builder respondSocialAccountId(String respondSocialAccountId) {
      this.respondSocialAccountId = Input.fromNullable(respondSocialAccountId);
      return this;
    }

    /**
     * Accepts a ready-made Input, for example Input.absent() to drop the field again; a null
     * wrapper throws NullPointerException.
     */
    public Builder clientSubscriptionIdInput(Input<String> clientSubscriptionId) {
      this.clientSubscriptionId = Utils.checkNotNull(clientSubscriptionId, "clientSubscriptionId == null");
      return this;
    }

    public Builder respondSocialAccountIdInput(Input<String> respondSocialAccountId) {
      this.respondSocialAccountId = Utils.checkNotNull(respondSocialAccountId, "respondSocialAccountId == null");
      return this;
    }

    /**
     * Never throws, since both fields are optional and default to absent.
     */
    public RespondConversationReceivedInput build() {
      return new RespondConversationReceivedInput(clientSubscriptionId, respondSocialAccountId);
    }
  }
}
