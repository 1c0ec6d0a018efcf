/*
 * Success callback for the connect stream: logs, then hands the emitted social account id to the
 * caller.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import timber.log.Timber

class ConnectSocialAccountSuccessConsumer(
    private val success: (String) -> Unit
) : Consumer<String> {
    override fun accept(it: String?) {
        if (timber.log.Timber.treeCount() > 0) {
            Timber.d("OnNext -> connectSocialAccountLinkedToMention")
        }
        // The value must be non-null, because `!!` throws a NullPointerException otherwise.
        success.invoke(it!!)
    }
}
