/*
 * Holds an optional SocialNetworkConnectModel and passes success and error to HttpEvent. With no
 * arguments, model is null, success is true and error is null.
 */
package net.midetia.android.core.event

import net.midetia.android.core.db.models.SocialNetworkConnectModel
import net.midetia.android.core.network.http.entity.HttpErrorEntity

class TwitterConnectProcessEvent(
    val model: SocialNetworkConnectModel? = null,
    success: Boolean = true,
    error: HttpErrorEntity? = null
) : HttpEvent(success, error)
