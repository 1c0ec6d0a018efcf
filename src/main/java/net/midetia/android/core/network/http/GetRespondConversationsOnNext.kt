/*
 * Next-value callback for the conversations request that logs and then publishes the mapped list
 * on the shared RXEventBus instance.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import net.midetia.android.core.db.models.RespondConversationModel
import net.midetia.android.core.event.GetRespondConversationsEvent
import net.midetia.android.core.event.RXEventBus

import timber.log.Timber

object GetRespondConversationsOnNext : Consumer<List<RespondConversationModel>> {

    override fun accept(list: List<RespondConversationModel>) {
        if (Timber.treeCount() > 0) {
            Timber.d("OnNext -> getRespondConversations")
        }

        // The event carries true, null and the list, and goes to every subscriber of
        // GetRespondConversationsEvent on the bus.
        RXEventBus.Companion.instance.send(GetRespondConversationsEvent(true, null, list))
    }
}
