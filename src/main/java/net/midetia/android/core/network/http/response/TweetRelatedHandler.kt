/*
 * All work is keyed to the tweetId fixed at construction: delete, look up the parent post, then
 * insert each related tweet with that post attached.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.TweetPostDAO
import net.midetia.android.core.db.dao.TweetRelatedDAO
import net.midetia.android.core.db.models.ResultModel
import net.midetia.android.core.db.models.TweetRelatedModel

/**
 * Replaces the related tweets stored for tweet tweetId with the ones in the results.
 */
class TweetRelatedHandler(
        val tweetId: String
) : ResponseHandler<List<ResultModel>, List<TweetRelatedModel>>() {

    override fun execute(model: List<ResultModel>?): List<TweetRelatedModel> {
        val tweetRelatedDAO = TweetRelatedDAO()
        // Runs first and even for a null list, so a null or empty response leaves nothing stored
        // for tweetId.
        tweetRelatedDAO.deleteRelatedTweetForPostIdStr(tweetId)

        // Read once and shared by every inserted row; it is null if the tweet itself is not stored
        // yet.
        val post = TweetPostDAO().getTweetPostById(tweetId)
        // ResultModel entries whose value is null are dropped.
        val related = model?.mapNotNull { it.value } ?: arrayListOf()
        related.forEach {
            it.post = post
            tweetRelatedDAO.insert(it)
        }
        return related
    }

}
