/*
 * Signals the Twitter influencers result through HttpEvent; the defaults give success and a null
 * error.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class GetTwitterInfluencersEvent(success: Boolean = true, error: HttpErrorEntity? = null) : HttpEvent(success, error)
