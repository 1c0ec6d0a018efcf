package net.midetia.android.core.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.util.Patterns

import androidx.core.content.ContextCompat

import java.util.regex.Pattern

import net.midetia.android.R
import net.midetia.android.core.db.models.TweetIndicesModel
import net.midetia.android.core.event.ClickFacebookTagEvent
import net.midetia.android.core.event.ClickInstagramHandleEvent
import net.midetia.android.core.event.ClickInstagramHashtagEvent
import net.midetia.android.core.event.ClickLinkedinUrlEvent
import net.midetia.android.core.event.ClickTwitterUrlEvent
import net.midetia.android.view.component.CustomTypefaceSpan
import net.midetia.android.view.component.MentionClickableSpan
import net.midetia.android.view.vo.TagOffsetsVO

/**
 * Provides methods to create [Spannable] or [SpannableStringBuilder] for different
 * social network data
 */

/**
 * Extract all the tags starting by '@' and '#' from the post message
 * so we can style them and setup an onClickListener.
 * Similar to [spannableForTwitterPost]
 *
 * @param context Context
 * @param post String
 * @return SpannableStringBuilder
 */
fun spannableForInstagramPost(context: Context, post: String): SpannableStringBuilder {
    // Matches '@' followed by one or more word characters or dots, so in "hi @jane.doe!" the match
    // is "@jane.doe". A dot that ends a handle is kept in the match.
    val patternInstagramHandle = Pattern.compile("@[\\w|.]+")
    val matcherInstagramHandle = patternInstagramHandle.matcher(post)

    // Uses the same class as handles. Handles and hashtags are scanned separately, so "@a#b"
    // yields "@a" and "#b".
    val patternInstagramHashtag = Pattern.compile("#[\\w|.]+")
    val matcherInstagramHashtag = patternInstagramHashtag.matcher(post)

    // The builder holds the post unchanged, so offsets taken from matchers over post stay valid as
    // span ranges.
    val postSpannable = SpannableStringBuilder(post)

    // Instagram handle: clickable
    while (matcherInstagramHandle.find()) {
        // end() is exclusive, which is the bound setSpan expects. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the span.
        val startIndexMatch = matcherInstagramHandle.start()
        val endIndexMatch = matcherInstagramHandle.end()

        // We set the color on the word
        postSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color
            .colorPrimary)), startIndexMatch, endIndexMatch, Spannable
            .SPAN_EXCLUSIVE_EXCLUSIVE)

        // And finally we add the listener
        postSpannable.setSpan(MentionClickableSpan(ClickInstagramHandleEvent(matcherInstagramHandle
            .group())), startIndexMatch, endIndexMatch, Spannable
            .SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Instagram hashtag: clickable
    while (matcherInstagramHashtag.find()) {
        val startIndexMatch = matcherInstagramHashtag.start()
        val endIndexMatch = matcherInstagramHashtag.end()

        // We set the color on the word
        postSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color
            .colorPrimary)), startIndexMatch, endIndexMatch, Spannable
            .SPAN_EXCLUSIVE_EXCLUSIVE)

        // And finally we add the listener
        postSpannable.setSpan(MentionClickableSpan(ClickInstagramHashtagEvent(matcherInstagramHashtag
            .group())), startIndexMatch, endIndexMatch, Spannable
            .SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return postSpannable
}

/**
 * Put the username in front of the comment with a medium typeface,
 * colored with the primary color when it's the social account's own comment.
 *
 * @param context Context
 * @param username String
 * @param text String
 * @param isSocialAccountComment Boolean
 * @return SpannableStringBuilder
 */
fun spannableForInstagramComment(context: Context, username: String, text: String, isSocialAccountComment: Boolean):
    SpannableStringBuilder {

    // The single space separates name and text. Spans stop at username.length, so the space and
    // the comment keep the default style: "jane nice" styles 0..4.
    val postSpannable = SpannableStringBuilder("$username $text")

    // The typeface is loaded from assets on every call.
    val font = Typeface.createFromAsset(context.assets, "fonts/Roboto-Medium.ttf")

    postSpannable.setSpan(CustomTypefaceSpan("", font), 0, username.length, Spannable
        .SPAN_EXCLUSIVE_EXCLUSIVE)

    // Own comments take colorPrimary and all others primaryText, so exactly one color span is set
    // on the name.
    if (isSocialAccountComment) {
        postSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color
            .colorPrimary)), 0, username.length, Spannable
            .SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
        postSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.primaryText)), 0, username.length, Spannable
            .SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return postSpannable
}

