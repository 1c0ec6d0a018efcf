/*
 * Adds no fields of its own and passes success (default true) and error (default null) up to
 * HttpEvent.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class ShareSocialAccountWithMemberEvent(
        success: Boolean = true,
        error: HttpErrorEntity? = null
) : HttpEvent(success, error)
