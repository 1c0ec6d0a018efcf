/*
 * Carries the values for a post identified by postId (body, schedule time and media IDs) and
 * writes them to Apollo's GraphQL input writer. Values go through the Builder, whose build()
 * requires postId and scheduledAt. body, media and clientMutationId are Input wrappers: left unset
 * they are omitted from the output, and set to null they are sent as null. equals and hashCode use
 * all five fields, and the hash is kept after its first computation.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class PublishUpdateInstagramPostInput implements InputType {
  private final Object postId;

  private final Input<String> body;

  private final Object scheduledAt;

  private final Input<List<Object>> media;

  private final Input<String> clientMutationId;

  /**
   * Written before the flag, so a reader that sees $hashCodeMemoized as true through the volatile
   * read also sees this value.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Reachable only from this package; Builder.build() is the path that checks the required values
   * first.
   */
  PublishUpdateInstagramPostInput(Object postId, Input<String> body, Object scheduledAt,
      Input<List<Object>> media, Input<String> clientMutationId) {
    this.postId = postId;
    this.body = body;
    this.scheduledAt = scheduledAt;
    this.media = media;
    this.clientMutationId = clientMutationId;
  }

  /**
   * The unique identifier of the post.
   */
  public Object postId() {
    return postId;
  }

  /**
   * The body of the post.
   */
  public String body() {
    return this.body.value;
  }

  /**
   * The date and time at which the post will be published.
   */
  public Object scheduledAt() {
    return scheduledAt;
  }

  /**
   * The media to associate with the post.
   */
  public List<Object> media() {
    // Returns null when media was never set and also when it was set to null.
    return this.media.value;
  }

  /**
   * A unique identifier for the client performing the mutation.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * postId and scheduledAt are always written through their custom scalars; body, media and
   * clientMutationId are written only when defined.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("postId", CustomType.IDREF, postId);
        if (body.defined) {
          writer.writeString("body", body.value);
        }
        writer.writeCustom("scheduledAt", CustomType.DATETIME, scheduledAt);
        if (media.defined) {
          // A defined null media becomes an explicit null; a non-null list writes each ID through
          // the IDREF scalar, and an empty list writes an empty list.
          writer.writeList("media", media.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Object _item : media.value) {
                listItemWriter.writeCustom(CustomType.IDREF, _item);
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
    // Computed on the first call and then cached: for each of the five fields, h is multiplied by
    // 1000003 and XORed with that field's hash, wrapping on int overflow.
    if (!$hashCodeMemoized) {
      int h = 1;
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
    if (o instanceof PublishUpdateInstagramPostInput) {
      PublishUpdateInstagramPostInput that = (PublishUpdateInstagramPostInput) o;
      // Compares all five fields with equals; for instances made by build(), the two required
      // fields are non-null, so these calls have a receiver.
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

    /**
     * Defaults to absent, so media is omitted from the output unless media(...) or mediaInput(...)
     * is called.
     */
    private Input<List<Object>> media = Input.absent();

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    /**
     * The unique identifier of the post.
     */
    public Builder postId(Object postId) {
      this.postId = postId;
      return this;
    }

    /**
     * The body of the post.
     */
    public Builder body(String body) {
      this.body = Input.fromNullable(body);
      return this;
    }

    /**
     * The date and time at which the post will be published.
     */
    public Builder scheduledAt(Object scheduledAt) {
      this.scheduledAt = scheduledAt;
      return this;
    }

    /**
     * The media to associate with the post.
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
     * The body of the post.
     */
    public Builder bodyInput(Input<String> body) {
      this.body = Utils.checkNotNull(body, "body == null");
      return this;
    }

    /**
     * The media to associate with the post.
     */
    public Builder mediaInput(Input<List<Object>> media) {
      // Passing Input.absent() here clears an earlier media(...) value; a null reference throws
      // NullPointerException with the message "media == null".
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

    public PublishUpdateInstagramPostInput build() {
      // postId is checked first, so when both required values are missing the exception names
      // postId.
      Utils.checkNotNull(postId, "postId == null");
      Utils.checkNotNull(scheduledAt, "scheduledAt == null");
      return new PublishUpdateInstagramPostInput(postId, body, scheduledAt, media, clientMutationId);
    }
  }
}
