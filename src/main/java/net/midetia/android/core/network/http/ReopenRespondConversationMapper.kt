/*
 * Converts the Apollo reopen-conversation response into a RespondConversationModel through
 * RespondConversationOpenedClosedHandler. The conversation id goes to the handler's constructor
 * and the opened field to execute, each read through its own safe-call chain.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response

import io.reactivex.functions.Function

import net.midetia.android.core.db.models.RespondConversationModel
import net.midetia.android.core.network.http.response.RespondConversationOpenedClosedHandler

import unnamed.ReopenRespondConversationMutation

object ReopenRespondConversationMapper
    : Function<Response<ReopenRespondConversationMutation.Data>,
        RespondConversationModel> {
    override fun apply(it: Response<ReopenRespondConversationMutation.Data>): RespondConversationModel {
        // A missing id falls back to an empty string, but a missing opened value reaches execute
        // as null.
        return RespondConversationOpenedClosedHandler(
                it.data()?.respondConversationReopen()?.conversation()?.id() ?: ""
        ).execute(
                it.data()?.respondConversationReopen()?.conversation()?.opened()
        )
    }
}
