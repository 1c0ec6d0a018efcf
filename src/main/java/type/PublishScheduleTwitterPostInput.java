/*
 * Holds the values for a request that schedules a post on a social account and writes them to
 * Apollo's GraphQL input writer. Callers get an instance through builder(), set fields, then call
 * build(), which rejects a missing socialAccountId or scheduledAt. The other three fields are
 * wrapped in Input, so a field never set is left out of the output, while a field set to null is
 * sent as an explicit null. equals and hashCode cover all five fields, and the hash is cached
 * after its first computation.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class PublishScheduleTwitterPostInput implements InputType {
  /**
   * Required, and non-null after build(), which lets equals and hashCode call methods on it
   * without a check.
   */
  private final Object socialAccountId;

  private final Input<String> body;

  private final Object scheduledAt;

  private final Input<List<Object>> media;

  private final Input<String> clientMutationId;

  /**
   * Written before $hashCodeMemoized is set, and both are volatile, so a thread that reads the
   * flag as true also reads this stored hash.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so code outside the package can only create instances through
   * Builder.build(), which has already checked the two required values.
   */
  PublishScheduleTwitterPostInput(Object socialAccountId, Input<String> body, Object scheduledAt,
      Input<List<Object>> media, Input<String> clientMutationId) {
    this.socialAccountId = socialAccountId;
    this.body = body;
    this.scheduledAt = scheduledAt;
    this.media = media;
    this.clientMutationId = clientMutationId;
  }

  /**
   * ID of the account the post belongs to.
   */
  public Object socialAccountId() {
    return socialAccountId;
  }

  /**
   * The body of the post.
   */
  public String body() {
    // Returns null both when body was never set and when it was set to null; the Input is not
    // exposed, so these two cases cannot be told apart here.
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
   * A unique identifier for the client performing the mutation.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * socialAccountId and scheduledAt are always written through their custom scalars, while each
   * Input field is written only when its defined flag is true.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("socialAccountId", CustomType.IDREF, socialAccountId);
        if (body.defined) {
          writer.writeString("body", body.value);
        }
        writer.writeCustom("scheduledAt", CustomType.DATETIME, scheduledAt);
        if (media.defined) {
          // If media was set but is null, null is passed in place of a ListWriter, so the key is
          // written as an explicit null; otherwise each element is written as an IDREF custom
          // scalar, in list order.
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

  /**
   * Mixes the five field hashes in declaration order: h starts at 1, and for each field it is
   * multiplied by 1000003 (wrapping on int overflow) and then XORed with that field's hash. For
   * example, if socialAccountId hashes to 0, h is 1000003 after the first step.
   */
  @Override
  public int hashCode() {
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

  /**
   * Any other type, and null, fail the instanceof test and give false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PublishScheduleTwitterPostInput) {
      PublishScheduleTwitterPostInput that = (PublishScheduleTwitterPostInput) o;
      return this.socialAccountId.equals(that.socialAccountId)
       && this.body.equals(that.body)
       && this.scheduledAt.equals(that.scheduledAt)
       && this.media.equals(that.media)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  /**
   * Setters may be called in any order and a repeated call overwrites the earlier value; the
   * values are checked only in build().
   */
  public static final class Builder {
    private Object socialAccountId;

    private Input<String> body = Input.absent();

    private Object scheduledAt;

    private Input<List<Object>> media = Input.absent();

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    /**
     * ID of the account the post belongs to.
     */
    public Builder socialAccountId(Object socialAccountId) {
      this.socialAccountId = socialAccountId;
      return this;
    }

    /**
     * The body of the post.
     */
    public Builder body(String body) {
      // Input.fromNullable marks the field as defined even for a null argument, so body(null)
      // sends an explicit null instead of leaving the key out.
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
      // Passing Input.absent() here undoes an earlier body(...) call; a null Input reference is
      // rejected at once with NullPointerException.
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
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public PublishScheduleTwitterPostInput build() {
      // socialAccountId is checked before scheduledAt, so when both are missing the
      // NullPointerException message names socialAccountId.
      Utils.checkNotNull(socialAccountId, "socialAccountId == null");
      Utils.checkNotNull(scheduledAt, "scheduledAt == null");
      return new PublishScheduleTwitterPostInput(socialAccountId, body, scheduledAt, media, clientMutationId);
    }
  }
}
