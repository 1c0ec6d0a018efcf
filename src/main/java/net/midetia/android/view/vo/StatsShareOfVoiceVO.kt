/*
 * Pairs a key with a float total for share-of-voice stats.
 */
package net.midetia.android.view.vo

class StatsShareOfVoiceVO (
        var key: String,
        var total: Float
)
