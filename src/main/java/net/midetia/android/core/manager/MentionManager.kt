/*
 * Turns a stored mention model into a display object for the mention list, picking an effective
 * source type, a styled title, a trimmed and highlighted description and a picture URL. The
 * description goes through buildHighLightKeyword, which calls cut (and through it ajustStart) to
 * trim the text around the first highlight, then buildSpannableHighlight to add colour, background
 * and font spans. Offsets arrive in groups of four ints, where index 1 of a group is the start and
 * index 3 its length. The other top-level functions split mention ids and URLs into source, user,
 * media, tweet and Facebook parent ids, and none of them keeps state.
 */
package net.midetia.android.core.manager

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan

import androidx.core.content.ContextCompat
import androidx.core.util.Pair

import java.util.Locale
import java.util.regex.Pattern

import net.midetia.android.R
import net.midetia.android.core.db.models.MentionModel
import net.midetia.android.core.utils.getEllapsedTimeFormatted
import net.midetia.android.core.utils.getFavatar
import net.midetia.android.core.utils.getResColor
import net.midetia.android.view.component.CustomTypefaceSpan
import net.midetia.android.view.vo.MentionVO

fun buildMentionVOFromMentionModel(context: Context?, query: String?, mention: MentionModel): MentionVO {
    val mentionVo = MentionVO()

    mentionVo.id = mention.id ?: ""
    mentionVo.twitterRealName = mention.twitter_real_name ?: ""
    mentionVo.descriptionOffsets = mention.offsets?.description?.toIntArray()
    mentionVo.sourceUrl = mention.source_url ?: ""
    mentionVo.mentionTitle = mention.title ?: ""
    mentionVo.sourceName = mention.source_name ?: ""
    // A missing folder defaults to "inbox".
    mentionVo.folder = mention.folder ?: "inbox"
    mentionVo.alertId = mention.alert_id_field?.toString() ?: ""
    val timePublished = mention.published_at
    timePublished?.let {
        mentionVo.publishedAt = getEllapsedTimeFormatted(it)
    }

    // Set icons source mention
    var mentionSourceType = mention.source_type

    // An "images" mention whose original URL host has an "instagram" label is treated as Instagram
    // from here on; otherwise it stays "images".
    if (mentionSourceType == "images") {
        val originalUrl = mention.original_url ?: ""
        val iconSource = extractSourceFromOriginalUrlForInstagramSource(originalUrl)
        if (iconSource.isNotEmpty()) {
            mentionSourceType = iconSource
        }
    }

    // Twitter and Instagram get a name-plus-handle title, Facebook shows only the source name, and
    // all other types show the mention title with the source name as subtitle.
    if (mentionSourceType == "twitter" || mentionSourceType == "instagram") {
        mentionVo.title.set(formatTitleForTwitterAndInstagramMentions(context, mentionSourceType, mention.source_name, mention.twitter_real_name, mention.source_url))
    } else if (mentionSourceType == "facebook") {
        mentionVo.title.set(SpannableStringBuilder(mention.source_name))
    } else {
        // RADIO and TV Sources
        var subtitle = mention.source_name
        if (mentionSourceType == "tv" || mentionSourceType == "radio") {
            // For tv and radio only the text before the first "/" is kept, so "Channel/Show" gives
            // the subtitle "Channel".
            val radioSources = mention.source_name?.split("/")
            radioSources?.let {
                if (!radioSources.isEmpty()) {
                    subtitle = radioSources[0]
                }
            }
        }
        mentionVo.title.set(SpannableStringBuilder(mention.title))
        mentionVo.subtitle = subtitle ?: ""
    }

    mentionVo.sourceType = mentionSourceType ?: ""

    // Set description
    mentionVo.mentionDescription = mention.description ?: ""
    mentionVo.description.set(buildHighLightKeyword(context, mention.description ?: "", query, mention.offsets?.description?.toIntArray()))

    // Set picture url
    val pictureUrl: String
    if (mentionSourceType == "instagram") {
        if (mention.original_url.isNullOrEmpty()) {
            pictureUrl = "http://"
        } else {
            val originalUrl = mention.original_url
            pictureUrl = if (originalUrl?.contains("/#") == true) {
                mention.original_url?.replace("/#", "/media?size=m") ?: "http://"
            } else {
                mention.original_url + "/media?size=m"
            }
        }
    } else if (mention.picture_url.isNullOrEmpty() && mention.author_influence?.picture.isNullOrEmpty()) {
        // With neither a picture URL nor an author picture, the image is derived from the original
        // URL instead.
        pictureUrl = getFavatar(context!!, mention.original_url ?: "http://")
    } else {
        if (!mention.picture_url.isNullOrEmpty()) {
            pictureUrl = mention.picture_url ?: "http://"
        } else {
            pictureUrl = mention.author_influence?.picture ?: "http://"
        }
    }
    mentionVo.pictureUrl = pictureUrl

    mentionVo.isFavorite.set(mention.isFavorite ?: false)
    mentionVo.isRead.set(mention.isRead ?: false)

    return mentionVo
}

