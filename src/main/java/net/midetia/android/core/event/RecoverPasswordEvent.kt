/*
 * Event that forwards a success flag and an optional HTTP error to HttpEvent.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class RecoverPasswordEvent(success: Boolean = true, error: HttpErrorEntity? = null)
    : HttpEvent(success, error)
