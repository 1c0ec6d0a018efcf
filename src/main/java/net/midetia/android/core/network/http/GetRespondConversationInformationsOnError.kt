/*
 * Error callback for the conversation-information request: it logs the throwable at debug level
 * when a Timber tree is planted, and otherwise drops it without a trace.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import timber.log.Timber

object GetRespondConversationInformationsOnError : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        if (Timber.treeCount() > 0) {
            Timber.d(e, "OnError -> getRespondConversationInformations")
        }
    }
}
