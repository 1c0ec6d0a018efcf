/*
 * Adds no fields and passes success (default true) and error (default null) to HttpEvent.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class ShareAlertWithMemberEvent(
        success: Boolean = true,
        error: HttpErrorEntity? = null
) : HttpEvent(success, error)
