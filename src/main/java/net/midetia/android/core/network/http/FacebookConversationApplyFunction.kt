/*
 * Map step for the Facebook reply mutation that discards the response and yields Unit, so later
 * stages learn only that a response arrived.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response

import io.reactivex.functions.Function

import unnamed.PostNewRespondMessageFacebookConversationMutation

object FacebookConversationApplyFunction :
    Function<Response<PostNewRespondMessageFacebookConversationMutation.Data>, Unit> {
    override fun apply(it: Response<PostNewRespondMessageFacebookConversationMutation.Data>) {}
}
