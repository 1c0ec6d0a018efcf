/*
 * Completion callback for the share-by-id request; it only writes a debug line when a Timber tree
 * is planted.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

import timber.log.Timber

object GetRespondSocialAccountShareByIdOnComplete : Action {

    override fun run() {
        if (Timber.treeCount() > 0) {
            Timber.d("OnComplete -> getRespondSocialAccountShareById")
        }
    }
}
