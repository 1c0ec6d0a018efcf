/*
 * Result of creating an alert: the required alert id is kept here, while success, defaulting to
 * true, and the optional HTTP error go to HttpEvent.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class CreateAlertProccessEvent(
    val alertId: String,
    success: Boolean = true,
    error: HttpErrorEntity? = null
) : HttpEvent(success, error)
