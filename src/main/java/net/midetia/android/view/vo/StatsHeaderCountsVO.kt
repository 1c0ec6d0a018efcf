/*
 * Holds the header figures of a stats screen, a mention count and an average, each paired with a
 * boolean flag; every field is observable, so bound views refresh when a value is set.
 */
package net.midetia.android.view.vo

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class StatsHeaderCountsVO (
        var mentionCount: ObservableField<String>,
        var avg: ObservableField<String>,
        var upperMentionCount: ObservableBoolean,
        var upperAvg: ObservableBoolean
)
