/*
 * Error callback for the connect stream: logs the failure, then runs the caller's failure
 * callback.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import timber.log.Timber

class ConnectSocialAccountErrorConsumer(
    private val failed: () -> Unit
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        if (timber.log.Timber.treeCount() > 0) {
            Timber.d("OnError -> connectSocialAccountLinkedToMention")
        }
        // The throwable is not passed on, so the callback learns only that the call failed.
        failed.invoke()
    }
}
