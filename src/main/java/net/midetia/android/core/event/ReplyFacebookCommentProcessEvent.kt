/*
 * Event that forwards a success flag, true by default, and a nullable error to HttpEvent.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class ReplyFacebookCommentProcessEvent(success: Boolean = true, error: HttpErrorEntity? = null) : HttpEvent(success, error) {
}
