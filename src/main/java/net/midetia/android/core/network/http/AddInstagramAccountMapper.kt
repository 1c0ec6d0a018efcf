/*
 * Maps an Instagram add-account mutation response to Unit, passing the added account, if present,
 * to MentionSocialAccountHandler as a one-element list.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response
import fragment.MentionSocialAccount
import io.reactivex.functions.Function
import net.midetia.android.core.network.http.response.MentionSocialAccountHandler
import unnamed.AddMentionSocialAccountInstagramMutation

/**
 * Stores the added Instagram account from the GraphQL response, if there is one.
 */
internal object AddInstagramAccountMapper : Function<Any, Unit> {
    override fun apply(it: Any) {
        val response = it as Response<AddMentionSocialAccountInstagramMutation.Data>

        // A null at any step, such as a response without data, yields null and skips storing.
        val account = response.data()
                ?.socialAccountAddInstagram()
                ?.instagramAccount()
                ?.fragments()
                ?.mentionSocialAccount()

        if (account != null) {
            val accounts = mutableListOf<MentionSocialAccount>(account)
            MentionSocialAccountHandler().execute(accounts)
        }
    }
}
