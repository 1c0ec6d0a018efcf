/*
 * Replaces the whole posts list of the stored conversation with the posts in the answer, in the
 * same order, and returns them.
 */
package net.midetia.android.core.network.http.response

import fragment.PostsForRespondConversation
import net.midetia.android.core.db.converter.type.ListRespondPosts
import net.midetia.android.core.db.dao.RespondConversationDAO
import net.midetia.android.core.db.models.RespondPostModel

class RespondPostsConversationHandler(
    val respondConversationId: String
) : ResponseHandler<List<PostsForRespondConversation.Edge>, List<RespondPostModel>>() {
    override fun execute(edge: List<PostsForRespondConversation.Edge>?): List<RespondPostModel> {
        // A null edge list becomes an empty list, which still overwrites any saved posts when the
        // conversation exists.
        val posts = edge?.map {
            RespondPostModel().convertModel(
                it.node()
                    ?.fragments()
                    ?.respondPost()
            )
        } ?: listOf<RespondPostModel>()
        val conversationDAO = RespondConversationDAO()
        conversationDAO.getRespondConversationById(respondConversationId)
            ?.apply {
                // The stored list is a new ListRespondPosts filled from the returned list, not the
                // same object.
                this.posts = ListRespondPosts().apply { addAll(posts) }
                conversationDAO.update(this)
            }
        return posts
    }
}
