package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response

import io.reactivex.functions.Function

import net.midetia.android.core.network.http.response.ConnectRespondSocialAccountHandler

import unnamed.RespondEnableOnSocialAccountMutation

/**
 * Maps the enable response to the connected social account id, or "" when there is none.
 */
object ConnectSocialAccountIdMapper : Function<Response<RespondEnableOnSocialAccountMutation.Data>, String> {
    /**
     * Runs once for each response the enable mutation emits, and never runs after an error.
     */
    override fun apply(it: Response<RespondEnableOnSocialAccountMutation.Data>): String {
        val status = ConnectRespondSocialAccountHandler()
        // This is null when any level of the response is missing. The handler still receives it.
        val data = it.data()?.respondEnableOnSocialAccount()?.socialAccount()?.respond()
        // A missing id becomes an empty string because RxJava 2 does not allow null items.
        return status.execute(data).socialAccountId ?: ""
    }
}
