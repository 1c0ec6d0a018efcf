/*
 * Holds a filter tab's display name, its key and an integer count.
 */
package net.midetia.android.view.vo

class StatsCompetitiveTabFilterVO (var name: String, var key: String, var count: Int)
