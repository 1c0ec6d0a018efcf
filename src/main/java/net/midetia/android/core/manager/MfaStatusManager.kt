/*
 * Asks the server for the MFA status, but only while a user is logged in, and reports to the
 * callback when validation is required. That happens when the status says MFA is needed or the
 * request fails with HTTP 401.
 */
package net.midetia.android.core.manager

import net.midetia.android.core.event.MfaStatusEvent
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.utils.userIsLogged

class MfaStatusManager(private val mfaStatusCallback: MfaStatusCallback) {

    interface MfaStatusCallback {
        fun onMfaValidationRequired()
    }

    fun check() {
        if (userIsLogged()) {
            ChainHttpRequest()
                    .getMfaStatus { handleMfaStatusResult(it) }
        }
    }

    private fun handleMfaStatusResult(mfaStatusEvent: MfaStatusEvent) {
        if (mfaStatusEvent.success) {
            if (mfaStatusEvent.needMfa) {
                mfaStatusCallback.onMfaValidationRequired()
            }
        } else if (!mfaStatusEvent.success && mfaStatusEvent.error != null && mfaStatusEvent.error!!.code == 401) {
            mfaStatusCallback.onMfaValidationRequired()
        }
    }
}
