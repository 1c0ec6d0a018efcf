/*
 * Gson shape for a tweet's user mentions, URLs and hashtags, each given as indices.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class TweetEntitiesModel(
    @Expose
    var user_mentions: List<TweetIndicesModel>? = null,
    @Expose
    var urls: List<TweetIndicesModel>? = null,
    @Expose
    var hashtags: List<TweetIndicesModel>? = null
)
