/*
 * Upserts the post and comments from a Facebook response: the post is inserted or merged by id,
 * then each comment is inserted or merged by id and linked to the stored post. When the response
 * has no post, its comments are skipped, and every call that completes returns a new empty
 * FBDataModel rather than the stored rows.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.FacebookCommentDAO
import net.midetia.android.core.db.dao.FacebookPostDAO
import net.midetia.android.core.db.models.FBCommentModel
import net.midetia.android.core.db.models.FBDataModel
import net.midetia.android.core.db.models.FBPostModel
import net.midetia.android.core.db.models.databaseModelUpdater

  class FacebookHandler : ResponseHandler<FBDataModel?, FBDataModel>() {
    @Throws(NoSuchFieldException::class)
    override fun execute(model: FBDataModel?): FBDataModel {
      if (model != null) {
        val postDao =
            FacebookPostDAO()
        val commentDao =
            FacebookCommentDAO()
        if (model.post != null) {
          val postId: String = if (model.post?.id != null) model.post?.id as String else ""
          var post: FBPostModel? = postDao.getFacebookPostById(postId)
          if (post == null) {
            // The comments below are linked to the row returned by insert, not to the incoming
            // object.
            post = postDao.insert(model.post!!)
          } else {
            databaseModelUpdater(post, model.post!!)
            postDao.update(post)
          }
          for (fbComment: FBCommentModel in model.comments) {
            val commentId: String = if (fbComment.id != null) fbComment.id as String else ""
            val comment: FBCommentModel? = commentDao.getFacebookCommentById(commentId)
            if (comment == null) {
              fbComment.post = post
              commentDao.insert(fbComment)
              continue
            }
            databaseModelUpdater(comment, fbComment)
            comment.post = post
            commentDao.update(comment)
          }
        }
      }
      return FBDataModel()
    }
  }
