/*
 * Deletes the stored Instagram comment whose id was given at construction; the response body
 * passed to execute is not read.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.InstagramCommentDAO
import net.midetia.android.core.db.models.InstagramCommentDataModel
import net.midetia.android.core.db.models.InstagramCommentModel

  class DeleteInstagramCommentHandler internal constructor(val commentId: String) :
      ResponseHandler<InstagramCommentDataModel?, InstagramCommentModel>() {
    override fun execute(model: InstagramCommentDataModel?): InstagramCommentModel {
      val dao =
          InstagramCommentDAO()
      // This stays a blank model when no comment has that id, so callers always get a non-null
      // result.
      var rtn = InstagramCommentModel()
      val hasComment: InstagramCommentModel? = dao.getInstagramCommentById(
              commentId)
      if (hasComment != null) {
        dao.delete(hasComment)
        rtn = hasComment
      }
      return rtn
    }
  }
