/*
 * Holds an influencer profile read through Gson. Every field is exposed and nullable with a null
 * default, so a missing JSON key leaves it null. Counts and the score must therefore be
 * null-checked before any arithmetic or display.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class InfluencerModel(
        @Expose var id: String? = null,
        @Expose var author_unique_id: String? = null,
        @Expose var kind: String? = null,
        @Expose var url: String? = null,
        @Expose var name: String? = null,
        @Expose var realname: String? = null,
        @Expose var score: Int? = null,
        @Expose var scored_id: String? = null,
        @Expose var picture: String? = null,
        @Expose var followers_count: Int? = null,
        @Expose var followings_count: Int? = null,
        @Expose var posts_count: Int? = null,
        @Expose var description: String? = null,
        @Expose var alert_id: String? = null,
        @Expose var topics: List<String>? = null
)
