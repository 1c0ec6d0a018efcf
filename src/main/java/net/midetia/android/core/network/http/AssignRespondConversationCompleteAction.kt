package net.midetia.android.core.network.http

import io.reactivex.functions.Action
import timber.log.Timber

/**
 * Completion action for assigning a conversation to a member; it only logs.
 */
internal object AssignRespondConversationCompleteAction : Action {
    override fun run() {
        // Only logs; outcomes are handled by the success and failure consumers.
        Timber.d("OnComplete -> assignRespondConversationToMember")
    }
}
