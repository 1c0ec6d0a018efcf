/*
 * Turns the LinkedIn comments stored for a post into display objects: either the full list, or a
 * window of at most three for the mention details screen. Both public methods load the post's
 * comments from the DAO and pass them through one shared mapper. The mapper marks the comment
 * whose id matches the given comment id as highlighted. The details method then trims that list.
 */
package net.midetia.android.core.db.dal

import android.content.Context

import net.midetia.android.R
import net.midetia.android.core.db.dao.LinkedinCommentDAO
import net.midetia.android.core.db.models.LinkedinCommentModel
import net.midetia.android.core.utils.getEllapsedTimeFormatted
import net.midetia.android.view.vo.LinkedinCommentVO

class LinkedinCommentDAL : DAL<LinkedinCommentModel, LinkedinCommentDAO>(LinkedinCommentDAO()) {

    /**
     * With more than three comments, an empty commentId keeps the first three, and a non-empty one
     * keeps a run of three around the matching comment. Three or fewer comments are returned
     * unchanged in either case.
     */
    fun provideLinkedinCommentsForMentionDetails(context: Context?, postId : String, commentId : String) : List<LinkedinCommentVO> {

        val linkedinComments = mDAO.getLinkedinCommentsByPostId(postId)

        val vos = createCommentsVOS(context, commentId, linkedinComments)

        val result = ArrayList<LinkedinCommentVO>()
        result.addAll(vos)

        if (commentId.isEmpty() && vos.size > 3) {
            result.clear()
            result.addAll(vos.subList(0, 3))
            return result
        } else if (commentId.isNotEmpty() && vos.size > 3) {

            result.clear()

            var index = 0

            // Example with five comments: a match at index 0 yields indices 0, 1, 2; a match at
            // index 4 yields 2, 3, 4; a match at index 2 yields 1, 2, 3. If no comment matches,
            // the result stays empty.
            vos.forEach {
                if (it.id == commentId) {
                    if (index == 0) {
                        result.add(it)
                        result.add(vos[index + 1])
                        result.add(vos[index + 2])
                    } else if (index == vos.size - 1) {
                        result.add(vos[index - 2])
                        result.add(vos[index - 1])
                        result.add(it)
                    } else {
                        result.add(vos[index - 1])
                        result.add(it)
                        result.add(vos[index + 1])
                    }
                }
                index++
            }
            return result
        }

        return result
    }

    fun provideLinkedinComments(context: Context?, postId : String, commentId: String) : List<LinkedinCommentVO> {
        val linkedinComments = mDAO.getLinkedinCommentsByPostId(postId)
        return createCommentsVOS(context, commentId, linkedinComments)
    }

    /**
     * The output keeps the DAO's order. The date is set only when the model has one. With a
     * context, the elapsed-time text gets the localized "today" string; without one, the
     * formatter's default is used.
     */
    private fun createCommentsVOS(context: Context?, linkedinCommentId: String, linkedinComments: List<LinkedinCommentModel>): List<LinkedinCommentVO> {

        val vos  = ArrayList<LinkedinCommentVO>()

        linkedinComments.forEach {
            val vo = LinkedinCommentVO()
            vo.avatar = it.author?.image ?: "http://"
            vo.username = it.author?.name ?: ""
            vo.id = it.id ?: ""
            vo.text = it.text ?: ""
            vo.highlight =  it.id == linkedinCommentId

            it.date?.let { date ->
                context?.let {
                    vo.date = getEllapsedTimeFormatted(date,it.getString(R.string.mention_details_linkedin_comment_datetoday))
                } ?: run {  vo.date = getEllapsedTimeFormatted(date) }
            }
            vos.add(vo)
        }

        return vos
    }
}
