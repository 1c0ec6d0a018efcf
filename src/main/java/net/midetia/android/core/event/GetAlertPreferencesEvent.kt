/*
 * HttpEvent for alert preferences; with no arguments it means success with a null error.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class GetAlertPreferencesEvent(success: Boolean = true, error: HttpErrorEntity? = null) : HttpEvent(success, error)
