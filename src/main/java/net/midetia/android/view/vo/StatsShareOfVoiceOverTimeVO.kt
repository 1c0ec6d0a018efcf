/*
 * Pairs a key with a float total for share-of-voice-over-time stats.
 */
package net.midetia.android.view.vo

class StatsShareOfVoiceOverTimeVO (
        var key: String,
        var total: Float
)
