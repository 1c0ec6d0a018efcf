/*
 * Next-value callback for the conversation-information request that logs and then runs the
 * callback given at construction.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import net.midetia.android.core.db.models.RespondConversationModel

import timber.log.Timber

class GetRespondConversationInformationsOnNext(
    private val call: () -> Unit
) : Consumer<RespondConversationModel> {

    override fun accept(conversation: RespondConversationModel) {
        if (Timber.treeCount() > 0) {
            Timber.d("OnNext -> getRespondConversationInformations")
        }

        // The received model is ignored; call takes no arguments, so it only learns that a value
        // arrived.
        call()
    }
}
