/*
 * Holds one author's influence record as plain Gson data, not a DBFlow table. Identity, profile
 * and score fields are nullable strings, and the follower, following and post counts are Longs
 * that default to 0. The record is tied to an alert through alert_id.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class AuthorInfluenceModel
(
    @Expose
    var id: String? = null,
    @Expose
    var score: String? = null,
    @Expose
    var author_unique_id: String? = null,
    @Expose
    var kind: String? = null,
    @Expose
    var url: String? = null,
    @Expose
    var name: String? = null,
    @Expose
    var realname: String? = null,
    @Expose
    var username: String? = null,
    @Expose
    var scored_id: String? = null,
    @Expose
    var picture: String? = null,
    @Expose
    var followers_count: Long = 0,
    @Expose
    var followings_count: Long = 0,
    @Expose
    var posts_count: Long = 0,
    @Expose
    var description: String? = null,
    @Expose
    var alert_id: String? = null
)
