/*
 * Flattens the conversation edges of a social-account query response into RespondConversation
 * fragments and hands them, with the account id given at construction, to
 * RespondConversationsHandler to build the models.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response

import fragment.RespondConversation

import io.reactivex.functions.Function

import net.midetia.android.core.db.models.RespondConversationModel
import net.midetia.android.core.network.http.response.RespondConversationsHandler

import unnamed.ConversationsFromRespondSocialAccountQuery

class GetRespondConversationsMapper(private val respondSocialAccountId: String) :
    Function<Response<ConversationsFromRespondSocialAccountQuery.Data>, List<RespondConversationModel>> {

    override fun apply(it: Response<ConversationsFromRespondSocialAccountQuery.Data>): List<RespondConversationModel> {
        val data = it.data()

        // The cast to a non-null AsRespondSocialAccount throws if data or node is null or of
        // another type; inside an Rx map step that becomes an onError.
        val node =
            data?.node() as ConversationsFromRespondSocialAccountQuery.AsRespondSocialAccount

        val list = mutableListOf<RespondConversation>()

        // A missing conversations or edges list yields an empty list, but an edge whose node or
        // fragment is null makes !! throw NullPointerException.
        node.conversations()?.edges()?.forEach { edge ->
            list.add(edge.node()?.fragments()?.respondConversation()!!)
        }

        return RespondConversationsHandler(respondSocialAccountId).execute(list)
    }
}
