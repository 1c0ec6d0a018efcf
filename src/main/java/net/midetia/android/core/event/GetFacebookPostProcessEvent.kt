/*
 * Reports a Facebook post result; postId defaults to an empty string and fbError defaults to null,
 * and fbError is kept apart from HttpEvent's error.
 */
package net.midetia.android.core.event

import net.midetia.android.core.db.models.FBErrorModel
import net.midetia.android.core.network.http.entity.HttpErrorEntity

class GetFacebookPostProcessEvent(val postId: String = "", val fbError: FBErrorModel? = null, success: Boolean = true,
                                  error: HttpErrorEntity? = null) : HttpEvent(success, error)
