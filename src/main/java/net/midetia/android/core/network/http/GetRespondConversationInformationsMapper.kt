/*
 * Turns an Apollo response for the conversation-by-id query into a RespondConversationModel, for
 * use as an RxJava map step.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response

import io.reactivex.functions.Function

import net.midetia.android.core.db.models.RespondConversationModel
import net.midetia.android.core.network.http.response.RespondConversationInfosHandler

import unnamed.GetConversationInformationsByIdQuery

object GetRespondConversationInformationsMapper :
    Function<Response<GetConversationInformationsByIdQuery.Data>, RespondConversationModel> {

    override fun apply(it: Response<GetConversationInformationsByIdQuery.Data>): RespondConversationModel {
        // The node is cast to AsRespondConversation?, so a null node passes null to the handler,
        // while a node of another GraphQL type makes the cast throw ClassCastException, which
        // RxJava routes to the stream's error callback.
        return RespondConversationInfosHandler().execute(
            it.data()?.node() as GetConversationInformationsByIdQuery.AsRespondConversation?
        )
    }
}
