/*
 * Carries the fields needed to schedule a post on a Linkedin account and turns them into GraphQL
 * input fields. Values are collected in the Builder, and build() rejects a missing account id or
 * schedule time before creating the immutable object. Its marshaller writes the account id and
 * time on every call, and writes body, media and mutation id only when their Input is defined.
 * Leaving a setter uncalled therefore omits the field, while passing null sends an explicit null.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class PublishScheduleLinkedinPostInput implements InputType {
  /**
   * Required; build() ensures it is non-null, which hashCode and equals depend on.
   */
  private final Object socialAccountId;

  private final Input<String> body;

  private final Object scheduledAt;

  private final Input<List<Object>> media;

  private final Input<String> clientMutationId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PublishScheduleLinkedinPostInput(Object socialAccountId, Input<String> body, Object scheduledAt,
      Input<List<Object>> media, Input<String> clientMutationId) {
    this.socialAccountId = socialAccountId;
    this.body = body;
    this.scheduledAt = scheduledAt;
    this.media = media;
    this.clientMutationId = clientMutationId;
  }

  /**
   * The id of Linkedin account
   */
  public Object socialAccountId() {
    return socialAccountId;
  }

  /**
   * The post body
   */
  public String body() {
    // Gives null for both an unset body and one explicitly set to null.
    return (String) body.value;
  }

  /**
   * The date on which the post will be published
   */
  public Object scheduledAt() {
    return scheduledAt;
  }

  /**
   * Post media
   */
  public List<Object> media() {
    return (List<Object>) media.value;
  }

  /**
   * A unique identifier for the client performing the mutation.
   */
  public String clientMutationId() {
    return (String) clientMutationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Required scalars are written without a defined check; IDREF and DATETIME select how the
        // writer converts these untyped objects.
        writer.writeCustom("socialAccountId", CustomType.IDREF, socialAccountId);
        if (body.defined) {
          writer.writeString("body", (String) body.value);
        }
        writer.writeCustom("scheduledAt", CustomType.DATETIME, scheduledAt);
        if (media.defined) {
          // When the list is defined but null, a null ListWriter makes the writer emit an explicit
          // null; otherwise ids are written as IDREF items in order.
          writer.writeList("media", media.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Object $item : media.value) {
                listItemWriter.writeCustom(CustomType.IDREF, $item);
              }
            }
          } : null);
        }
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", (String) clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Cached after the first call: for each of the five fields in declaration order, the value is
    // multiplied by 1000003 then XORed with that field's hash. Concurrent first calls produce the
    // same number, so the unsynchronised write leaves the same result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= socialAccountId.hashCode();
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
    if (o instanceof PublishScheduleLinkedinPostInput) {
      PublishScheduleLinkedinPostInput that = (PublishScheduleLinkedinPostInput) o;
      // Compares the Input wrappers in the same order hashCode uses.
      return this.socialAccountId.equals(that.socialAccountId)
       && this.body.equals(that.body)
       && this.scheduledAt.equals(that.scheduledAt)
       && this.media.equals(that.media)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Has no default; it stays null until set, and build() rejects it if it still is.
     */
    private Object socialAccountId;

    private Input<String> body = Input.absent();

    private Object scheduledAt;

    private Input<List<Object>> media = Input.absent();

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    /**
     * The id of Linkedin account
     */
    public Builder socialAccountId(Object socialAccountId) {
      this.socialAccountId = socialAccountId;
      return this;
    }

    /**
     * The post body
     */
    public Builder body(String body) {
      // fromNullable yields a defined Input even for null, so body(null) sends an explicit null
      // instead of omitting the body.
      this.body = Input.fromNullable(body);
      return this;
    }

    /**
     * The date on which the post will be published
     */
    public Builder scheduledAt(Object scheduledAt) {
      this.scheduledAt = scheduledAt;
      return this;
    }

    /**
     * Post media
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
     * The post body
     */
    public Builder bodyInput(Input<String> body) {
      this.body = Utils.checkNotNull(body, "body == null");
      return this;
    }

    /**
     * Post media
     */
    public Builder mediaInput(Input<List<Object>> media) {
      // Takes a ready-made Input so absent or defined is chosen by the caller; a null wrapper is
      // refused.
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

    public PublishScheduleLinkedinPostInput build() {
      // The other fields begin as absent Inputs and their Input setters refuse null, so only these
      // two can still be null.
      Utils.checkNotNull(socialAccountId, "socialAccountId == null");
      Utils.checkNotNull(scheduledAt, "scheduledAt == null");
      return new PublishScheduleLinkedinPostInput(socialAccountId, body, scheduledAt, media, clientMutationId);
    }
  }
}
