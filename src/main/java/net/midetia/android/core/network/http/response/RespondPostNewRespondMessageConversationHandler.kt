/*
 * Turns the pending reply from posting a Twitter conversation message into a post, and upserts it
 * by id into the stored conversation's posts in the same way as the single-post handler. The post
 * is converted together with the stored social account found by the handler's account id. It is
 * returned even when the conversation is not stored.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.converter.type.ListRespondPosts
import net.midetia.android.core.db.dao.RespondConversationDAO
import net.midetia.android.core.db.dao.RespondSocialAccountsDAO
import net.midetia.android.core.db.models.RespondPostModel
import timber.log.Timber
import unnamed.PostNewRespondMessageTwitterConversationMutation

class RespondPostNewRespondMessageConversationHandler(
    val respondSocialAccountId: String,
    val respondConversationId: String
) : ResponseHandler<PostNewRespondMessageTwitterConversationMutation.PendingReply, RespondPostModel>() {
    override fun execute(model: PostNewRespondMessageTwitterConversationMutation.PendingReply?): RespondPostModel {
        val conversationDAO = RespondConversationDAO()
        val currentRespondSocialAccount = RespondSocialAccountsDAO().getRespondSocialAccountById(respondSocialAccountId)
        val post = RespondPostModel().convertModel(model, currentRespondSocialAccount)
        conversationDAO.getRespondConversationById(respondConversationId)?.apply {
            // A conversation with no posts gets an empty list first, so the new post can be
            // appended.
            if (posts == null) posts = ListRespondPosts()
            val index = this.posts?.indexOfFirst { it.id == post.id } ?: -1
            if (Timber.treeCount() > 0) Timber.e(post.toString())
            if (Timber.treeCount() > 0) Timber.e("Index post $index")
            if (index == -1) this.posts?.add(post)
            else this.posts?.set(index, post)
            conversationDAO.update(this)
        }
        return post
    }

}
