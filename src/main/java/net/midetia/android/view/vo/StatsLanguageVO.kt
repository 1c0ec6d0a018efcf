/*
 * Pairs a language name with its total count for the stats views.
 */
package net.midetia.android.view.vo

class StatsLanguageVO (
        var name: String,
        var total: Int
)
