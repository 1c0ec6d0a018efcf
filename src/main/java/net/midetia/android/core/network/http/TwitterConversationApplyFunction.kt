/*
 * Map step for the Twitter reply mutation that discards the response and yields Unit, so later
 * stages learn only that a response arrived.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response

import io.reactivex.functions.Function

import unnamed.PostNewRespondMessageTwitterConversationMutation

object TwitterConversationApplyFunction : Function<Response<PostNewRespondMessageTwitterConversationMutation.Data>, Unit> {
    override fun apply(it: Response<PostNewRespondMessageTwitterConversationMutation.Data>) {}
}
