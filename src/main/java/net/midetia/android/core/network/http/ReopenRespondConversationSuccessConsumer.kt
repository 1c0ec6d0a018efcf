/*
 * Success consumer for the reopen call: each emission writes a debug log line and runs the success
 * lambda, ignoring the model, which may be null.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import net.midetia.android.core.db.models.RespondConversationModel

import timber.log.Timber

class ReopenRespondConversationSuccessConsumer<T> constructor(private val success: () -> Unit)
    : Consumer<RespondConversationModel?> {
    override fun accept(t: RespondConversationModel?) {
        Timber.d("OnNext -> reopenRespondConversation")
        success.invoke()
    }
}
