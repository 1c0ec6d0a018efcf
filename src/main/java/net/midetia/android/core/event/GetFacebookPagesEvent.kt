/*
 * Delivers Facebook pages along with the HttpEvent status; pages has no default, so even a failure
 * must pass a list, such as an empty one.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.FacebookPageEntity
import net.midetia.android.core.network.http.entity.HttpErrorEntity

class GetFacebookPagesEvent(val pages: List<FacebookPageEntity>, success: Boolean = true,
                            error: HttpErrorEntity? = null) : HttpEvent(success, error)
