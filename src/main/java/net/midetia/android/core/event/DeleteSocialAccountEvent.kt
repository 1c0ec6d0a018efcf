/*
 * Result of deleting a social account; success defaults to true and the optional HTTP error to
 * null, both passed to HttpEvent.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class DeleteSocialAccountEvent(
    success: Boolean = true,
    error: HttpErrorEntity? = null
) : HttpEvent(success, error)
