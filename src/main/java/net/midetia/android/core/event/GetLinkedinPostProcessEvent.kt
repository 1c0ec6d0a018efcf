/*
 * Signals a LinkedIn post result with HttpEvent's success flag and optional error.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class GetLinkedinPostProcessEvent(success: Boolean = true, error: HttpErrorEntity? = null)
    : HttpEvent(success, error)
