/*
 * Carries the fields needed to schedule a post on a Facebook account and turns them into GraphQL
 * input fields. The Builder collects values, and build() rejects a missing account id or schedule
 * time. The resulting immutable object hands a marshaller to the request writer. The account id
 * and time are written on every marshal; body, media, tagged entities and mutation id are written
 * only when their Input is defined, so a caller can omit a field or send an explicit null.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class PublishScheduleFacebookPostInput implements InputType {
  /**
   * Required; build() ensures it is non-null, which hashCode and equals rely on when they
   * dereference it.
   */
  private final Object socialAccountId;

  private final Input<String> body;

  private final Object scheduledAt;

  private final Input<List<Object>> media;

  /**
   * When the list is written, each element marshals itself through its own marshaller.
   */
  private final Input<List<FacebookEntityTaggedInput>> entitiesTagged;

  private final Input<String> clientMutationId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PublishScheduleFacebookPostInput(Object socialAccountId, Input<String> body, Object scheduledAt,
      Input<List<Object>> media, Input<List<FacebookEntityTaggedInput>> entitiesTagged,
      Input<String> clientMutationId) {
    this.socialAccountId = socialAccountId;
    this.body = body;
    this.scheduledAt = scheduledAt;
    this.media = media;
    this.entitiesTagged = entitiesTagged;
    this.clientMutationId = clientMutationId;
  }

  /**
   * The id of Facebook account
   */
  public Object socialAccountId() {
    return socialAccountId;
  }

  /**
   * The post body
   */
  public String body() {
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
    // Unchecked cast of the wrapped value; returns null when the list is absent or was set to
    // null.
    return (List<Object>) media.value;
  }

  /**
   * entities who are tagged in the post
   */
  public List<FacebookEntityTaggedInput> entitiesTagged() {
    return (List<FacebookEntityTaggedInput>) entitiesTagged.value;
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
        // Required fields are written unconditionally; the IDREF and DATETIME custom types tell
        // the writer how to convert these untyped values.
        writer.writeCustom("socialAccountId", CustomType.IDREF, socialAccountId);
        if (body.defined) {
          writer.writeString("body", (String) body.value);
        }
        writer.writeCustom("scheduledAt", CustomType.DATETIME, scheduledAt);
        if (media.defined) {
          // A defined list holding null is sent as an explicit null by passing no ListWriter;
          // otherwise each id is written as an IDREF item in list order.
          writer.writeList("media", media.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Object $item : media.value) {
                listItemWriter.writeCustom(CustomType.IDREF, $item);
              }
            }
          } : null);
        }
        if (entitiesTagged.defined) {
          writer.writeList("entitiesTagged", entitiesTagged.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (FacebookEntityTaggedInput $item : entitiesTagged.value) {
                // Null elements are written as null items rather than skipped, so the positions of
                // the remaining entities are kept.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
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
    // Computed lazily once: for each of the six fields in declaration order, the running value is
    // multiplied by 1000003 and XORed with that field's hash, so reordering fields changes the
    // result. Racing threads compute the same value.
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
      h ^= entitiesTagged.hashCode();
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
    if (o instanceof PublishScheduleFacebookPostInput) {
      PublishScheduleFacebookPostInput that = (PublishScheduleFacebookPostInput) o;
      // Compares the Input wrappers, not the unwrapped values, in the same field order as
      // hashCode.
      return this.socialAccountId.equals(that.socialAccountId)
       && this.body.equals(that.body)
       && this.scheduledAt.equals(that.scheduledAt)
       && this.media.equals(that.media)
       && this.entitiesTagged.equals(that.entitiesTagged)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Has no default; it stays null until set, and build() fails if it still is.
     */
    private Object socialAccountId;

    private Input<String> body = Input.absent();

    private Object scheduledAt;

    private Input<List<Object>> media = Input.absent();

    private Input<List<FacebookEntityTaggedInput>> entitiesTagged = Input.absent();

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    /**
     * The id of Facebook account
     */
    public Builder socialAccountId(Object socialAccountId) {
      this.socialAccountId = socialAccountId;
      return this;
    }

    /**
     * The post body
     */
    public Builder body(String body) {
      // fromNullable marks the field defined even for null, so body(null) sends an explicit null;
      // bodyInput(Input.absent()) omits it again.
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
     * entities who are tagged in the post
     */
    public Builder entitiesTagged(List<FacebookEntityTaggedInput> entitiesTagged) {
      this.entitiesTagged = Input.fromNullable(entitiesTagged);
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
      // Accepts a prepared Input so the caller chooses absent or defined directly; the wrapper
      // itself must not be null.
      this.body = Utils.checkNotNull(body, "body == null");
      return this;
    }

    /**
     * Post media
     */
    public Builder mediaInput(Input<List<Object>> media) {
      this.media = Utils.checkNotNull(media, "media == null");
      return this;
    }

    /**
     * entities who are tagged in the post
     */
    public Builder entitiesTaggedInput(Input<List<FacebookEntityTaggedInput>> entitiesTagged) {
      this.entitiesTagged = Utils.checkNotNull(entitiesTagged, "entitiesTagged == null");
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public PublishScheduleFacebookPostInput build() {
      // Only these two are checked because the optional fields start as absent Inputs and their
      // Input setters reject null.
      Utils.checkNotNull(socialAccountId, "socialAccountId == null");
      Utils.checkNotNull(scheduledAt, "scheduledAt == null");
      return new PublishScheduleFacebookPostInput(socialAccountId, body, scheduledAt, media, entitiesTagged, clientMutationId);
    }
  }
}
