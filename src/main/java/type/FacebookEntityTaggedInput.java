/*
 * Holds a tagged entity's Facebook id and name as an immutable GraphQL input value. Callers fill a
 * Builder and call build, which rejects a missing field, so every built instance has both strings
 * non-null. marshaller then writes both fields by name, and equals and hashCode compare and hash
 * the same two fields.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * The "FacebookEntityTaggedInput" input object type is used to specify the information related to a facebook entity
 */
public final class FacebookEntityTaggedInput implements InputType {
  private final String idOnFacebook;

  private final String name;

  /**
   * Cached hash; it is written before $hashCodeMemoized is set, so a thread that sees the flag
   * true also sees the finished value.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  FacebookEntityTaggedInput(String idOnFacebook, String name) {
    this.idOnFacebook = idOnFacebook;
    this.name = name;
  }

  /**
   * The Facebook `idOnFacebook` identifier for the tagged entity
   */
  public String idOnFacebook() {
    return this.idOnFacebook;
  }

  /**
   * The name of the entity tagged
   */
  public String name() {
    return this.name;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @SuppressWarnings({"unchecked", "rawtypes"})
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("idOnFacebook", idOnFacebook);
        writer.writeString("name", name);
      }
    };
  }

  @Override
  public int hashCode() {
    // Threads may race to compute this, but the fields never change, so each gets the same result.
    // Example: with idOnFacebook "a" (hash 97), h becomes 1000003, then 1000003 ^ 97 = 999970
    // before the next multiply, which wraps past int range.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= idOnFacebook.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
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
    // A null argument fails the instanceof test, so the method returns false.
    if (o instanceof FacebookEntityTaggedInput) {
      FacebookEntityTaggedInput that = (FacebookEntityTaggedInput) o;
      return this.idOnFacebook.equals(that.idOnFacebook)
       && this.name.equals(that.name);
    }
    return false;
  }

  public static final class Builder {
    private String idOnFacebook;

    private String name;

    Builder() {
    }

    /**
     * The Facebook `idOnFacebook` identifier for the tagged entity
     */
    public Builder idOnFacebook(String idOnFacebook) {
      this.idOnFacebook = idOnFacebook;
      return this;
    }

    /**
     * The name of the entity tagged
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public FacebookEntityTaggedInput build() {
      Utils.checkNotNull(idOnFacebook, "idOnFacebook == null");
      Utils.checkNotNull(name, "name == null");
      return new FacebookEntityTaggedInput(idOnFacebook, name);
    }
  }
}
