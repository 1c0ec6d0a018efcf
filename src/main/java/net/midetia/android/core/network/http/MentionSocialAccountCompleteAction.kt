/*
 * Completion callback for the mention social account fetch; it logs a debug line only when a
 * Timber tree is planted.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action
import timber.log.Timber

object MentionSocialAccountCompleteAction : Action {

    override fun run() {
        if (Timber.treeCount() > 0) {
            Timber.d("OnComplete -> getSocialAccountLinkedToMention")
        }
    }
}
