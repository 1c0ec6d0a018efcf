/*
 * Stores every comment in a Facebook response under the post whose id was given at construction,
 * and returns the same comment list.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.FacebookCommentDAO
import net.midetia.android.core.db.dao.FacebookPostDAO
import net.midetia.android.core.db.models.FBCommentModel
import net.midetia.android.core.db.models.FBDataModel
import net.midetia.android.core.db.models.FBPostModel

  class FacebookCommentPostHandler internal constructor(val postId: String) :
      ResponseHandler<FBDataModel?, List<FBCommentModel>>() {
    override fun execute(model: FBDataModel?): List<FBCommentModel> {
      if (model != null) {
        val postDao =
            FacebookPostDAO()
        val commentDao =
            FacebookCommentDAO()
        // The post is looked up once for the whole batch; if no stored post matches, each comment
        // is saved with a null post.
        val post: FBPostModel? = postDao.getFacebookPostById(postId)
        val responses: List<FBCommentModel> = model.comments
        for (response: FBCommentModel in responses) {
          response.post = post
          commentDao.insert(response)
        }
        return responses
      }
      // A null response stores nothing.
      return ArrayList()
    }
  }
