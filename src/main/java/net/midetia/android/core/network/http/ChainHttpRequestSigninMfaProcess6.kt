/*
 * Reports a failed MFA step. HttpErrorHandler maps the throwable to an error, which goes out on
 * RXEventBus inside an MfaStatusEvent marked unsuccessful.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.event.MfaStatusEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.http.response.HttpErrorHandler

internal class ChainHttpRequestSigninMfaProcess6 : Consumer<Throwable> {
        override fun accept(it: Throwable) {
                val error = HttpErrorHandler().execute(it)
                val event = MfaStatusEvent(success = false, error = error)
                RXEventBus.instance.send(event)
        }
}
