/*
 * Next-value callback for the disable-respond stream: logs, then passes the emitted social account
 * id to the caller's function.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import timber.log.Timber

class DisableRespondSocialAccountCallConsumer(
    private val call: (String) -> Unit
) : Consumer<String> {
    override fun accept(it: String) {
        if (timber.log.Timber.treeCount() > 0) {
            Timber.d("OnNext -> disableRespondSocialAccount")
        }
        call.invoke(it)
    }
}
