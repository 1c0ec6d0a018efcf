/*
 * Marks the stored post named at construction as liked by the user, takes the like count from the
 * response when it has one, and returns that post.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.InstagramPostDAO
import net.midetia.android.core.db.models.InstagramPostModel

  class LikeInstagramPostHandler internal constructor(val postId: String) :
      ResponseHandler<InstagramPostModel?, InstagramPostModel>() {
    override fun execute(model: InstagramPostModel?): InstagramPostModel {
      val dao =
          InstagramPostDAO()
      var rtn: InstagramPostModel
      val hasPost: InstagramPostModel? = dao.getInstagramPostById(postId)
      if (hasPost != null) {
        hasPost.user_has_liked = true
        // The server's count, so a later refresh keeps the like counted.
        model?.likes?.let { hasPost.likes = it }
        rtn = hasPost
        dao.update(rtn)
      } else {
        // When no post is stored, nothing is saved and a blank post is returned.
        rtn = InstagramPostModel()
      }
      return rtn
    }
  }