fun formatTitleForTwitterAndInstagramMentions(context: Context?, source: String, sourceName: String?, twitterRealName: String?, sourceUrl: String?): SpannableStringBuilder {
    // Twitter yields "Real Name @handle"; Instagram yields " Instagram Post" with a leading space,
    // because the name is empty.
    val name = if (source == "twitter") twitterRealName ?: "" else ""
    val user = if (source == "twitter") "@" + sourceName else "Instagram Post"
    val title = SpannableStringBuilder(name + ' ' + user)

    context?.let {
        // The span runs from the separating space to the end, e.g. name "Ann" and user "@ann" give
        // "Ann @ann" with spans over 3..8.
        title.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.caption2)), name.length, name.length + user.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    title.setSpan(
            TypefaceSpan("sans-serif"), name.length, name.length + user.length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return title
}

/**
 * Without offsets, or with an empty description, the plain description is returned.
 */
fun buildHighLightKeyword(context: Context?, description: String, query: String?, offsets: IntArray?): SpannableStringBuilder {
    offsets?.let {
        if (description.isNotEmpty()) {
            val mentionDescription = cut(description, offsets, 75)
            val mentionDescriptionSpannableString = SpannableStringBuilder(mentionDescription.first)
            val query_length = query?.length ?: 0
            if (TextUtils.isEmpty(query)) {
                // With no query, each four-int group is highlighted using the start and length
                // already shifted by cut.
                for (i in 0 until (mentionDescription.second?.size ?: 0) step 4) {
                    val query_start_idx = mentionDescription.second?.get(i + 1) ?: 0
                    val query_end_idx = query_start_idx + (mentionDescription.second?.get(i + 3) ?: 0)
                    buildSpannableHighlight(context, mentionDescriptionSpannableString, query_start_idx, query_end_idx)
                }
            } else {
                // With a query, only its first case-insensitive occurrence in the trimmed text is
                // highlighted; the offsets then only decide where the text is cut.
                val start_index = mentionDescription.first?.toLowerCase()?.indexOf(query?.toLowerCase() ?: "") ?: -1
                if (start_index != -1) {
                    val end_index = start_index + query_length
                    buildSpannableHighlight(context, mentionDescriptionSpannableString, start_index, end_index)
                }
            }

            return mentionDescriptionSpannableString
        }
    }
    return SpannableStringBuilder(description)
}

