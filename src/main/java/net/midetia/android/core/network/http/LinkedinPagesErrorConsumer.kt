/*
 * Error callback for the LinkedIn page fetch; it only logs the throwable, when a Timber tree is
 * planted.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import timber.log.Timber

object LinkedinPagesErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        if (Timber.treeCount() > 0) {
            Timber.d(t, "OnError -> fetchLinkedinPages")
        }
    }
}
