/*
 * Signals the result of liking a Facebook post or comment; the defaults mean success with no
 * error.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class LikeFacebookPostOrCommentProcessEvent(success: Boolean = true, error: HttpErrorEntity? = null)
    : HttpEvent(success, error)
