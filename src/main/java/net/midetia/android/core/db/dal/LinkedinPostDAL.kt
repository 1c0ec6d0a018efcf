package net.midetia.android.core.db.dal

import android.content.Context
import android.text.TextUtils

import net.midetia.android.core.db.dao.LinkedinPostDAO
import net.midetia.android.core.db.models.LinkedinPostModel
import net.midetia.android.core.manager.extractLinkedinDescriptionLinks
import net.midetia.android.core.manager.getDisplayableUrlFromArticleLink
import net.midetia.android.core.manager.getPeopleLikeThisString
import net.midetia.android.core.utils.getEllapsedTimeFormatted
import net.midetia.android.core.utils.spannableLinkedinDescription
import net.midetia.android.core.utils.spannableLinkedinPeopleLike
import net.midetia.android.view.vo.LinkedinPostVO

class LinkedinPostDAL : DAL<LinkedinPostModel, LinkedinPostDAO>(LinkedinPostDAO())  {

    fun provideLinkedinPostMentionDetails(context: Context?, postId : String) : LinkedinPostVO {
        val linkedinPostModel = mDAO.getLinkedinPostById(postId)

        val linkedinPostVo = LinkedinPostVO()

        // The VO is filled and isEmptyPost cleared only when the post exists; otherwise it is
        // returned with its defaults.
        linkedinPostModel?.let {
            linkedinPostVo.isEmptyPost = false
            linkedinPostVo.id = it.id ?:""
            linkedinPostVo.pageName = it.page_name ?:""
            linkedinPostVo.avatar = it.page_logo ?: "http://"

            it.date?.let { date ->
                linkedinPostVo.date = getEllapsedTimeFormatted(date)
            }

            linkedinPostVo.description = it.title ?: ""
            // Links are extracted before the span is built, because the span is made from both the
            // description text and this link list.
            linkedinPostVo.descriptionLinks = extractLinkedinDescriptionLinks(linkedinPostVo.description).toMutableList()
            context?.let { linkedinPostVo.descriptionSpan = spannableLinkedinDescription(it, linkedinPostVo.description ,linkedinPostVo.descriptionLinks) }
            // Type 1 is a plain post and type 2 is a post with an article link; a null or empty
            // link counts as none.
            linkedinPostVo.postType = if (TextUtils.isEmpty(it.article_link)) 1 else 2 //LINKEDIN_POST_WITH_URL_LINK
            linkedinPostVo.image = it.image ?: "http://"
            linkedinPostVo.articleLink = it.article_link ?: ""
            linkedinPostVo.articleDescription = it.description ?: ""
            linkedinPostVo.displayableLink = getDisplayableUrlFromArticleLink(it.article_link?:"") ?: ""


            // The like text must be set before the next line, which builds its span from it. A
            // null like count is treated as "0".
            context?.let { ctx -> linkedinPostVo.numberPeopleLike = getPeopleLikeThisString(ctx, it.likes_count ?: "0") }
            context?.let {  linkedinPostVo.peopleLikedSpan = spannableLinkedinPeopleLike(it, linkedinPostVo.numberPeopleLike) }
            linkedinPostVo.commentId = it.comment_id ?: ""
            // isComment is true only when the post model carries a non-empty comment id.
            linkedinPostVo.isComment = linkedinPostVo.commentId?.isNotEmpty() ?: false
            // A null count becomes 0, while a non-numeric string makes parseInt throw
            // NumberFormatException.
            linkedinPostVo.commentCount = Integer.parseInt(it.comments_count ?: "0")
            }

        return linkedinPostVo
    }
}
