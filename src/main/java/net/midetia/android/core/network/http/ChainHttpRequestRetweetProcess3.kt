/*
 * Completion Action that sends a RetweetProcessEvent holding the Ref's TwitterActionEntity, true,
 * and a null error entity; the Ref is read at run time, so its element may be null.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.RetweetProcessEvent
import net.midetia.android.core.network.http.entity.TwitterActionEntity

class ChainHttpRequestRetweetProcess3(private val result: Ref.ObjectRef<TwitterActionEntity>) : Action {
    override fun run() {
        RXEventBus.getInstance().send(RetweetProcessEvent(result.element, true, null))
    }
}
