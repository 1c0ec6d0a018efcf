/*
 * Signals the listening dashboard stats result; the defaults mean success with a null error.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class GetListeningDashboardStatsEvent(success: Boolean = true, error: HttpErrorEntity? = null) : HttpEvent(success, error)
