package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * The "DeleteInstagramPostInput" input object type is used to specify the information related to a delete instagram event
 */
public final class PublishDeleteInstagramPostInput implements InputType {
  private final Object postId;

  private final Input<String> clientMutationId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Takes the values as given; only build() rejects a null postId, which hashCode and equals
   * dereference.
   */
  PublishDeleteInstagramPostInput(Object postId, Input<String> clientMutationId) {
    this.postId = postId;
    this.clientMutationId = clientMutationId;
  }

  /**
   * The postId tied to the deleted instagram post
   */
  public Object postId() {
    return this.postId;
  }

  /**
   * A unique value attached to mutation events that is specified by the client.
   */
  public String clientMutationId() {
    // Returns null both when the field was never set and when it was set to null; only the Input
    // keeps the difference.
    return this.clientMutationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @SuppressWarnings({"unchecked", "rawtypes"})
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("postId", CustomType.IDREF, postId);
        // An absent Input leaves the field out of the request, while a defined one is written even
        // if its value is null.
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
      h *= 1000003;
      h ^= postId.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      $hashCode = h;
      // The value is stored before the flag, so a thread seeing the flag true also sees the value.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PublishDeleteInstagramPostInput) {
      PublishDeleteInstagramPostInput that = (PublishDeleteInstagramPostInput) o;
      return this.postId.equals(that.postId)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private Object postId;

    /**
     * Absent by default, so the field is omitted unless a setter is called.
     */
    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    /**
     * The postId tied to the deleted instagram post
     */
    public Builder postId(Object postId) {
      this.postId = postId;
      return this;
    }

    /**
     * A unique value attached to mutation events that is specified by the client.
     */
    public Builder clientMutationId(String clientMutationId) {
      // A null argument still marks the field defined, so an explicit null is sent instead of
      // leaving the field out.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * A unique value attached to mutation events that is specified by the client.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      // Pass Input.absent() here to clear the field; a null Input object itself is rejected.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public PublishDeleteInstagramPostInput build() {
      Utils.checkNotNull(postId, "postId == null");
      return new PublishDeleteInstagramPostInput(postId, clientMutationId);
    }
  }
}
