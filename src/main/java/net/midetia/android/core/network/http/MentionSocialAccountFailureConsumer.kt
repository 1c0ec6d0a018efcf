/*
 * Error callback for the mention social account fetch: it logs the throwable when a Timber tree is
 * planted, then passes it to the failed lambda.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import timber.log.Timber

class MentionSocialAccountFailureConsumer<T>(
    private val failed: (t: Throwable) -> Unit
): Consumer<Throwable> {

    override fun accept(t: Throwable) {
        if (Timber.treeCount() > 0) {
            Timber.d(t, "OnError -> getSocialAccountLinkedToMention")
        }
        failed(t)
    }
}
