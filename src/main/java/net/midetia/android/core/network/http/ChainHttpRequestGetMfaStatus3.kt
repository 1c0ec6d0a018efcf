/*
 * Error consumer for the MFA status request. It converts the throwable with HttpErrorHandler and
 * hands the callback an MfaStatusEvent with its first three flags false and the error entity.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import net.midetia.android.core.event.MfaStatusEvent
import net.midetia.android.core.network.http.response.HttpErrorHandler

internal class ChainHttpRequestGetMfaStatus3(private val onResponse: (MfaStatusEvent) -> Unit) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        val errorEntity = HttpErrorHandler().execute(e)
        onResponse.invoke(MfaStatusEvent(false, false, false, errorEntity))
    }
}
