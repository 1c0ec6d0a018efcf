/*
 * Adds nothing to HttpEvent; success defaults to true and error defaults to null.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class UpdateReportFavoriteEvent(
        success: Boolean = true,
        error: HttpErrorEntity? = null
) : HttpEvent(success, error)