private fun buildSpannableHighlight(context: Context?, mentionDescriptionSpannableString: SpannableStringBuilder, start_index: Int, end_index: Int) {
    // The end must be strictly below the length, so a highlight that reaches the last character is
    // not applied.
    if (start_index >= 0 && end_index < mentionDescriptionSpannableString.length) {
        val assetManager = context?.assets
        if (mentionDescriptionSpannableString.length > 0) {
            val primaryTextColor = if (context != null) getResColor(context, R.color.primaryText) else Color.BLACK
            mentionDescriptionSpannableString.setSpan(ForegroundColorSpan(primaryTextColor), start_index, end_index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val resColor = if (context != null) getResColor(context, R.color.yellow_highlight) else Color.YELLOW
            mentionDescriptionSpannableString.setSpan(BackgroundColorSpan(resColor), start_index, end_index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (assetManager != null) {
                val type = Typeface.createFromAsset(assetManager, "fonts/Roboto-Medium.ttf")
                mentionDescriptionSpannableString.setSpan(CustomTypefaceSpan("", type), start_index, end_index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}

/**
 * Cut a string depending on the offset of the first highlighted match.
 * It will cut the string a little bit before the match if the highlight doesn't fit in the first {mp} - 4 characters.
 */
private fun cut(v: String, offsets: IntArray, mp: Int): Pair<String, IntArray?> {
    // Each line break or tab is replaced by one space, which keeps the length and therefore the
    // offsets unchanged.
    val temp = v.replace("\n", " ").replace("\t", " ").replace("\r", " ")

    // Don't change anything if the offsets array is empty
    if (offsets.isEmpty()) return Pair(temp, offsets)
    // Only the first group decides where the text is cut.
    val mo = offsets[1] // Highlight offset
    val ml = offsets[3] // Highlight length

    // With mp 75 this gives 71.
    val m = mp - ("... ".length) // Maximum length
    var new_offsets: IntArray? = null
    val better_start: Int

    // Check the hightlight can fit in the message
    return if (mo + ml <= m) {
        // Hightlight is already in first {m} chars
        Pair(temp, offsets)
    } else {
        // Hightlight ends beyond the first {m} chars
        var start = mo + ml - Math.round((m / 2).toFloat())
        // Example: mo 100, ml 10, m 71 gives start 110 - 35 = 75; if ajustStart moves it to 72,
        // the result is "... " plus the text from 72, and diff 68 maps offset 100 to 32.
        better_start = ajustStart(start, temp)
        val modified_string = "... ${temp.substring(better_start, temp.length)}"
        val diff = better_start - "... ".length
        new_offsets = offsets.clone()

        // Modify offsets array
        for (i in 0..offsets.size / 4 - 1) {
            // Every group's start is shifted by the same amount, so highlights stay aligned with
            // the "... " prefix.
            new_offsets[i * 4 + 1] -= diff
        }
        Pair(modified_string, new_offsets)
    }
}

/**
 * Modify {better_start} to prevent cutting words
 * Move the cursor to the end of the last whitespace run that ends before the given position.
 */
private fun ajustStart(better_start: Int, value: String): Int {
    // Returns the end of the last whitespace run that ends before the given position, e.g. "aa bb
    // cc" with 5 gives 3. If no earlier run exists, the position is returned unchanged.
    val pattern = Pattern.compile("\\s+")
    val matcher = pattern.matcher(value)
    var end = 0
    while (matcher.find()) {
        if (matcher.end() >= better_start) {
            return if (end != 0) end else better_start
        }
        end = matcher.end()
    }
    return if (end != 0) end else better_start
}

fun extractSourceFromOriginalUrlForInstagramSource(originalUrl: String): String {
    var source = ""
    val uri = Uri.parse(originalUrl)
    val domain = uri.authority
    domain?.split(".")?.forEach {
        if (it == "instagram") {
            source = it
        }
    }
    return source
}

fun extractUserFromSourceUrlForInstagramUsername(sourceUrl: String): String {
    if (sourceUrl.isEmpty()) {
        return ""
    }
    val uri = Uri.parse(sourceUrl)
    return String.format(Locale.getDefault(), "%s", uri.lastPathSegment)
}

fun extractInstagramMediaId(uniqueId: String): String {
    if (uniqueId.isNotEmpty()) {
        val splitId = uniqueId.split("/").toTypedArray()
        // The media id is the part after the last "/".
        return splitId[splitId.size - 1]
    }
    return ""
}

fun extractTweetIdFromMentionUniqueId(uniqueId: String): String {
    // The tweet id is the second "/"-separated part, e.g. "a/123" gives "123"; with no "/" the
    // result is empty.
    val splitId = uniqueId.split("/").toTypedArray()
    return if (splitId.size > 1) {
        splitId[1]
    } else ""
}

fun extractParentIdFacebookMention(uniqueId: String, originalUrl: String): String? {
    // An id such as "x:123_456" gives "123_456". For comments the URL path "/p/q/r" splits into
    // four parts and gives "p_r". Any other shape returns null.
    val splitId = uniqueId.split(":", "/", "_").toTypedArray()
    if (splitId.size > 2) {
        if (splitId[1] != "comment") {
            return splitId[1] + "_" + splitId[2]
        } else {
            val uri = Uri.parse(originalUrl)
            val path = uri.path
            val urlSplit = path.split("/").toTypedArray()
            if (urlSplit.size == 4) {
                return urlSplit[1] + "_" + urlSplit[3]
            }
        }
    }
    return null
}

fun isFacebookMentionComment(uniqueId: String): Boolean {
    val splitId = uniqueId.split(":", "/", "_").toTypedArray()
    // Uses the same split and position as extractParentIdFacebookMention to tell comments apart.
    return splitId.size > 2 && splitId[1] == "comment"
}
