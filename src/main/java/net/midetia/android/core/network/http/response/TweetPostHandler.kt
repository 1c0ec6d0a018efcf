/*
 * Each call makes its own TweetPostDAO, does one lookup and then one insert or update, returning
 * what the DAO gives back.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.TweetPostDAO
import net.midetia.android.core.db.models.TweetPostModel
import net.midetia.android.core.db.models.databaseModelUpdater

/**
 * Upserts one tweet by id_str and returns the stored row; a null tweet yields an empty model.
 */
class TweetPostHandler : ResponseHandler<TweetPostModel, TweetPostModel>() {

    override fun execute(model: TweetPostModel?): TweetPostModel {
        if (model == null) return TweetPostModel()
        val tweetPostDAO = TweetPostDAO()
        // orEmpty hands the lookup a non-null key when id_str is null.
        val tweetDb = tweetPostDAO.getTweetPostById(model.id_str.orEmpty())

        return when (tweetDb) {
            null -> tweetPostDAO.insert(model)
            else -> {
                // The stored row, not the incoming model, receives the changes and is the one
                // saved.
                databaseModelUpdater(tweetDb, model)
                tweetPostDAO.update(tweetDb)
            }
        }
    }

}
