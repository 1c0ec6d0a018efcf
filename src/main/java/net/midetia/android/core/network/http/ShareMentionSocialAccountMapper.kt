/*
 * Discards the share-mention mutation response and yields Unit, so consumers learn only that a
 * response arrived, never its content.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response

import io.reactivex.functions.Function

import unnamed.ShareMentionSocialAccountMutation

object ShareMentionSocialAccountMapper
    : Function<Response<ShareMentionSocialAccountMutation.Data>, Unit> {
    override fun apply(it: Response<ShareMentionSocialAccountMutation.Data>) {}
}
