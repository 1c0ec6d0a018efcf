/*
 * Carries the values for a post identified by postId: body, schedule time, media IDs and a list of
 * nested tagged-entity inputs. It writes them to Apollo's GraphQL input writer. builder() collects
 * the values, and build() insists on postId and scheduledAt. The four other fields are Input
 * wrappers, so a field never set is left out of the output and a field set to null is written as
 * null. The marshaller recurses into each FacebookEntityTaggedInput through that object's own
 * marshaller. equals and hashCode cover all six fields, and the hash is cached after its first
 * computation.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class PublishUpdateFacebookPostInput implements InputType {
  private final Object postId;

  private final Input<String> body;

  private final Object scheduledAt;

  private final Input<List<Object>> media;

  /**
   * Holds nested input objects, so each element is marshalled as an object rather than as a
   * scalar.
   */
  private final Input<List<FacebookEntityTaggedInput>> entitiesTagged;

  private final Input<String> clientMutationId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PublishUpdateFacebookPostInput(Object postId, Input<String> body, Object scheduledAt,
      Input<List<Object>> media, Input<List<FacebookEntityTaggedInput>> entitiesTagged,
      Input<String> clientMutationId) {
    this.postId = postId;
    this.body = body;
    this.scheduledAt = scheduledAt;
    this.media = media;
    this.entitiesTagged = entitiesTagged;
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
    return this.media.value;
  }

  /**
   * The entities tagged in the post.
   */
  public List<FacebookEntityTaggedInput> entitiesTagged() {
    // Returns the list held by the Input, which is null when the field was never set and also when
    // it was set to null.
    return this.entitiesTagged.value;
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
   * Fields are written in declaration order: postId and scheduledAt always, and the rest only when
   * their Input is defined.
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
          writer.writeList("media", media.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Object _item : media.value) {
                listItemWriter.writeCustom(CustomType.IDREF, _item);
              }
            }
          } : null);
        }
        if (entitiesTagged.defined) {
          // A defined null list writes the key as an explicit null. Otherwise each element's own
          // marshaller writes it as a nested object, and a null element is written as a null list
          // item.
          writer.writeList("entitiesTagged", entitiesTagged.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (FacebookEntityTaggedInput _item : entitiesTagged.value) {
                listItemWriter.writeObject(_item != null ? _item.marshaller() : null);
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
    // Starts at 1, then for each of the six fields multiplies by 1000003 and XORs in that field's
    // hash. For example, if every field hashed to 0, h would be 1000003 to the sixth power,
    // wrapped to int.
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
    // Any other type, and null, fail the instanceof test and return false.
    if (o instanceof PublishUpdateFacebookPostInput) {
      PublishUpdateFacebookPostInput that = (PublishUpdateFacebookPostInput) o;
      return this.postId.equals(that.postId)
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
     * Required, like scheduledAt; both are plain references rather than Input, because build()
     * refuses null for them.
     */
    private Object postId;

    private Input<String> body = Input.absent();

    private Object scheduledAt;

    private Input<List<Object>> media = Input.absent();

    private Input<List<FacebookEntityTaggedInput>> entitiesTagged = Input.absent();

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
     * The entities tagged in the post.
     */
    public Builder entitiesTagged(List<FacebookEntityTaggedInput> entitiesTagged) {
      // fromNullable marks the Input as defined even for null, so entitiesTagged(null) sends an
      // explicit null instead of leaving the key out.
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
      this.media = Utils.checkNotNull(media, "media == null");
      return this;
    }

    /**
     * The entities tagged in the post.
     */
    public Builder entitiesTaggedInput(Input<List<FacebookEntityTaggedInput>> entitiesTagged) {
      // Accepts Input.absent() to withdraw an earlier entitiesTagged(...) value; only a null Input
      // reference is rejected.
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

    public PublishUpdateFacebookPostInput build() {
      // Throws NullPointerException naming the first missing required field; the optional Inputs
      // need no check because they default to absent.
      Utils.checkNotNull(postId, "postId == null");
      Utils.checkNotNull(scheduledAt, "scheduledAt == null");
      return new PublishUpdateFacebookPostInput(postId, body, scheduledAt, media, entitiesTagged, clientMutationId);
    }
  }
}
