/*
 * Builds the list of RespondSocialAccountModel from the social-accounts query and then attaches
 * its conversations to each account. RespondSocialAccountsHandler builds the accounts first. A
 * second pass over the same edges turns each account's conversation fragments into models through
 * RespondConversationsHandler and assigns them to the account whose id matches.
 */
package net.midetia.android.core.network.http

import fragment.RespondConversation

import io.reactivex.functions.Function

import net.midetia.android.core.db.models.RespondConversationModel
import net.midetia.android.core.db.models.RespondSocialAccountModel
import net.midetia.android.core.network.http.response.RespondConversationsHandler
import net.midetia.android.core.network.http.response.RespondSocialAccountsHandler

import com.apollographql.apollo.api.Response

import unnamed.GetRespondSocialAccountsQuery

object GetRespondSocialAccountsMapper :
    Function<Response<GetRespondSocialAccountsQuery.Data>,
            List<RespondSocialAccountModel>> {

    override fun apply(it: Response<GetRespondSocialAccountsQuery.Data>): List<RespondSocialAccountModel> {
        // GraphQL errors abort the mapping: only the first error's message is kept, or an empty
        // message if that is null, and the thrown Exception becomes the stream error.
        if (it.hasErrors()) {
            throw Exception(it.errors().firstOrNull()?.message() ?: "")
        }

        val list = RespondSocialAccountsHandler().execute(
            it.data()?.viewer()?.respondSocialAccounts()
        )

        it.data()?.viewer()?.respondSocialAccounts()?.edges()?.forEach { edge ->
            val conversations = mutableListOf<RespondConversation>()

            // A null node or fragment on any conversation edge makes !! throw, failing the whole
            // mapping.
            edge.node()?.conversations()?.edges()?.forEach { nodeWrapper ->
                conversations.add(nodeWrapper.node()?.fragments()
                    ?.respondConversation()!!)
            }

            // A null account node gives the handler an empty account id.
            val conversationList: List<RespondConversationModel> =
                RespondConversationsHandler(edge.node()?.id() ?: "")
                    .execute(conversations)

            // Matching is by respondSocialAccountId; if no model has that id the conversations are
            // dropped, and if several models share it only the first one gets them.
            val account = list.find {
                it.respondSocialAccountId == edge?.node()?.id()
            }

            account?.conversations = conversationList
        }

        return list
    }
}
