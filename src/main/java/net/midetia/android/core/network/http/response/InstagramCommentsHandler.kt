/*
 * Upserts a list of Instagram comments by id and links each to the stored post named at
 * construction. It returns the same list, with merged entries swapped for their stored rows.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.InstagramCommentDAO
import net.midetia.android.core.db.dao.InstagramPostDAO
import net.midetia.android.core.db.models.InstagramCommentModel
import net.midetia.android.core.db.models.InstagramPostModel
import net.midetia.android.core.db.models.databaseModelUpdater

  class InstagramCommentsHandler internal constructor(val postId: String) :
      ResponseHandler<MutableList<InstagramCommentModel>?, List<InstagramCommentModel>?>() {
    @Throws(NoSuchFieldException::class)
    override fun execute(model: MutableList<InstagramCommentModel>?): List<InstagramCommentModel> {
      val postDAO = InstagramPostDAO()
      val post: InstagramPostModel? = postDAO.getInstagramPostById(postId)
      val dao =
          InstagramCommentDAO()
      if (model == null) {
        return ArrayList()
      }
      var i = 0
      for (comment: InstagramCommentModel in model) {
        comment.post = post
        // A null id throws a NullPointerException through !!, and comments handled before it stay
        // written.
        val hasComment: InstagramCommentModel? = dao.getInstagramCommentById(comment.id!!)
        if (hasComment == null) {
          dao.insert(comment)
        } else {
          databaseModelUpdater(hasComment, comment)
          dao.update(hasComment)
          // i tracks the loop position, so for input [a, b] with b already stored, the result is
          // [a, stored b].
          model[i] = hasComment
        }
        i++
      }
      return model
    }
  }
