/*
 * Holds the optional subscription arguments of a GraphQL input object and serialises them for
 * Apollo. A Builder collects each value as an Input wrapper, build() passes the wrappers straight
 * to the constructor, and marshaller() writes out only the entries that were defined. The three
 * fields never change after construction, which lets hashCode compute its value once and keep it
 * in the transient cache fields.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RespondConversationOpenedInput implements InputType {
  /**
   * Holds whatever Input the Builder had at build time; that is Input.absent() unless a setter
   * ran.
   */
  private final Input<String> clientSubscriptionId;

  private final Input<String> respondSocialAccountId;

  private final Input<String> conversationId;

  /**
   * Memoised hash; read only after $hashCodeMemoized has been set to true.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  RespondConversationOpenedInput(Input<String> clientSubscriptionId,
      Input<String> respondSocialAccountId, Input<String> conversationId) {
    this.clientSubscriptionId = clientSubscriptionId;
    this.respondSocialAccountId = respondSocialAccountId;
    this.conversationId = conversationId;
  }

  /**
   * Unwraps the Input, so an absent field and an explicit null both come back as null.
   */
  public String clientSubscriptionId() {
    return this.clientSubscriptionId.value;
  }

  public String respondSocialAccountId() {
    return this.respondSocialAccountId.value;
  }

  public String conversationId() {
    return this.conversationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each field is guarded by its defined flag: never-set fields are omitted from the output,
        // while fields set to null are written as null. Both id fields use the ID custom type and
        // the subscription id uses writeString.
        if (clientSubscriptionId.defined) {
          writer.writeString("clientSubscriptionId", clientSubscriptionId.value);
        }
        if (respondSocialAccountId.defined) {
          writer.writeCustom("respondSocialAccountId", CustomType.ID, respondSocialAccountId.value != null ? respondSocialAccountId.value : null);
        }
        if (conversationId.defined) {
          writer.writeCustom("conversationId", CustomType.ID, conversationId.value != null ? conversationId.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The cache is filled on first call. Each step multiplies by 1000003 and XORs in the next
    // field's hash: 1 becomes 1000003, is XORed with clientSubscriptionId's hash, and so on for
    // the other two. The overflow is plain int wrap-around.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientSubscriptionId.hashCode();
      h *= 1000003;
      h ^= respondSocialAccountId.hashCode();
      h *= 1000003;
      h ^= conversationId.hashCode();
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
    // Equal only to another instance of this exact class whose three Input wrappers are pairwise
    // equal.
    if (o instanceof RespondConversationOpenedInput) {
      RespondConversationOpenedInput that = (RespondConversationOpenedInput) o;
      return this.clientSubscriptionId.equals(that.clientSubscriptionId)
       && this.respondSocialAccountId.equals(that.respondSocialAccountId)
       && this.conversationId.equals(that.conversationId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientSubscriptionId = Input.absent();

    private Input<String> respondSocialAccountId = Input.absent();

    private Input<String> conversationId = Input.absent();

    Builder() {
    }

    /**
     * The plain-value setter always produces a defined Input, so null here is serialised as an
     * explicit null.
     */
    public Builder clientSubscriptionId(String clientSubscriptionId) {
      this.clientSubscriptionId = Input.fromNullable(clientSubscriptionId);
      return this;
    }

    public Builder respondSocialAccountId(String respondSocialAccountId) {
      this.respondSocialAccountId = Input.fromNullable(respondSocialAccountId);
      return this;
    }

    public Builder conversationId(String conversationId) {
      this.conversationId = Input.fromNullable(conversationId);
      return this;
    }

    /**
     * Takes the Input itself, so a caller can pass Input.absent() to leave the field out. A null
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

    public Builder conversationIdInput(Input<String> conversationId) {
      this.conversationId = Utils.checkNotNull(conversationId, "conversationId == null");
      return this;
    }

    /**
     * Performs no validation, because every field is optional.
     */
    public RespondConversationOpenedInput build() {
      return new RespondConversationOpenedInput(clientSubscriptionId, respondSocialAccountId, conversationId);
    }
  }
}
