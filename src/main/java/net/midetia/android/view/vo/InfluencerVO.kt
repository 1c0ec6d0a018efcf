/*
 * Holds mutable display fields for one influencer: avatar address, title, subtitle, styled score
 * text and integer score.
 */
package net.midetia.android.view.vo

import android.text.SpannableStringBuilder

class InfluencerVO (
        var avatar: String = "http://",
        var title: String = "",
        var subtitle: String = "",
        var scoreText: SpannableStringBuilder = SpannableStringBuilder(),
        var score: Int = 0
)
