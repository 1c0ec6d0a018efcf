/*
 * Links a newly created Instagram comment to its stored post and saves it.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.InstagramCommentDAO
import net.midetia.android.core.db.dao.InstagramPostDAO
import net.midetia.android.core.db.models.InstagramCommentDataModel
import net.midetia.android.core.db.models.InstagramCommentModel

/**
 * Stores the comment the server created under post postId; an answer without a comment stores
 * nothing and yields an empty model.
 */
class PostInstagramCommentHandler(
        val postId: String
) : ResponseHandler<InstagramCommentDataModel, InstagramCommentModel>() {

    override fun execute(model: InstagramCommentDataModel?): InstagramCommentModel {
        // A null at any step along body and data yields a fresh empty model that is never stored.
        val comment = model?.body?.data ?: return InstagramCommentModel()
        // The post lookup's result, null included, is attached as is.
        comment.post = InstagramPostDAO().getInstagramPostById(postId)
        return InstagramCommentDAO().insert(comment)
    }

}
