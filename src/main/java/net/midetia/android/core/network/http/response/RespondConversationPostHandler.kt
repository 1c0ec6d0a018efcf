/*
 * Converts one post and upserts it into the posts list of the stored conversation named at
 * construction. The converted post is returned whether or not that conversation exists.
 */
package net.midetia.android.core.network.http.response

import fragment.RespondPost
import net.midetia.android.core.db.converter.type.ListRespondPosts
import net.midetia.android.core.db.dao.RespondConversationDAO
import net.midetia.android.core.db.models.RespondPostModel
import timber.log.Timber

class RespondConversationPostHandler(val respondConversationId: String) : ResponseHandler<RespondPost, RespondPostModel>() {
    override fun execute(model: RespondPost?): RespondPostModel {
        val post = RespondPostModel().convertModel(model)

        val conversationDAO = RespondConversationDAO()
        conversationDAO.getRespondConversationById(respondConversationId)
            ?.apply {
                if (posts == null) posts = ListRespondPosts()
                // Matching is by post id: with stored ids [a, b], an incoming b gives index 1 and
                // replaces that entry, while c gives -1 and is appended.
                val index = posts?.indexOfFirst { it.id == post.id } ?: -1
                // These logs run only when a Timber tree is planted.
                if (Timber.treeCount() > 0) Timber.e(post.toString())
                if (Timber.treeCount() > 0) Timber.e("Index post $index")
                if (index == -1) posts?.add(post)
                else posts?.set(index, post)
                conversationDAO.update(this)
            }
        return post
    }

}
