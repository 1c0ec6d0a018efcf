package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * The success action to take when a conversation has been assigned to a member.
 * @param success: success handler
 */
internal class AssignRespondConversationSuccessAction<T>(val success: () -> Unit) : Consumer<Unit> {
    override fun accept(s: Unit) {
        // Logged before the handler runs, so it appears even if the handler throws.
        Timber.d("OnNext -> assignRespondConversationToMember")
        success()
    }
}
