/*
 * On each item of the Facebook reply chain, logs at debug level and sends a success event on the
 * shared event bus.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import net.midetia.android.core.event.PostNewRespondMessageConversationEvent
import net.midetia.android.core.event.RXEventBus

import timber.log.Timber

object FacebookConversationNextConsumer : Consumer<Unit> {
    override fun accept(it: Unit?) {
        Timber.d("OnNext -> postNewRespondMessageFacebookConversation")
        // True marks success; the error slot, which the error consumer fills from
        // HttpErrorHandler, stays null.
        RXEventBus.getInstance().send(PostNewRespondMessageConversationEvent(true, null, null))
    }
}
