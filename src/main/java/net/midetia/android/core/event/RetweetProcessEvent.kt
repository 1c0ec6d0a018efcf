/*
 * Event that pairs an optional TwitterActionEntity, null by default, with the success flag and
 * nullable error it forwards to HttpEvent.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity
import net.midetia.android.core.network.http.entity.TwitterActionEntity

class RetweetProcessEvent(val entities: TwitterActionEntity? = null,
                          success: Boolean = true, error: HttpErrorEntity? = null) : HttpEvent(success, error)
