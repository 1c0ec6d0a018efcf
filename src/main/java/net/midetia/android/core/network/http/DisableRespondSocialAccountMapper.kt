/*
 * Maps the disable mutation response back to the social account id it was built with, after
 * running the local delete handler for that id.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response

import io.reactivex.functions.Function

import net.midetia.android.core.network.http.response.DeleteRespondSocialAccountHandler

import unnamed.RespondDisableOnSocialAccountMutation

class DisableRespondSocialAccountMapper constructor(
    private val socialAccountId: String
) : Function<Response<RespondDisableOnSocialAccountMutation.Data>, String> {
    override fun apply(it: Response<RespondDisableOnSocialAccountMutation.Data>): String {
        // The handler runs before the id is returned, so it has been called by the time the id
        // reaches the next consumer; the response content is not read.
        DeleteRespondSocialAccountHandler().execute(socialAccountId)
        return socialAccountId
    }
}
