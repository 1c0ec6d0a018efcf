/*
 * Holds one reach key paired with a float total.
 */
package net.midetia.android.view.vo

class StatsCompetitiveReachVO (var key: String, var total: Float)
