/*
 * Error consumer that converts the Throwable into an HTTP error entity with HttpErrorHandler and
 * sends a RetweetProcessEvent of null, false and that entity on the RXEventBus.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.RetweetProcessEvent
import net.midetia.android.core.network.http.response.HttpErrorHandler

object ChainHttpRequestRetweetProcess2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val httpErrorEntity = HttpErrorHandler().execute(t)
        RXEventBus.getInstance().send(RetweetProcessEvent(null, false, httpErrorEntity))
    }
}
