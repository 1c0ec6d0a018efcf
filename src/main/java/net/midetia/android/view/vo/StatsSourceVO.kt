/*
 * Pairs a source name with its total count for the stats views.
 */
package net.midetia.android.view.vo

class StatsSourceVO(
        var name: String,
        var total: Int
)
