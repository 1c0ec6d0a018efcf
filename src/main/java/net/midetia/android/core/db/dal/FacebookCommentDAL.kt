package net.midetia.android.core.db.dal

import android.content.Context
import android.text.SpannableStringBuilder

import net.midetia.android.R
import net.midetia.android.core.db.dao.FacebookCommentDAO
import net.midetia.android.core.db.dao.FacebookPostDAO
import net.midetia.android.core.db.models.FBCommentModel
import net.midetia.android.core.utils.getEllapsedTimeFormatted
import net.midetia.android.core.utils.spannableFacebookCommentReplies
import net.midetia.android.core.utils.spannableFacebookPostMessage
import net.midetia.android.view.vo.FacebookCommentVO
import net.midetia.android.view.vo.TagOffsetsVO

class FacebookCommentDAL : DAL<FBCommentModel, FacebookCommentDAO>(FacebookCommentDAO()) {

    /**
     * An unknown post or a post without comments gives an empty list. Replies are not listed here;
     * they appear only as the reply summary on each comment.
     */
    fun provideFacebookCommentsFromModels(context: Context?, postId: String): List<FacebookCommentVO> {
        val facebookPost = FacebookPostDAO().getFacebookPostById(postId)
        val facebookCommentVOs = mutableListOf<FacebookCommentVO>()

        val comments = facebookPost?.comments ?: mutableListOf()
        comments.forEach { comment ->
            facebookCommentVOs.add(createFacebookCommentVO(context, comment))
        }

        return facebookCommentVOs
    }

    /**
     * The first element is the comment itself, followed by its replies in stored order at the same
     * level. An unknown id gives an empty list.
     */
    fun provideFacebookCommentAndReplies(context: Context?, commentId: String): List<FacebookCommentVO> {
        val facebookComment = mDAO.getFacebookCommentById(commentId)
        val facebookCommentVOs = mutableListOf<FacebookCommentVO>()

        if (facebookComment != null) {
            facebookCommentVOs.add(createFacebookCommentVO(context, facebookComment))
            if (facebookComment.comments != null) {
                facebookComment.comments!!.forEach { comment ->
                    facebookCommentVOs.add(createFacebookCommentVO(context, comment))
                }
            }
        }

        return facebookCommentVOs
    }

    private fun createFacebookCommentVO(context: Context?, comment: FBCommentModel) : FacebookCommentVO {
        val facebookCommentVO = FacebookCommentVO()

        facebookCommentVO.id = comment.id ?: ""
        facebookCommentVO.fullname = comment.from?.name ?: ""
        facebookCommentVO.profilePicture = comment.from?.picture?.data?.url ?:"http://"
        facebookCommentVO.message = comment.message ?: ""
        // This plain copy keeps messageSpan non-null when there is no context to build styled
        // text.
        facebookCommentVO.messageSpan = SpannableStringBuilder(facebookCommentVO.message)
        if (context != null) {
            // Each tag becomes a start and end pair, for example offset 5 and length 3 give 5 and
            // 8. Tags are collected only when a context exists, so tagOffsets stays empty
            // otherwise.
            comment.mess_tags?.forEach { tag ->
                facebookCommentVO.tagOffsets.add(TagOffsetsVO(tag.name ?: "", tag.type ?:"", tag.id ?:"", tag.offset, tag.offset + tag.length))
            }
            facebookCommentVO.messageSpan = spannableFacebookPostMessage(
                context,
                facebookCommentVO.message,
                facebookCommentVO.tagOffsets
            )
        }
        if (comment.created_time != null) {
            facebookCommentVO.createdTime = comment.created_time!!.getEllapsedTimeFormatted()
        }
        // haveReply is true only for a non-null, non-empty reply list.
        facebookCommentVO.haveReply = if (comment.comments != null) comment.comments?.isNotEmpty() ?: false else false
        facebookCommentVO.userLiked.set(comment.user_likes)

        // The summary names only the first reply's author but counts all replies. For example, 3
        // replies pass 3 both as the plural quantity and as the format argument.
        if (comment.comments != null && comment.comments?.isNotEmpty()!!) {
            val replyModel = comment.comments?.get(0)
            if (replyModel != null) {
                facebookCommentVO.userReplyText = context?.getString(R.string.mention_details_facebook_user_replied, replyModel.from?.name
                ?: "") ?: ""
                facebookCommentVO.nbReplies = context?.resources?.getQuantityString(
                    R.plurals.mention_details_facebook_replies_count_plural,
                    comment.comments?.size ?: 0,
                    comment.comments?.size ?: 0
                ) ?: ""
                // The avatar is set even when there is no context, unlike the text fields above.
                facebookCommentVO.avatarReply = replyModel.from?.picture?.data?.url ?: "http://"
                if (context != null) {
                    facebookCommentVO.replyTextSpan = spannableFacebookCommentReplies(
                        context,
                        facebookCommentVO.userReplyText,
                        facebookCommentVO.nbReplies
                    )
                }
            }
        }

        // Empty when the attachment has no image source.
        facebookCommentVO.mediaUrl = comment.attachment?.media?.image?.src ?: ""

        return facebookCommentVO
    }
}
