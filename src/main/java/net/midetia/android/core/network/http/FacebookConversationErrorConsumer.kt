package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * Logs only. Subscribers of the event bus get no event on failure.
 */
object FacebookConversationErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable?) {
        Timber.d("OnError -> postNewRespondMessageFacebookConversation")
    }
}
