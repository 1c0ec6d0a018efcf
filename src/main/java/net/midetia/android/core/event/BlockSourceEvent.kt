/*
 * Result of blocking a source; success defaults to true and the error to null, both passed to
 * HttpEvent.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class BlockSourceEvent(
    success: Boolean = true,
    error: HttpErrorEntity? = null
) : HttpEvent(success, error)
