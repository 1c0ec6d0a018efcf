/*
 * Completion callback for the Twitter reply chain; it only writes a debug log line.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

import timber.log.Timber

object TwitterConversationCompleteAction : Action {
    override fun run() {
        Timber.d("OnComplete -> postNewRespondMessageTwitterConversation")
    }
}
