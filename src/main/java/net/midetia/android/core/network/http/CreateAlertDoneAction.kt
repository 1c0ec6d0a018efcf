/*
 * On completion, posts a successful CreateAlertProccessEvent on the app-wide event bus, carrying
 * whatever id the shared reference holds at that moment.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref
import net.midetia.android.core.event.CreateAlertProccessEvent
import net.midetia.android.core.event.RXEventBus

class CreateAlertDoneAction(val id: Ref.ObjectRef<String>) : Action {

    override fun run() {
        val event = CreateAlertProccessEvent(id.element, true)
        RXEventBus.instance.send(event)
    }

}
