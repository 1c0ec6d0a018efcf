/*
 * Immutable GraphQL input object with a post ID, body, schedule time, list of media IDs and client
 * mutation ID, assembled by the nested Builder and serialized by marshaller(). build() rejects a
 * missing post ID or schedule time. The other three fields are Apollo Input wrappers that
 * marshaller() writes only when defined, so an unset field is omitted while one set to null is
 * sent as null. hashCode() and equals() cover all five fields.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class PublishUpdateLinkedinPostInput implements InputType {
  private final Object postId;

  private final Input<String> body;

  private final Object scheduledAt;

  private final Input<List<Object>> media;

  private final Input<String> clientMutationId;

  /**
   * Cache for hashCode(). Every field is final, so the hash never goes stale, and it is stored
   * before the volatile flag is set so another thread that sees the flag also sees the value.
   */
  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  PublishUpdateLinkedinPostInput(Object postId, Input<String> body,
      Object scheduledAt, Input<List<Object>> media,
      Input<String> clientMutationId) {
    this.postId = postId;
    this.body = body;
    this.scheduledAt = scheduledAt;
    this.media = media;
    this.clientMutationId = clientMutationId;
  }

  public Object postId() {
    return this.postId;
  }

  /**
   * Returns null both when body was never set and when it was set to null, so this getter cannot
   * tell the two apart.
   */
  public String body() {
    return this.body.value;
  }

  public Object scheduledAt() {
    return this.scheduledAt;
  }

  public List<Object> media() {
    return this.media.value;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written without a defined check because build() refuses a null postId.
        writer.writeCustom("postId", CustomType.IDREF, postId);
        if (body.defined) {
          writer.writeString("body", body.value);
        }
        writer.writeCustom("scheduledAt", CustomType.DATETIME, scheduledAt);
        if (media.defined) {
          // A defined but null media list is sent as null through a null ListWriter. Otherwise
          // each element is written in list order as an IDREF custom value.
          writer.writeList("media", media.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
              for (Object $item : media.value) {
                writer.writeCustom(CustomType.IDREF, $item);
              }
            }
          } : null);
        }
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
      // Each step multiplies the running hash by 1000003 and XORs in the next field's hash, in
      // declaration order. No field can be null: build() checks the two plain ones, and every
      // Input field starts as absent and is never set to null.
      h *= 1000003;
      h ^= postId.hashCode();
      h *= 1000003;
      h ^= body.hashCode();
      h *= 1000003;
      h ^= scheduledAt.hashCode();
      h *= 1000003;
      h ^= media.hashCode();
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
    if (o instanceof PublishUpdateLinkedinPostInput) {
      PublishUpdateLinkedinPostInput that = (PublishUpdateLinkedinPostInput) o;
      return this.postId.equals(that.postId)
       && this.body.equals(that.body)
       && this.scheduledAt.equals(that.scheduledAt)
       && this.media.equals(that.media)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private Object postId;

    private Input<String> body = Input.absent();

    private Object scheduledAt;

    private Input<List<Object>> media = Input.absent();

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder postId(Object postId) {
      this.postId = postId;
      return this;
    }

    /**
     * Post's content
     */
    public Builder body(String body) {
      // Input.fromNullable marks the value defined even when it is null, so body(null) sends an
      // explicit null instead of omitting the field.
      this.body = Input.fromNullable(body);
      return this;
    }

    /**
     * Scheduled date time
     */
    public Builder scheduledAt(Object scheduledAt) {
      this.scheduledAt = scheduledAt;
      return this;
    }

    /**
     * Media IDs
     */
    public Builder media(List<Object> media) {
      this.media = Input.fromNullable(media);
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Post's content
     */
    public Builder bodyInput(Input<String> body) {
      // Lets the caller pass Input.absent() to drop the field again. A null Input is rejected
      // because marshal, hashCode and equals dereference it.
      this.body = Utils.checkNotNull(body, "body == null");
      return this;
    }

    /**
     * Media IDs
     */
    public Builder mediaInput(Input<List<Object>> media) {
      this.media = Utils.checkNotNull(media, "media == null");
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public PublishUpdateLinkedinPostInput build() {
      Utils.checkNotNull(postId, "postId == null");
      Utils.checkNotNull(scheduledAt, "scheduledAt == null");
      return new PublishUpdateLinkedinPostInput(postId, body, scheduledAt, media, clientMutationId);
    }
  }
}
