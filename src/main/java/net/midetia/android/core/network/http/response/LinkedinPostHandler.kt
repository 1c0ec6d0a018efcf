/*
 * Saves a LinkedIn post and replaces its stored comments. execute detaches the comment list and
 * upserts the post by id. It then passes the stored post and the detached comments to
 * executeForComment, which deletes comments with those ids and reinserts the incoming ones linked
 * to the post.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.LinkedinCommentDAO
import net.midetia.android.core.db.dao.LinkedinPostDAO
import net.midetia.android.core.db.models.LinkedinCommentModel
import net.midetia.android.core.db.models.LinkedinPostModel
import net.midetia.android.core.db.models.databaseModelUpdater

  class LinkedinPostHandler : ResponseHandler<LinkedinPostModel?, LinkedinPostModel>() {
    @Throws(NoSuchFieldException::class)
    override fun execute(model: LinkedinPostModel?): LinkedinPostModel {
      if (model == null) {
        return LinkedinPostModel()
      }
      val dao =
          LinkedinPostDAO()
      // Comments are detached from the post and stored separately.
      val comments: List<LinkedinCommentModel>? = model.comments
      // The list is cleared before the insert or merge so the post is written without it; the
      // local copy keeps it for executeForComment.
      model.comments = null
      val hasPost = dao.getLinkedinPostById(model.id ?: "")
      val postModel: LinkedinPostModel?
      if (hasPost == null) {
        postModel = dao.insert(model)
      } else {
        databaseModelUpdater(hasPost, model)
        postModel = hasPost
        dao.update(postModel)
      }
      executeForComment(postModel, comments ?: ArrayList())
      return postModel
    }


    private fun executeForComment(
      post: LinkedinPostModel?,
      comments: List<LinkedinCommentModel>
    ) {
      val commentDAO =
          LinkedinCommentDAO()
      val commentIds: MutableList<String> = ArrayList<String>()
      comments.forEach {
        commentIds.add(it.id ?: "")
      }

      // Comments with the incoming ids are deleted before the loop reinserts them, so each stored
      // copy is replaced rather than merged.
      commentDAO.deleteLinkedinCommentByIds(*commentIds.toTypedArray())
      comments.forEach {
        if (commentDAO.getLinkedinCommentById(it.id ?: "") == null) {
          it.post = post
          commentDAO.insert(it)
        }
      }
    }
  }