/**
 * Color the user mentions, urls and hashtags of the tweet from their indices,
 * and make the web urls clickable.
 * Similar to [spannableForInstagramPost]
 *
 * @param context Context
 * @param text String
 * @param userMentions List<TweetIndicesModel>?,
 * @param urls List<TweetIndicesModel>?,
 * @param hashtags List<TweetIndicesModel>?
 * @return SpannableStringBuilder
 */
fun spannableForTwitterPost(context: Context, text: String, userMentions: List<TweetIndicesModel>?,
                            urls: List<TweetIndicesModel>?, hashtags: List<TweetIndicesModel>?): SpannableStringBuilder {

    val postSpannable = SpannableStringBuilder(text)

    // First we check if there is user mentions
    userMentions?.let {

        // Entities without indices are dropped. Of the rest, only [start, end] pairs with no -1
        // are applied.
        val listIndices = it.mapNotNull { mentionObject -> mentionObject.indices }
        val listIndicesVerified = listIndices.filter { indicesArray -> (indicesArray.size == 2 &&
            indicesArray[0] != -1 && indicesArray[1] != -1) }

        // Only pairs whose end is below text.length are used, since an end past the text would
        // make setSpan throw.
        listIndicesVerified.forEach { userMention ->
            if (userMention[1] < text.length) {

                // We set the color on the word
                postSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color
                    .colorPrimary)), userMention[0], userMention[1], Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    // Then we're looking for tagged urls
    urls?.let {

        // Filtered the same way as mentions. These spans only color; the clickable urls come from
        // the WEB_URL scan below.
        val listIndices = it.mapNotNull { mentionObject -> mentionObject.indices }
        val listIndicesVerified = listIndices.filter { indicesArray -> (indicesArray.size == 2 &&
            indicesArray[0] != -1 && indicesArray[1] != -1) }

        listIndicesVerified.forEach { url ->

            if (url[1] < text.length) {

                // We set the color on the word
                postSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color
                    .colorPrimary)), url[0], url[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    // Then we're looking for hashtags like #tuesday
    hashtags?.let {
        // Filtered the same way as mentions. Hashtags are colored but not made clickable.
        val listIndices = it.mapNotNull { mentionObject -> mentionObject.indices }
        val listIndicesVerified = listIndices.filter { indicesArray -> (indicesArray.size == 2 &&
            indicesArray[0] != -1 && indicesArray[1] != -1) }

        listIndicesVerified.forEach { hashtag ->

            if (hashtag[1] <= text.length) {

                // We set the color on the word
                postSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color
                    .colorPrimary)), hashtag[0], hashtag[1], Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    // Finally, we create a matcher to find the web urls in the text.
    val matcherUrl = Patterns.WEB_URL.matcher(text)

    // Scans the plain text whatever the url entities say, so a url can carry two color spans. Only
    // these matches get a ClickTwitterUrlEvent.
    while (matcherUrl.find()) {
        val startIndexMatch = matcherUrl.start()
        val endIndexMatch = matcherUrl.end()

        // We set the color on the word
        postSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color
            .colorPrimary)), startIndexMatch, endIndexMatch, Spannable
            .SPAN_EXCLUSIVE_EXCLUSIVE)

        // Then we add the listener
        postSpannable.setSpan(MentionClickableSpan(ClickTwitterUrlEvent(matcherUrl.group())),
            startIndexMatch, endIndexMatch, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return postSpannable
}

/**
 * Change the typeface for the number of likes
 * Similar to [spannableLinkedinPeopleLike]
 *
 * @param context Context
 * @param nbLikePost String
 * @param likeThisPost String
 * @return SpannableStringBuilder
 */
fun spannableFacebookNbPeoplesLikePost(context: Context, nbLikePost: String,
                                       likeThisPost: String): SpannableStringBuilder {

    // Only the count is restyled: "12 likes" gets the typeface on 0..2.
    val postSpannable = SpannableStringBuilder("$nbLikePost $likeThisPost")

    val font = Typeface.createFromAsset(context.assets, "fonts/Roboto-Medium.ttf")

    postSpannable.setSpan(CustomTypefaceSpan("", font), 0, nbLikePost.length, Spannable
        .SPAN_EXCLUSIVE_EXCLUSIVE)

    return postSpannable
}

/**
 * Put the "user replied" part in the primary text color
 *
 * @param context Context
 * @param userReplied String
 * @param nbReplies String
 * @return SpannableStringBuilder
 */
fun spannableFacebookCommentReplies(context: Context, userReplied: String,
                                    nbReplies: String): SpannableStringBuilder {

    // The parts are joined with no separator, so any space must already be in one of them.
    val postSpannable = SpannableStringBuilder("$userReplied$nbReplies")

    postSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color
        .primaryText)), 0, userReplied.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    return postSpannable
}

/**
 * Extract the "tagged", "endorsed" and "check_in" people from facebook, and put them in blue
 * so the user knows that he can click on these name.
 * Similar to [spannableLinkedinDescription]
 *
 * @param context Context
 * @param message String
 * @param tagOffsets List<TagOffsetsVO>
 * @return SpannableStringBuilder
 */
fun spannableFacebookPostMessage(context: Context, message: String, tagOffsets: List<TagOffsetsVO>):
    SpannableStringBuilder {

    val spannableStringBuilder = SpannableStringBuilder(message)

    // Offsets are used as given: each start..end must lie within message, or setSpan throws.
    tagOffsets.forEach {
        spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color
            .colorPrimary)), it.start, it.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableStringBuilder.setSpan(MentionClickableSpan(ClickFacebookTagEvent(it.tag, it.type, it.id)),
            it.start, it.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Runs after the tag spans and adds URL spans for web addresses found in the text.
    Linkify.addLinks(spannableStringBuilder, Linkify.WEB_URLS)

    return spannableStringBuilder
}

/**
 * Extract the links from linkedin, and put them in blue
 * so the user knows that he can click on them.
 * Similar to [spannableFacebookPostMessage]
 *
 * @param context Context
 * @param description String
 * @param links List<TagOffsetsVO>
 * @return SpannableStringBuilder
 */
fun spannableLinkedinDescription(context: Context, description: String, links: List<TagOffsetsVO>): SpannableStringBuilder {

    val spannableStringBuilder = SpannableStringBuilder(description)

    // Same as the Facebook tags: offsets must lie within description. Each link's tag becomes the
    // event payload.
    links.forEach {
        spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color
            .colorPrimary)), it.start, it.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableStringBuilder.setSpan(MentionClickableSpan(ClickLinkedinUrlEvent(it.tag)),
            it.start, it.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    Linkify.addLinks(spannableStringBuilder, Linkify.WEB_URLS)

    return spannableStringBuilder
}

/**
 * Change the typeface for the 2 first words
 * Similar to [spannableFacebookNbPeoplesLikePost]
 *
 * @param context Context
 * @param peopleLike String
 * @return SpannableStringBuilder
 */
fun spannableLinkedinPeopleLike(context: Context, peopleLike: String): SpannableStringBuilder {
    // Splits on single spaces and drops trailing empty pieces. At least two words are required, or
    // splitPeopleLike[1] throws.
    val splitPeopleLike = peopleLike.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

    val postSpannable = SpannableStringBuilder(peopleLike)

    val font = Typeface.createFromAsset(context.assets, "fonts/Roboto-Medium.ttf")

    // The range covers the first two words and the space between: "Jane Doe likes this" gives 4 +
    // 3 + 1 = 8. Double or leading spaces create empty pieces and shorten the range.
    postSpannable.setSpan(CustomTypefaceSpan("", font), 0, splitPeopleLike[0].length +
        splitPeopleLike[1].length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


    postSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color
        .primaryText)), 0, splitPeopleLike[0].length + splitPeopleLike[1].length + 1, Spannable
        .SPAN_EXCLUSIVE_EXCLUSIVE)

    return postSpannable
}

/**
 * Put the "Try Again" in blue in order to differentiate the button and the warn text
 * color.
 *
 * @param context Context
 * @return SpannableStringBuilder
 */
fun spannablePublishInstagramTryAgain(context: Context): SpannableStringBuilder {
    // The warning text and the button label are joined with no separator. Only the label is
    // colored: with a 20-char warning and a 9-char label, the span is 20..29.
    return SpannableStringBuilder(context.getString(R.string.publish_instagram_try_again_text) +
        context.getString(R.string.publish_instagram_try_again_tryagain)).apply {

        setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
            context.getString(R.string.publish_instagram_try_again_text).length,
            context.getString(R.string.publish_instagram_try_again_text).length +
                context.getString(R.string.publish_instagram_try_again_tryagain).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
