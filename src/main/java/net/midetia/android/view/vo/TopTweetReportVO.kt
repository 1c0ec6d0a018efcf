/*
 * Holds the display-ready values for one top tweet entry, with its title and interaction text kept
 * as spannable builders.
 */
package net.midetia.android.view.vo

import android.text.SpannableStringBuilder

class TopTweetReportVO(
        var avatar: String = "http://",
        var name: String = "",
        var screenName: String = "",
        var content: String = "",
        var retweet: String = "",
        var like: String = "",
        var spannableTitle: SpannableStringBuilder = SpannableStringBuilder(""),
        var spannableInteraction: SpannableStringBuilder = SpannableStringBuilder("")
)
