/*
 * Picks, from the viewer's social accounts, the mention accounts whose respond field is null.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response

import fragment.MentionSocialAccount

import io.reactivex.functions.Function

import unnamed.GetSocialAccountsQuery

object GetSocialAccountLinkedToMentionNotConnectedToRespondMapper :
    Function<Response<GetSocialAccountsQuery.Data>, List<MentionSocialAccount>> {

    override fun apply(it: Response<GetSocialAccountsQuery.Data>): List<MentionSocialAccount> {
        // Keeps edges whose fragment reports a null respond, which includes edges with no fragment
        // at all; missing data or edges give an empty list.
        val edges = it.data()?.viewer()?.socialAccounts()?.edges()?.filter {
                val account = it.node()?.fragments()?.mentionSocialAccount()

                account?.respond() == null
            }?.toMutableList() ?: mutableListOf()

        // Then drops accounts whose __typename is AbstractSocialAccount and skips null fragments,
        // so fragment-less edges that passed the first filter disappear here.
        return edges.filter { it.node()?.fragments()?.mentionSocialAccount()?.__typename() != "AbstractSocialAccount" }
            .mapNotNull {
                it.node()?.fragments()?.mentionSocialAccount()
            }
    }
}
