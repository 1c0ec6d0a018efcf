/*
 * Completion action for the mention interaction request that posts a successful
 * GetMentionsInteractionEvent on the shared event bus.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

import net.midetia.android.core.event.GetMentionsInteractionEvent
import net.midetia.android.core.event.RXEventBus

internal object ChainHttpRequestGetMentionsInteraction3 : Action {
    override fun run() {
        RXEventBus.getInstance().send(GetMentionsInteractionEvent(true))
    }
}
