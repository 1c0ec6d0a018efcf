package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import net.midetia.android.core.event.PostNewRespondMessageConversationEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.http.response.HttpErrorHandler

import timber.log.Timber

/**
 * Logs the failure and sends it on the event bus, so the conversation screen takes back the reply
 * it showed.
 */
object TwitterConversationErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable?) {
        Timber.d("OnError -> postNewRespondMessageTwitterConversation")
        RXEventBus.getInstance().send(PostNewRespondMessageConversationEvent(false, HttpErrorHandler().execute(it), null))
    }
}
