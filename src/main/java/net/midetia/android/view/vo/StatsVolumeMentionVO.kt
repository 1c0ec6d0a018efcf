/*
 * Pairs a date string with the number of mentions counted on it.
 */
package net.midetia.android.view.vo

class StatsVolumeMentionVO(
        var date: String,
        var total: Int
)
