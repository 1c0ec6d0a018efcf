/*
 * Pairs a topic name with its size, kept as a Long.
 */
package net.midetia.android.view.vo

class StatsTopicsVO(
        var name: String,
        var size: Long
)
