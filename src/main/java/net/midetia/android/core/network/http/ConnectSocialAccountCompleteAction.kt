/*
 * Completion callback for the connect-social-account RxJava stream; it only writes a debug log.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

import timber.log.Timber

object ConnectSocialAccountCompleteAction : Action {
    override fun run() {
        // Skips the Timber call when no tree is planted.
        if (timber.log.Timber.treeCount() > 0) {
            Timber.d("OnComplete -> connectSocialAccountLinkedToMention")
        }
    }
}
