/*
 * Holds a filter made of a list of account IDs and a from/to time range, and writes it to Apollo's
 * GraphQL input writer. None of the three fields is wrapped in Input, and build() requires all of
 * them. So marshal always writes all three keys, and equals and hashCode call methods on each
 * field without a null check.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class PublishScheduledPostsFilter implements InputType {
  private final List<Object> socialAccountIds;

  private final Object from;

  private final Object to;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PublishScheduledPostsFilter(List<Object> socialAccountIds, Object from, Object to) {
    this.socialAccountIds = socialAccountIds;
    this.from = from;
    this.to = to;
  }

  /**
   * A list of account IDs to filter by.
   */
  public List<Object> socialAccountIds() {
    return socialAccountIds;
  }

  public Object from() {
    return from;
  }

  public Object to() {
    return to;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The list is written even when it is empty, giving an empty list; each element goes
        // through the IDREF custom scalar in iteration order.
        writer.writeList("socialAccountIds", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (Object _item : socialAccountIds) {
              listItemWriter.writeCustom(CustomType.IDREF, _item);
            }
          }
        });
        // Both ends of the range go through the DATETIME custom scalar, written after the account
        // list.
        writer.writeCustom("from", CustomType.DATETIME, from);
        writer.writeCustom("to", CustomType.DATETIME, to);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // For three fields this computes h = ((((1000003 ^ a) * 1000003) ^ b) * 1000003) ^ c, where
      // a, b and c are the field hashes, with int overflow wrapping; it runs on the first call and
      // the result is cached.
      int h = 1;
      h *= 1000003;
      h ^= socialAccountIds.hashCode();
      h *= 1000003;
      h ^= from.hashCode();
      h *= 1000003;
      h ^= to.hashCode();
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
    if (o instanceof PublishScheduledPostsFilter) {
      PublishScheduledPostsFilter that = (PublishScheduledPostsFilter) o;
      return this.socialAccountIds.equals(that.socialAccountIds)
       && this.from.equals(that.from)
       && this.to.equals(that.to);
    }
    return false;
  }

  public static final class Builder {
    /**
     * All builder fields start null, and the setters accept null without complaint; nothing is
     * checked until build().
     */
    private List<Object> socialAccountIds;

    private Object from;

    private Object to;

    Builder() {
    }

    /**
     * A list of account IDs to filter by.
     */
    public Builder socialAccountIds(List<Object> socialAccountIds) {
      this.socialAccountIds = socialAccountIds;
      return this;
    }

    public Builder from(Object from) {
      this.from = from;
      return this;
    }

    public Builder to(Object to) {
      this.to = to;
      return this;
    }

    public PublishScheduledPostsFilter build() {
      // The fields are checked in declaration order, so the first missing one names the
      // NullPointerException message.
      Utils.checkNotNull(socialAccountIds, "socialAccountIds == null");
      Utils.checkNotNull(from, "from == null");
      Utils.checkNotNull(to, "to == null");
      return new PublishScheduledPostsFilter(socialAccountIds, from, to);
    }
  }
}
