/*
 * On completion, posts a successful EditAlertProccessEvent on the event bus, carrying whatever id
 * the shared reference holds at that moment.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref
import net.midetia.android.core.event.EditAlertProccessEvent
import net.midetia.android.core.event.RXEventBus

class EditAlertDoneAction(val id: Ref.ObjectRef<String>) : Action {

    override fun run() {
        val event = EditAlertProccessEvent(id.element, true)
        RXEventBus.instance.send(event)
    }

}
