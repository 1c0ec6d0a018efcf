/*
 * Lists the dimensions a chart can be segmented by, each mapped to the lowercase string key it
 * carries when serialized.
 */
package net.midetia.android

enum class ChartSegmentType(val type: String) {
    ALERT("alert"),
    SOCIAL_ACCOUNT("social_account"),
    DATE("date"),
    /**
     * The constant name is plural but its key is the singular "source", so lookups must match the
     * key, not the name.
     */
    SOURCES("source"),
    LANGUAGE("language"),
    COUNTRY("country"),
    WEEKDAY("weekday"),
    TONE("tone"),
    REACH("reach"),
    INFLUENCER("influencer"),
    INFLUENCE_SCORE("influence_score"),
    INFLUENCE_RANGE("influence_range"),
    TAG("tag"),
    GENDER("gender"),
    USER_TAG("user_tag"),
    NUMBER("number"),
    MENTION("mention"),
    FACEBOOK_ENGAGEMENT_TYPES("facebook_engagement_types"),
    FACEBOOK_LIKE_TYPES("facebook_like_types"),
    FACEBOOK_SOURCE_TYPES("facebook_source_types"),
    AGE_INTERVAL("age_interval"),
    INSTAGRAM_POST_TYPES("instagram_post_types"),
    INSTAGRAM_ENGAGEMENT_TYPES("instagram_engagement_types"),
    FOLLOWER("follower"),
    ENGAGEMENT("engagement"),
    TWEET("tweet"),
    /**
     * Catch-all value for segments that match no other key.
     */
    UNDEFINED("undefined");

    // the call form the type adapters use; the JVM name keeps clear of the property getter
    @JvmName("typeOf") fun getType() = type
}
