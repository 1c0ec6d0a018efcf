/*
 * Completion callback for the mention account lookup; it only writes a debug log line.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

import timber.log.Timber

object SocialAccountLinkedToMentionCompleteAction : Action {
    override fun run() {
        Timber.d("OnComplete -> getSocialAccountLinkedToMention")
    }
}
