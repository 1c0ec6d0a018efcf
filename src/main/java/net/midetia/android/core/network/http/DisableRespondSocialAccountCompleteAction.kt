/*
 * Completion callback for the disable-respond stream; it only writes a debug log when a Timber
 * tree is planted.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

import timber.log.Timber

object DisableRespondSocialAccountCompleteAction : Action {
    override fun run() {
        if (timber.log.Timber.treeCount() > 0) {
            Timber.d("OnComplete -> disableRespondSocialAccount")
        }
    }
}
