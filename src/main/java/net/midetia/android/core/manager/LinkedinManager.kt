/*
 * Helper functions for LinkedIn mention data. They pull a post id from a URL, find link spans,
 * reduce a link to its host and build like-count text.
 */
package net.midetia.android.core.manager

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Patterns

import net.midetia.android.R
import net.midetia.android.view.vo.TagOffsetsVO

fun extractLinkedinPostIdFromMentionOriginalUrl(originalUrl: String): String {
    if(originalUrl.isEmpty())
        return ""

    return Uri.parse(originalUrl).getQueryParameter("topic")
}

fun extractLinkedinDescriptionLinks(description: String): List<TagOffsetsVO> {
    val offset = mutableListOf<TagOffsetsVO>()

    val urlMatcher = Patterns.WEB_URL.matcher(description)
    while (urlMatcher.find()) {
        // Each match records the URL text with its start and end character offsets in description.
        offset.add(TagOffsetsVO(urlMatcher.group(), start = urlMatcher.start(), end = urlMatcher.end()))
    }

    return offset
}

fun getDisplayableUrlFromArticleLink(articleLink: String): String? {
    var uri: String? = null

    if (!TextUtils.isEmpty(articleLink)) {

        val url = Uri.parse(articleLink)

        if (url != null) {
            uri = url.host
        }
    }

    return uri
}

fun getPeopleLikeThisString(context: Context, likeCount: String): String {
    // Empty text counts as zero likes. Any other text must parse as an integer, or toInt throws.
    val likes = if(!TextUtils.isEmpty(likeCount))  likeCount.toInt() else 0

    // likes both picks the plural form and fills its number placeholder.
    return context.resources.getQuantityString(
            R.plurals.mention_details_linkedin_like,
            likes,
            likes
    )
}
