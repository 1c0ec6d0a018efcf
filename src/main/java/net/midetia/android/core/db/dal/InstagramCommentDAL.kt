/*
 * Turns the stored comments of one Instagram post into view objects for the mention details list,
 * in the order the DAO returns them. Each comment is also checked against MentionSocialAccountDAO
 * by username, so the span builder can mark comments written by a known social account.
 */
package net.midetia.android.core.db.dal

import android.content.Context
import android.text.SpannableStringBuilder

import net.midetia.android.core.db.dao.InstagramCommentDAO
import net.midetia.android.core.db.dao.MentionSocialAccountDAO
import net.midetia.android.core.db.models.InstagramCommentModel
import net.midetia.android.core.utils.getEllapsedTimeFormatted
import net.midetia.android.core.utils.spannableForInstagramComment
import net.midetia.android.view.vo.InstagramCommentVO

class InstagramCommentDAL : DAL<InstagramCommentModel, InstagramCommentDAO>(InstagramCommentDAO()) {

    fun provideInstagramCommentsForInstagramMentionDetails(
            context: Context?,
            postId: String
    ): MutableList<InstagramCommentVO> {
        val list = mutableListOf<InstagramCommentVO>()
        val models = mDAO.getInstagramCommentsByPostId(postId)
        // One DAO instance serves all lookups in this call.
        val socialAccountDAO = MentionSocialAccountDAO()

        models.forEach { comment ->
            InstagramCommentVO().apply {
                id = comment.id ?: ""
                username = comment.from?.username ?: ""
                fullname = comment.from?.full_name ?: ""
                profilePicture = comment.from?.profile_picture ?: "http://"
                comment.createdTime?.let {
                    createdTime = getEllapsedTimeFormatted(it)
                }
                text = comment.text ?: ""

                // Uses the username assigned above, so that assignment must stay before this
                // lookup; this runs one query per comment.
                isSocialAccountComment = null != socialAccountDAO.getSocialAccountByUsername(this.username)

                if (context != null) {
                    this.comment =
                            spannableForInstagramComment(context, username, text, isSocialAccountComment)
                } else {
                    // Without a Context no styling is applied, only username and text joined by a
                    // space.
                    this.comment = SpannableStringBuilder("$username $text")
                }
                list.add(this)
            }
        }
        return list
    }

}
