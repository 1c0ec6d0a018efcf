/*
 * Turns a GraphQL mutation result for a connected social account into a RespondSocialAccountModel.
 * It saves that model only when no record with its id is stored yet.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.converter.type.ListRespondSocialAccountShares
import net.midetia.android.core.db.dao.RespondSocialAccountsDAO
import net.midetia.android.core.db.models.RespondSocialAccountModel

import unnamed.RespondEnableOnSocialAccountMutation

class ConnectRespondSocialAccountHandler : ResponseHandler<RespondEnableOnSocialAccountMutation.Respond, RespondSocialAccountModel>() {

    override fun execute(model: RespondEnableOnSocialAccountMutation.Respond?): RespondSocialAccountModel {

        // The new model always starts with an empty shares list; the conversation count is
        // converted to Long, and the social account is read from the mutation's fragments.
        val shares = ListRespondSocialAccountShares()
        var respondAccount = RespondSocialAccountModel().convertModel(model?.id(),
                model?.openedConversationsCount()?.toLong(),
                shares, model?.fragments()
                ?.respondSocialAccount()
                ?.socialAccount())
        val respondSocialAccountsDAO = RespondSocialAccountsDAO()

        // An existing record is left as it is, and the newly built model is returned in both
        // cases.
        when (respondSocialAccountsDAO.getRespondSocialAccountById(respondAccount.respondSocialAccountId
                ?: "")) {
            null -> respondSocialAccountsDAO.insert(respondAccount)
            else -> {
            }
        }
        return respondAccount
    }

}
