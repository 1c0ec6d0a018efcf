/*
 * Appends a reply to the stored comment named at construction and saves it.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.FacebookCommentDAO
import net.midetia.android.core.db.models.FBCommentModel
import net.midetia.android.core.db.models.FBDataModel

  class FacebookReplyCommentHandler internal constructor(val commentId: String) :
      ResponseHandler<FBDataModel?, FBCommentModel>() {
    override fun execute(model: FBDataModel?): FBCommentModel {
      if (model != null) {
        val dao =
            FacebookCommentDAO()
        val comment: FBCommentModel? = dao.getFacebookCommentById(commentId)
        if (comment != null && !model.comments.isEmpty()) {
          // Only the last comment of the response is appended, e.g. index 2 of three; if the
          // stored list is null, nothing is added but the update still runs.
          comment.comments?.add(model.comments[model.comments.size - 1])
          dao.update(comment)
          return comment
        }
      }
      return FBCommentModel()
    }
  }
