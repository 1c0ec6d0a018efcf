/*
 * Signals the custom dashboards result through HttpEvent; the defaults give success and a null
 * error.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class GetCustomDashboardsEvent(success: Boolean = true, error: HttpErrorEntity? = null) : HttpEvent(success, error)
