/*
 * Maps an Apollo response for the social accounts query to account models by collecting each
 * edge's mention fragment and handing that list to MentionSocialAccountHandler.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response
import fragment.MentionSocialAccount
import io.reactivex.functions.Function
import net.midetia.android.core.db.models.MentionSocialAccountModel
import net.midetia.android.core.network.http.response.MentionSocialAccountHandler
import unnamed.GetSocialAccountsQuery

object MentionSocialAccountMapper :
    Function<Response<GetSocialAccountsQuery.Data>, List<MentionSocialAccountModel>> {

    override fun apply(t: Response<GetSocialAccountsQuery.Data>): List<MentionSocialAccountModel> {
        val edges       = t.data()?.viewer()?.socialAccounts()?.edges()
        // A null edge list gives an empty fragment list, but a null node or fragment on a present
        // edge throws here, and that fails the stream.
        val fragments   = edges?.mapTo(mutableListOf()) { it.node()?.fragments()?.mentionSocialAccount()!! }
            ?: mutableListOf<MentionSocialAccount>()

        return MentionSocialAccountHandler().execute(fragments)
    }
}
