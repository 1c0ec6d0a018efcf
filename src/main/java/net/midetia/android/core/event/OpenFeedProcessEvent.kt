/*
 * Event that forwards a success flag, true by default, and an optional error to HttpEvent.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class OpenFeedProcessEvent(success: Boolean = true, error: HttpErrorEntity? = null) : HttpEvent(success, error) {
}
