/*
 * Fills InstagramPostVO for the mention details screen in one of two ways. The first reads a
 * stored Instagram post by id. The second reads only a mention record found through MentionDAO.
 * The second path has no like data, so it fixes likes at zero and not liked. It also forces the
 * type to image and derives the image address from the mention's original URL.
 */
package net.midetia.android.core.db.dal

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils

import androidx.databinding.ObservableBoolean

import net.midetia.android.core.db.dao.InstagramPostDAO
import net.midetia.android.core.db.dao.MentionDAO
import net.midetia.android.core.db.models.InstagramPostModel
import net.midetia.android.core.manager.formatTitleForTwitterAndInstagramMentions
import net.midetia.android.core.utils.getEllapsedTimeFormatted
import net.midetia.android.core.utils.spannableForInstagramPost
import net.midetia.android.view.vo.InstagramPostVO

class InstagramPostDAL : DAL<InstagramPostModel, InstagramPostDAO>(InstagramPostDAO()) {

    /**
     * A missing post still returns a VO. Every field below falls back to its default, and username
     * keeps the VO's own initial value.
     */
    fun provideInstagramPostForInstagramMentionDetails(context: Context?, instagramId: String): InstagramPostVO {
        val model = mDAO.getInstagramPostById(instagramId)

        val instaVO = InstagramPostVO().apply {
            id = model?.id ?: ""

            model?.user?.username?.let {
                username = "@$it"
            }
            fullname = model?.user?.full_name ?: ""
            profilePicture = model?.user?.profile_picture ?: "http://"

            userLiked.set(model?.user_has_liked ?: false)
            likeCount.set(model?.likes?.count ?: 0)

            type = model?.type ?: ""
            imageUrl = model?.images?.standard_resolution?.url ?: "http://"
            videoUrl = model?.videos?.standard_resolution?.url ?: "http://"
            text = model?.caption?.text ?: ""

            if (context != null) {
                postText = spannableForInstagramPost(context, text)
            } else {
                postText = SpannableStringBuilder(text)
            }

            tags = model?.tags ?: mutableListOf()

            model?.createdTime?.let {
                createdTime = getEllapsedTimeFormatted(it)
            }
        }
        return instaVO
    }

    fun provideInstagramPostForInstagramMentionDetailsWithNoSocialAccount(context: Context?, mentionId: String) : InstagramPostVO {
        val mention = MentionDAO().getMentionById(mentionId)
        val instaVO = InstagramPostVO()

        if (mention != null) {
            //Post model : username
            val username = mention.author_influence

            // With an author username, the title formatter builds the name from the source fields;
            // otherwise the last segment of author_unique_id is used, e.g. a/b/carl gives @carl.
            if (!TextUtils.isEmpty(username?.username)) {
                instaVO.username = formatTitleForTwitterAndInstagramMentions(context, "instagram", mention.source_name, mention.twitter_real_name, mention.source_url).toString()
            } else {

                val splittedUrl = username?.author_unique_id?.split("/") ?: mutableListOf()

                // split always yields at least one element, so the formatter fallback below runs
                // only when author_influence or its author_unique_id is null.
                if (splittedUrl.isNotEmpty()) {
                    instaVO.username = "@" + splittedUrl.last()
                } else {
                    instaVO.username = formatTitleForTwitterAndInstagramMentions(context, "instagram", mention.source_name, mention.twitter_real_name, mention.source_url).toString()
                }


            }

            instaVO.fullname = username?.realname ?: ""
            instaVO.profilePicture = username?.picture ?: "http://"
            instaVO.userLiked = ObservableBoolean(false)
            instaVO.likeCount.set(0)
            // This path has no media type, so image is assumed.
            instaVO.type = "image"

            // Each /# in the URL is replaced by /media?size=l, e.g. …/p/ABC/# becomes
            // …/p/ABC/media?size=l. Any other non-empty URL gets media?size=l appended directly.
            if (TextUtils.isEmpty(mention.original_url)) {
                instaVO.imageUrl = "http://"
            } else if (mention.original_url?.contains("/#") == true) {
                instaVO.imageUrl = mention.original_url?.replace("/#", "/media?size=l") ?: "http://"
            } else {
                instaVO.imageUrl = (mention.original_url ?: "http://") + "media?size=l"
            }
            instaVO.text = mention.title ?: ""
            // This path builds no styled span; the title is shown unstyled even when a Context is
            // given.
            instaVO.postText = SpannableStringBuilder(mention.title ?: "")
            instaVO.originalUrl = mention.original_url ?: ""
            mention.published_at?.let {
                instaVO.createdTime = getEllapsedTimeFormatted(it)
            }
        }

        return instaVO

    }


}
