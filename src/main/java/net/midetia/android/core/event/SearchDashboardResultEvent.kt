/*
 * Holds one read-only Int count, set at construction and never changed afterwards.
 */
package net.midetia.android.core.event

class SearchDashboardResultEvent(val count: Int)
