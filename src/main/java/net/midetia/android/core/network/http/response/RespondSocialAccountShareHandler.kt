package net.midetia.android.core.network.http.response

import fragment.RespondSocialAccount
import net.midetia.android.core.db.converter.type.ListRespondSocialAccountShares
import net.midetia.android.core.db.dao.RespondSocialAccountsDAO
import net.midetia.android.core.db.models.MentionAccountModel

class RespondSocialAccountShareHandler(val socialAccountId: String) :
    ResponseHandler<RespondSocialAccount, ListRespondSocialAccountShares>() {

    override fun execute(model: RespondSocialAccount?) : ListRespondSocialAccountShares {
        val shares = ListRespondSocialAccountShares()
        model?.socialAccount()?.fragments()?.mentionSocialAccount()?.shares()?.edges()?.forEach {
            shares.add(MentionAccountModel().convertModel(it.node()?.fragments()?.socialAccountShare()?.account()?.fragments()?.mentionAccount()))
        }

        val dao = RespondSocialAccountsDAO()
        // The account's shares are replaced by the accounts it is shared with in the answer, and
        // that same list is returned. An unknown id writes nothing.
        dao.getRespondSocialAccountById(socialAccountId)?.apply {
            this.shares = shares
            dao.update(this)
        }
        return shares
    }
}
