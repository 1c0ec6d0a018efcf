/*
 * Holds negative, neutral and positive tone values plus a total for one date.
 */
package net.midetia.android.view.vo

class StatsToneVO (
        var neg: Float,
        var neu: Float,
        var pos: Float,
        val total: Float,
        val date: String
)
