/*
 * Defines a second Apollo subscription with the same layout as its neighbour but a shallower
 * result: the payload object carries only __typename plus the SocialAccountSharedPayload fragment,
 * which holds the actual share data. A caller supplies a non-null input through the constructor or
 * Builder; Variables keeps it and writes it under the key input. Incoming events go through parse,
 * where Data.Mapper reads the optional root object via SocialAccountShared.Mapper, which reads
 * __typename and dispatches into Fragments.Mapper. Model objects are immutable and cache toString
 * and hashCode after the first call.
 */
package unnamed;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import fragment.SocialAccountSharedPayload;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.SocialAccountSharedInput;

/**
 * Raw and wrapped results share the Data type, so wrapData returns its argument as is.
 */
public final class SocialAccountSharedSubscription implements Subscription<SocialAccountSharedSubscription.Data, SocialAccountSharedSubscription.Data, SocialAccountSharedSubscription.Variables> {
  /**
   * Returned unchanged by operationId().
   */
  public static final String OPERATION_ID = "7acc7deba4aacd4df603ce00de344fda0b0dc1937b50af8f64a91006482225d6";

  /**
   * Every spread needs a definition in this text: SocialAccountSharedPayload spreads
   * MentionSocialAccount and socialAccountShare, MentionSocialAccount spreads socialAccountShare
   * and the three account-type fragments, and socialAccountShare spreads mentionAccount. Dropping
   * any definition leaves a spread the server cannot resolve.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "subscription SocialAccountShared($input: SocialAccountSharedInput!) {\n"
        + "  socialAccountShared(input: $input) {\n"
        + "    __typename\n"
        + "    ...SocialAccountSharedPayload\n"
        + "  }\n"
        + "}\n"
        + "fragment SocialAccountSharedPayload on SocialAccountSharedPayload {\n"
        + "  __typename\n"
        + "  share {\n"
        + "    __typename\n"
        + "    socialAccount {\n"
        + "      __typename\n"
        + "      ...MentionSocialAccount\n"
        + "    }\n"
        + "    ...socialAccountShare\n"
        + "  }\n"
        + "}\n"
        + "fragment socialAccountShare on SocialAccountShare {\n"
        + "  __typename\n"
        + "  id\n"
        + "  account {\n"
        + "    __typename\n"
        + "    ...mentionAccount\n"
        + "  }\n"
        + "}\n"
        + "fragment MentionSocialAccount on SocialAccount {\n"
        + "  __typename\n"
        + "  id\n"
        + "  restID\n"
        + "  name\n"
        + "  avatarUrl\n"
        + "  respond {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "  permissions {\n"
        + "    __typename\n"
        + "    renewToken\n"
        + "    share\n"
        + "    delete\n"
        + "  }\n"
        + "  isTokenInvalid\n"
        + "  shares {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        ...socialAccountShare\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  ...respondTwitterSocialAccount\n"
        + "  ...respondFacebookSocialAccount\n"
        + "  ...linkedInPageSocialAccount\n"
        + "}\n"
        + "fragment mentionAccount on Account {\n"
        + "  __typename\n"
        + "  id\n"
        + "  restID\n"
        + "  avatarUrl\n"
        + "  name\n"
        + "}\n"
        + "fragment respondTwitterSocialAccount on TwitterAccount {\n"
        + "  __typename\n"
        + "  idOnTwitter\n"
        + "  screenName\n"
        + "}\n"
        + "fragment respondFacebookSocialAccount on FacebookAccount {\n"
        + "  __typename\n"
        + "  idOnFacebook\n"
        + "}\n"
        + "fragment linkedInPageSocialAccount on LinkedinPageAccount {\n"
        + "  __typename\n"
        + "  idOnLinkedin\n"
        + "  vanityName\n"
        + "}"
  );

  /**
   * Shared instance whose name matches the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SocialAccountShared";
    }
  };

  private final SocialAccountSharedSubscription.Variables variables;

  /**
   * Fails fast on a null input, before any Variables object exists.
   */
  public SocialAccountSharedSubscription(@NotNull SocialAccountSharedInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new SocialAccountSharedSubscription.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SocialAccountSharedSubscription.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<SocialAccountSharedSubscription.Data> responseFieldMapper() {
    // A fresh mapper chain per call, so no mapper state is shared between parses.
    return new SocialAccountSharedSubscription.Data.Mapper();
  }

  @NotNull
  public static SocialAccountSharedSubscription.Builder builder() {
    return new SocialAccountSharedSubscription.Builder();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @NotNull
  @Override
  public Response<SocialAccountSharedSubscription.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Apollo reads the JSON and drives the mapper from responseFieldMapper() to build the Data it
    // returns inside a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<SocialAccountSharedSubscription.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters; custom scalar handling needs the other overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public SocialAccountSharedSubscription.Data wrapData(SocialAccountSharedSubscription.Data data) {
    return data;
  }

  /**
   * Root result. Its only field is optional, so an event with a null payload maps to a Data
   * holding null instead of failing.
   */
  public static class Data implements Operation.Data {
    /**
     * Binds the field's input argument to the variable named input, the same name used in
     * QUERY_DOCUMENT and in Variables.
     */
    static final ResponseField[] $responseFields = {ResponseField.forObject("socialAccountShared", "socialAccountShared", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())};

    final SocialAccountSharedSubscription.SocialAccountShared socialAccountShared;

    /**
     * Lazily built caches, volatile for cross-thread visibility and transient so they are not
     * serialized. Concurrent first calls may both compute them, which gives the same result since
     * all fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Needed in addition to $hashCode because a real hash of 0 would look like an unset one.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable SocialAccountSharedSubscription.SocialAccountShared socialAccountShared) {
      this.socialAccountShared = socialAccountShared;
    }

    @Nullable
    public SocialAccountSharedSubscription.SocialAccountShared socialAccountShared() {
      return this.socialAccountShared;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Passes null instead of dereferencing an absent payload.
          writer.writeObject($responseFields[0], socialAccountShared != null ? socialAccountShared.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "socialAccountShared=" + socialAccountShared
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equal when both payloads are null, or both are present and equal.
        return (this.socialAccountShared == null) ? (that.socialAccountShared == null) : this.socialAccountShared.equals(that.socialAccountShared);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: a null payload gives 1 * 1000003 ^ 0 = 1000003; a present one gives 1000003 XOR
      // its hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (socialAccountShared == null) ? 0 : socialAccountShared.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SocialAccountSharedSubscription.Data> {
      final SocialAccountSharedSubscription.SocialAccountShared.Mapper socialAccountSharedFieldMapper = new SocialAccountSharedSubscription.SocialAccountShared.Mapper();

      @Override
      public SocialAccountSharedSubscription.Data map(@NotNull ResponseReader reader) {
        // Forwards the nested object's reader to the payload mapper, which is built once per
        // Data.Mapper.
        final SocialAccountSharedSubscription.SocialAccountShared socialAccountShared = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SocialAccountSharedSubscription.SocialAccountShared>() {
          @Override
          public SocialAccountSharedSubscription.SocialAccountShared read(@NotNull ResponseReader reader) {
            return socialAccountSharedFieldMapper.map(reader);
          }
        });
        return new SocialAccountSharedSubscription.Data(socialAccountShared);
      }
    }
  }

  /**
   * Payload object with no fields of its own besides __typename. The share data is reached through
   * fragments().socialAccountSharedPayload(), and both fields are required, so the constructor
   * throws on null.
   */
  public static class SocialAccountShared {
    /**
     * Index 0 is __typename and index 1 is a fragment marker limited to the type
     * SocialAccountSharedPayload. Mapper and marshaller rely on this index order.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("SocialAccountSharedPayload"))};

    final String __typename;

    private final SocialAccountSharedSubscription.SocialAccountShared.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SocialAccountShared(@NotNull String __typename, @NotNull SocialAccountSharedSubscription.SocialAccountShared.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public SocialAccountSharedSubscription.SocialAccountShared.Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes into the same writer, so its fields appear at this object's level,
          // next to __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialAccountShared{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SocialAccountShared) {
        SocialAccountShared that = (SocialAccountShared) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Order-dependent combination: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash,
      // with int overflow wrapping silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SocialAccountSharedSubscription.SocialAccountShared> {
      final SocialAccountSharedSubscription.SocialAccountShared.Fragments.Mapper fragmentsFieldMapper = new SocialAccountSharedSubscription.SocialAccountShared.Fragments.Mapper();

      @Override
      public SocialAccountSharedSubscription.SocialAccountShared map(@NotNull ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader passes the received __typename as conditionalType, so Fragments.Mapper can
        // test it against the fragment's type condition.
        final SocialAccountSharedSubscription.SocialAccountShared.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public SocialAccountSharedSubscription.SocialAccountShared.Fragments read(String conditionalType, @NotNull ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new SocialAccountSharedSubscription.SocialAccountShared(__typename, fragments);
      }
    }

    /**
     * Fragment views of one payload; here a single required fragment.
     */
    public static class Fragments {
      final SocialAccountSharedPayload socialAccountSharedPayload;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull SocialAccountSharedPayload socialAccountSharedPayload) {
        this.socialAccountSharedPayload = Utils.checkNotNull(socialAccountSharedPayload, "socialAccountSharedPayload == null");
      }

      @NotNull
      public SocialAccountSharedPayload socialAccountSharedPayload() {
        return this.socialAccountSharedPayload;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(@NotNull ResponseWriter writer) {
            final SocialAccountSharedPayload $socialAccountSharedPayload = socialAccountSharedPayload;
            if ($socialAccountSharedPayload != null) {
              $socialAccountSharedPayload.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "socialAccountSharedPayload=" + socialAccountSharedPayload
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.socialAccountSharedPayload.equals(that.socialAccountSharedPayload);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= socialAccountSharedPayload.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Builds the fragment holder from the response object and its typename.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<SocialAccountSharedSubscription.SocialAccountShared.Fragments> {
        final SocialAccountSharedPayload.Mapper socialAccountSharedPayloadFieldMapper = new SocialAccountSharedPayload.Mapper();

        @Override
        public SocialAccountSharedSubscription.SocialAccountShared.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
          SocialAccountSharedPayload socialAccountSharedPayload = null;
          // Any typename outside the fragment's possible types leaves the value null, and the
          // checkNotNull below then throws, so such an event cannot be mapped at all.
          if (SocialAccountSharedPayload.POSSIBLE_TYPES.contains(conditionalType)) {
            socialAccountSharedPayload = socialAccountSharedPayloadFieldMapper.map(reader);
          }
          return new SocialAccountSharedSubscription.SocialAccountShared.Fragments(Utils.checkNotNull(socialAccountSharedPayload, "socialAccountSharedPayload == null"));
        }
      }
    }
  }

  /**
   * input() accepts null and keeps only the last value given. build() performs the null check, so
   * a builder never given an input fails there.
   */
  public static final class Builder {
    private SocialAccountSharedInput input;

    Builder() {
    }

    public SocialAccountSharedSubscription.Builder input(SocialAccountSharedInput input) {
      this.input = input;
      return this;
    }

    public SocialAccountSharedSubscription build() {
      Utils.checkNotNull(input, "input == null");
      return new SocialAccountSharedSubscription(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final SocialAccountSharedInput input;

    /**
     * Insertion-ordered, single-entry map. It is transient and exposed by valueMap() only as a
     * read-only view, and it shares the same input object as the field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull SocialAccountSharedInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public SocialAccountSharedInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Writes the input through its own marshaller under the key input, which QUERY_DOCUMENT
          // declares as $input.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
