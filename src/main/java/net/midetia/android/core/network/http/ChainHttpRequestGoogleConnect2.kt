/*
 * Error consumer for the Google connect request. It converts the throwable with HttpErrorHandler
 * and posts a failed GoogleConnectProcessEvent with no model and the error entity.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import net.midetia.android.core.event.GoogleConnectProcessEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.http.response.HttpErrorHandler

internal object ChainHttpRequestGoogleConnect2 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        val errorEntity = HttpErrorHandler().execute(e)
        RXEventBus.getInstance().send(GoogleConnectProcessEvent(null, false, errorEntity))
    }
}
