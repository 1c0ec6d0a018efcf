/*
 * Converts one scheduled post fragment into a model and inserts or updates it by id.
 */
package net.midetia.android.core.network.http.response

import fragment.PublishScheduledPost
import net.midetia.android.core.db.dao.PublishPostScheduledDAO
import net.midetia.android.core.db.models.PublishPostScheduledModel
import net.midetia.android.core.db.models.databaseModelUpdater

/**
 * Builds a post model from the fragment and upserts it by id. A null fragment or one without an
 * id is returned as built, without being stored.
 */
class PublishPostScheduleHandler : ResponseHandler<PublishScheduledPost, PublishPostScheduledModel>() {

    override fun execute(model: PublishScheduledPost?): PublishPostScheduledModel {
        val post = PublishPostScheduledModel().buildModel(model)
        // A model without an id cannot be matched to a row, so it is returned unstored.
        val postId = post.id ?: return post

        val postDAO = PublishPostScheduledDAO()
        val postDb = postDAO.getPublishPostById(postId)

        // The result is whatever the DAO's insert or update returns, not necessarily post itself.
        return when (postDb) {
            null -> postDAO.insert(post)
            else -> {
                databaseModelUpdater(postDb, post)
                postDAO.update(postDb)
            }
        }
    }

}
