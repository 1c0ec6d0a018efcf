/*
 * Event that hands a success flag, true by default, and an optional HTTP error to HttpEvent.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class MarkAllAsReadProcessEvent(success: Boolean = true, error: HttpErrorEntity? = null) : HttpEvent(success, error) {
}
