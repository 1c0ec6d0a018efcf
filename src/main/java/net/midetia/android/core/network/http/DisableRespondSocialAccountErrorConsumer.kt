/*
 * Error callback for the disable-respond stream; it writes a debug log and neither rethrows nor
 * forwards the throwable, so no caller callback runs.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import timber.log.Timber

object DisableRespondSocialAccountErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        if (timber.log.Timber.treeCount() > 0) {
            Timber.d("OnError -> disableRespondSocialAccount")
        }
    }
}
