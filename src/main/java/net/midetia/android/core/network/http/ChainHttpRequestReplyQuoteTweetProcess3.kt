/*
 * Completion Action that posts a ReplyQuoteTweetProcessEvent with the TwitterActionEntity held in
 * the Ref, true, and null in the error slot.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.ReplyQuoteTweetProcessEvent
import net.midetia.android.core.network.http.entity.TwitterActionEntity

class ChainHttpRequestReplyQuoteTweetProcess3(private val result: Ref.ObjectRef<TwitterActionEntity>) : Action {
    override fun run() {
        // result.element is read only when run executes, so the event carries whatever was last
        // stored in that Ref, or null if nothing was stored.
        RXEventBus.getInstance().send(
                ReplyQuoteTweetProcessEvent(result.element, true, null))
    }
}
