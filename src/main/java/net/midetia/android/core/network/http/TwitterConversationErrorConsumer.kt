package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * Logs only. The failure is not forwarded to the event bus.
 */
object TwitterConversationErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable?) {
        Timber.d("OnError -> postNewRespondMessageTwitterConversation")
    }
}
