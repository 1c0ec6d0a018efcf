/*
 * Reports a Google connect result; model and error default to null and success to true, so calling
 * it with no arguments means success.
 */
package net.midetia.android.core.event

import net.midetia.android.core.db.models.SocialNetworkConnectModel
import net.midetia.android.core.network.http.entity.HttpErrorEntity

class GoogleConnectProcessEvent(val model: SocialNetworkConnectModel? = null, success: Boolean = true,
                                error: HttpErrorEntity? = null) : HttpEvent(success, error)
