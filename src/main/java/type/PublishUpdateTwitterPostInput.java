/*
 * Immutable GraphQL input object carrying a required post ID and schedule time plus an optional
 * body, media ID list and client mutation ID, created via the nested Builder. build() enforces the
 * two required values before calling the package-private constructor. marshaller() then writes
 * fields in a fixed order: postId, body, scheduledAt, media, clientMutationId. It skips any
 * optional Input that is not defined but writes a defined null as null. equals() and hashCode()
 * are built from the same five fields, which keeps them consistent.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class PublishUpdateTwitterPostInput implements InputType {
  private final Object postId;

  private final Input<String> body;

  private final Object scheduledAt;

  private final Input<List<Object>> media;

  private final Input<String> clientMutationId;

  /**
   * Memoizes hashCode(). This is valid because nothing here can change after construction; the int
   * is written before the volatile flag, and a race only makes two threads compute the same
   * number.
   */
  private volatile transient boolean $hashCodeMemoized;

  private volatile transient int $hashCode;

  PublishUpdateTwitterPostInput(Object postId, Input<String> body,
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

  public String body() {
    return this.body.value;
  }

  public Object scheduledAt() {
    return this.scheduledAt;
  }

  /**
   * Gives null for both an unset and an explicitly null media list.
   */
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
        // No defined check here, since postId is plain and build() guarantees it is present.
        writer.writeCustom("postId", CustomType.IDREF, postId);
        if (body.defined) {
          writer.writeString("body", body.value);
        }
        writer.writeCustom("scheduledAt", CustomType.DATETIME, scheduledAt);
        if (media.defined) {
          // When media is defined with a null value, a null ListWriter is passed so the field goes
          // out as null. An empty list writes an empty list, and each ID is written as an IDREF
          // custom value.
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
      // Hash recipe: h starts at 1, and for each of the five fields it is multiplied by 1000003
      // and XORed with that field's hash. The Input fields are never null because the builder
      // defaults them to absent and its *Input setters reject null.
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
    if (o instanceof PublishUpdateTwitterPostInput) {
      PublishUpdateTwitterPostInput that = (PublishUpdateTwitterPostInput) o;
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

    /**
     * Optional fields default to absent, so anything never set is left out of the marshalled
     * request. postId and scheduledAt default to null and must be set before build().
     */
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
      // Wraps with fromNullable, which treats null as a defined value, so media(null) makes the
      // marshaller send null.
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
      this.body = Utils.checkNotNull(body, "body == null");
      return this;
    }

    /**
     * Media IDs
     */
    public Builder mediaInput(Input<List<Object>> media) {
      // Takes the Input directly so the caller chooses absent or defined. A null wrapper is
      // refused because marshal and hashCode read its fields.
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

    public PublishUpdateTwitterPostInput build() {
      Utils.checkNotNull(postId, "postId == null");
      Utils.checkNotNull(scheduledAt, "scheduledAt == null");
      return new PublishUpdateTwitterPostInput(postId, body, scheduledAt, media, clientMutationId);
    }
  }
}
