/*
 * On failure, builds an event of the class chosen by the caller and fills it with the error that
 * HttpErrorHandler derives from the throwable. The event is then marked failed and posted on
 * RXEventBus.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance
import net.midetia.android.core.event.HttpEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.http.response.HttpErrorHandler

internal class ChainHttpRequestSubscribe2(
        private val eventClass: KClass<*>
) : Consumer<Throwable> {

        override fun accept(it: Throwable) {
                // createInstance needs a constructor that can be called without arguments, and the
                // cast throws unless the class is an HttpEvent.
                val event = this.eventClass.createInstance() as HttpEvent
                val error = HttpErrorHandler().execute(it)
                event.success = false
                event.error = error
                RXEventBus.instance.send(event)
        }
}
