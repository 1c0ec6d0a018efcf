package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response
import fragment.MentionSocialAccount
import io.reactivex.functions.Function
import net.midetia.android.core.network.http.response.MentionSocialAccountHandler
import unnamed.AddMentionSocialAccountFacebookPageMutation

/**
 * Stores the added Facebook page account from the GraphQL response and maps the response to its REST id,
 * or to an empty string when there is no account.
 */
internal object AddFacebookPageAccountMapper : Function<Any, String> {
    /**
     * Maps the mutation response to the account's REST id and stores the account first, so callers
     * get the id after it is saved.
     */
    override fun apply(it: Any): String {
        // Only the raw Response type is checked at runtime; the data type argument is erased.
        val response = it as Response<AddMentionSocialAccountFacebookPageMutation.Data>

        val account = response.data()
                ?.socialAccountAddFacebookPage()
                ?.facebookPageAccount()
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
