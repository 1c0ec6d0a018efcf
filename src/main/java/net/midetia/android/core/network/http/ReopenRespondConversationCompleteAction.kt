/*
 * Completion action for reopening a conversation; its only effect is a Timber debug log line.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

import timber.log.Timber

object ReopenRespondConversationCompleteAction : Action {
    override fun run() {
        Timber.d("OnComplete -> reopenRespondConversation")
    }
}
