/*
 * Reads the deleted social account id from the delete mutation response and passes it to the
 * delete handler, whose String result is emitted.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response

import io.reactivex.functions.Function

import net.midetia.android.core.network.http.response.MentionSocialAccountDeleteHandler

import unnamed.MentionSocialAccountDeleteMutation

object DeleteMentionSocialAccountMapper : Function<Response<MentionSocialAccountDeleteMutation.Data>, String> {
    override fun apply(it: Response<MentionSocialAccountDeleteMutation.Data>): String {
        // This is null when data, socialAccountDelete or socialAccountId is missing, and the
        // handler then receives that null.
        val accountId = it.data()?.socialAccountDelete()?.socialAccountId()?.toString()
        return MentionSocialAccountDeleteHandler().execute(accountId)
    }
}
