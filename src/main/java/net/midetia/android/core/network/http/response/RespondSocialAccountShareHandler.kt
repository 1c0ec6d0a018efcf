package net.midetia.android.core.network.http.response

import fragment.RespondSocialAccount
import net.midetia.android.core.db.converter.type.ListRespondSocialAccountShares
import net.midetia.android.core.db.dao.RespondSocialAccountsDAO

class RespondSocialAccountShareHandler(val socialAccountId: String) :
    ResponseHandler<RespondSocialAccount, ListRespondSocialAccountShares>() {

    override fun execute(model: RespondSocialAccount?) : ListRespondSocialAccountShares {
        val shares = ListRespondSocialAccountShares()

        val dao = RespondSocialAccountsDAO()
        // The account's shares are always replaced by a new empty list, and that same list is
        // returned. An unknown id writes nothing.
        dao.getRespondSocialAccountById(socialAccountId)?.apply {
            this.shares = shares
            dao.update(this)
        }
        return shares
    }
}
