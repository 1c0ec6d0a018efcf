/*
 * Error consumer for the reopen call: it writes a debug log line first, then forwards the error to
 * the failure lambda; a null error throws NullPointerException after logging.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import timber.log.Timber

class ReopenRespondConversationFailureConsumer<T> constructor(private val failed: (Throwable) -> Unit) : Consumer<Throwable?> {
    override fun accept(e: Throwable?) {
        Timber.d("OnError -> reopenRespondConversation")
        failed.invoke(e!!)
    }
}
