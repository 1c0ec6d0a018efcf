/*
 * Turns a GraphQL page of respond social accounts into stored rows, replacing every stored
 * account.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.converter.type.ListRespondSocialAccountShares
import net.midetia.android.core.db.dao.RespondSocialAccountsDAO
import net.midetia.android.core.db.models.RespondSocialAccountModel

import unnamed.GetRespondSocialAccountsQuery

/**
 * Replaces the stored respond accounts with the ones listed; their conversations are attached by
 * the caller.
 */
class RespondSocialAccountsHandler : ResponseHandler<GetRespondSocialAccountsQuery.RespondSocialAccounts, List<RespondSocialAccountModel>>() {

    override fun execute(model: GetRespondSocialAccountsQuery.RespondSocialAccounts?): List<RespondSocialAccountModel> {
        val dao = RespondSocialAccountsDAO()
        // Emptying comes first, so a null model leaves no accounts stored.
        dao.deleteTableEntries()

        // Null nodes are dropped; each account starts with an empty shares list and its opened
        // conversation count widened to Long.
        val accounts = model?.edges()?.mapNotNull { it.node() }?.map { node ->
            RespondSocialAccountModel().convertModel(
                    node.id(),
                    node.openedConversationsCount().toLong(),
                    ListRespondSocialAccountShares(),
                    node.fragments().respondSocialAccount().socialAccount()
            )
        } ?: arrayListOf()
        // Rows are inserted in edge order and the same objects are returned.
        accounts.forEach { dao.insert(it) }
        return accounts
    }

}
