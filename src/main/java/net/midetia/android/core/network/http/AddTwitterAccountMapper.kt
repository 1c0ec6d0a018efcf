package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response
import fragment.MentionSocialAccount
import io.reactivex.functions.Function
import net.midetia.android.core.network.http.response.MentionSocialAccountHandler
import unnamed.AddMentionSocialAccountTwitterMutation

/**
 * Stores the added Twitter account from the GraphQL response and maps the response to its REST id,
 * or to an empty string when there is no account.
 */
internal object AddTwitterAccountMapper : Function<Any, String> {
    override fun apply(it: Any): String {
        // Only the raw Response type is checked at runtime; the data type argument is erased.
        val response = it as Response<AddMentionSocialAccountTwitterMutation.Data>

        // A null at any step, including missing data, leaves account null and nothing is stored.
        val account = response.data()
                ?.socialAccountAddTwitter()
                ?.twitterAccount()
                ?.fragments()
                ?.mentionSocialAccount()

        if (account != null) {
            val accounts = mutableListOf<MentionSocialAccount>(account)
            MentionSocialAccountHandler().execute(accounts)
        }

        // An empty string means no account was found; it still goes to the success handler.
        return account?.restID() ?: ""

    }
}
