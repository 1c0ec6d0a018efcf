/*
 * Holds a source bar's styled influencer score, its reach text and its numeric score.
 */
package net.midetia.android.view.vo

import android.text.SpannableStringBuilder

class TwitterSourceBarInfoVO(
        var influencerScore: SpannableStringBuilder = SpannableStringBuilder(""),
        var reach: String = "",
        var score: Int = 0
)
