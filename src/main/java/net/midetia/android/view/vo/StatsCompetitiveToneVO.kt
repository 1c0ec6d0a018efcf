/*
 * Holds mutable neg, neu and pos values, plus a total and a date string that are read-only after
 * construction.
 */
package net.midetia.android.view.vo

class StatsCompetitiveToneVO (var neg: Float, var neu: Float, var pos: Float,
                              val total: Float, val date: String)
