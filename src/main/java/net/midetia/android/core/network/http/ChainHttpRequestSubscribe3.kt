/*
 * On completion, creates an instance of the given event class, marks it successful and posts it on
 * RXEventBus. No payload is set.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance
import net.midetia.android.core.event.HttpEvent
import net.midetia.android.core.event.RXEventBus

internal class ChainHttpRequestSubscribe3(
        private val eventClass: KClass<*>
) : Action {
        override fun run() {
                // The class must be an HttpEvent that createInstance can build without arguments,
                // otherwise this line throws.
                val event = this.eventClass.createInstance() as HttpEvent
                event.success = true
                RXEventBus.instance.send(event)
        }
}
