/*
 * Builds the Facebook post view object for the mention details screen from a post fetched by id
 * through FacebookPostDAO. Each model field is copied with a fallback. With a Context, the message
 * becomes a span with tag ranges, and the like count becomes localized plural text with its own
 * span. Attachment images, the media count, a short display host for link posts and the video
 * source are derived last, from fields already filled above, so those steps depend on the earlier
 * assignments.
 */
package net.midetia.android.core.db.dal

import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder

import net.midetia.android.R
import net.midetia.android.core.db.dao.FacebookPostDAO
import net.midetia.android.core.db.models.FBPostModel
import net.midetia.android.core.utils.getEllapsedTimeFormatted
import net.midetia.android.core.utils.spannableFacebookNbPeoplesLikePost
import net.midetia.android.core.utils.spannableFacebookPostMessage
import net.midetia.android.view.vo.FacebookPostVO
import net.midetia.android.view.vo.TagOffsetsVO

class FacebookPostDAL : DAL<FBPostModel, FacebookPostDAO>(FacebookPostDAO()) {

    /**
     * LAYER MENTION DETAILS
     */

    fun provideFacebookPostVOMentionDetails(context: Context?, postId: String): FacebookPostVO {
        val postModel = mDAO.getFacebookPostById(postId)
        val fb_vo = FacebookPostVO()

        // With no stored post, the view object keeps its defaults; isEmptyPost is cleared only on
        // this path.
        if (postModel != null) {
            fb_vo.isEmptyPost = false

            // ******* COMMON FACEBOOK PROPERTIES *********
            fb_vo.id = postModel.id ?: ""

            fb_vo.fullname = postModel.from?.name ?: ""
            fb_vo.profilePicture = postModel.from?.picture?.data?.url ?: "http://"
            fb_vo.story = postModel.story ?: ""

            postModel.created_time?.let {
                fb_vo.createdTime = getEllapsedTimeFormatted(it)
            }

            // ******* POST FACEBOOK PROPERTIES *********
            fb_vo.message = postModel.message ?: ""
            // The plain span is set first so messageSpan has a value even without a Context or
            // tags; it is replaced below only when both exist.
            fb_vo.messageSpan = SpannableStringBuilder(fb_vo.message)
            if (context != null && postModel.mess_tags != null) {
                postModel.mess_tags?.forEach {
                    // Each tag range runs from offset to offset plus length, e.g. offset 5 and
                    // length 4 give 5 to 9; tags are not collected at all when there is no
                    // Context.
                    fb_vo.tagOffsets.add(
                        TagOffsetsVO(
                            it.name ?: "",
                            it.type ?: "",
                            it.id ?: "",
                            it.offset,
                            it.offset + it.length
                        )
                    )
                }
                fb_vo.messageSpan = spannableFacebookPostMessage(context, fb_vo.message, fb_vo.tagOffsets)
            }
            fb_vo.userLiked.set(postModel.user_likes)
            fb_vo.caption = postModel.caption ?: ""

            if (context != null) {

                // A missing likes summary counts as 0, which goes through the plural resource like
                // any other count.
                val countLike = postModel.likes?.summary?.total_count ?: 0
                fb_vo.nbLikePost = context.resources.getQuantityString(
                    R.plurals.mention_details_facebook_peoples_like_this,
                    countLike,
                    countLike
                )

                // Only a count of exactly 1 picks the singular verb string; 0 and larger counts
                // take the plural one.
                fb_vo.likeThisPost =
                    if (countLike == 1) context.getString(R.string.mention_details_facebook_like_this)
                    else context.getString(R.string.mention_details_facebook_like_this_plurals)

                fb_vo.nbLikeSpan = spannableFacebookNbPeoplesLikePost(
                    context,
                    fb_vo.nbLikePost,
                    fb_vo.likeThisPost
                )
            }

            fb_vo.postType = postModel.type ?: ""
            fb_vo.mediaTitle = postModel.name ?: ""
            fb_vo.mediaDesc = postModel.description ?: ""
            fb_vo.originalMediaUrl = postModel.link ?: "http://"

            if (postModel.attachments != null && postModel.attachments?.data != null && !(postModel.attachments?.data!!.isEmpty())) {

                var listOfItems = postModel.attachments?.data
                // When the first attachment has subattachments, only those are listed and the
                // other top-level attachments are ignored; otherwise every top-level attachment
                // gives one image.
                if (postModel.attachments?.data?.get(0)?.subattachments != null) {
                    listOfItems = postModel.attachments?.data?.get(0)?.subattachments?.data
                }
                listOfItems?.let { listItems ->
                    listItems.forEach {
                        fb_vo.imageUrls.add(it.media?.image?.src ?: "http://")
                    }
                }

            }

            // Counts every entry, including the fallback ones added for attachments without an
            // image, e.g. three subattachments give 3.
            fb_vo.mediaCount = fb_vo.imageUrls.size

            if (postModel.link != null) {

                val uri: Uri = Uri.parse(fb_vo.originalMediaUrl)

                // The short host is set for link posts and for video posts whose caption is
                // vimeo.com; other types leave mediaLinkDisplayable unset.
                if (fb_vo.postType == "link" || ((fb_vo.postType == "video") && (fb_vo.caption == "vimeo.com"))) {
                    fb_vo.mediaLinkDisplayable =
                        (if (uri.host.contains("www")) "" else "www.") + uri.host
                }
            }

            if (fb_vo.postType == "video") {
                fb_vo.videoUrl = postModel.source ?: ""
            }
        }

        return fb_vo
    }

}
