/*
 * Event that passes a success flag and an optional error up to HttpEvent, defaulting to success.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class MfaConfirmEvent(success: Boolean = true, error: HttpErrorEntity? = null)
    : HttpEvent(success, error)
