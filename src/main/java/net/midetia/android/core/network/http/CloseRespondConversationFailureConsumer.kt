package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * The failure logic when an error has been thrown.
 * @param failed: failure handler
 */
internal class CloseRespondConversationFailureConsumer<T>(val failed: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // Logged before the handler runs, so it appears even if the handler throws.
        Timber.d("OnError -> closeRespondConversation")
        failed(e)
    }
}
