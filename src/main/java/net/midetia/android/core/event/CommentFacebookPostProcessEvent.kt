/*
 * Result of commenting on a Facebook post; success defaults to true and the optional HTTP error to
 * null, both passed to HttpEvent.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class CommentFacebookPostProcessEvent(
    success: Boolean = true,
    error: HttpErrorEntity? = null
) : HttpEvent(success, error)
