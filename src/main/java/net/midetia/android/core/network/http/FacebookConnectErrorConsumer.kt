/*
 * Converts a Facebook-connect error into an entity through HttpErrorHandler and posts a failed
 * FacebookConnectProcessEvent on the event bus.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.event.FacebookConnectProcessEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.http.response.HttpErrorHandler

object FacebookConnectErrorConsumer: Consumer<Throwable> {

    override fun accept(errors: Throwable?) {
        // The non-null assertion throws if a null error arrives.
        val entity = HttpErrorHandler().execute(errors!!)
        val event = FacebookConnectProcessEvent(success = false, error = entity)
        RXEventBus.instance.send(event)
    }

}
