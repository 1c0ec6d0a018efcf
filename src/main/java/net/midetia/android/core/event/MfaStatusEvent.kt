/*
 * Event that carries two MFA flags, both false by default, plus the success flag and optional
 * error it forwards to HttpEvent.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.HttpErrorEntity

class MfaStatusEvent(val needMfa: Boolean = false,
                     val mfaEnabled: Boolean = false,
                     success: Boolean = true, error: HttpErrorEntity? = null)
    : HttpEvent(success, error)
