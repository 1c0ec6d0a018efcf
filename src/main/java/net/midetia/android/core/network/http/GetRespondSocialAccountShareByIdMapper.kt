/*
 * Maps a share-by-id query response to ListRespondSocialAccountShares by taking the
 * RespondSocialAccount fragment and passing it to RespondSocialAccountShareHandler with the id
 * given at construction.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response

import fragment.RespondSocialAccount

import io.reactivex.functions.Function

import net.midetia.android.core.db.converter.type.ListRespondSocialAccountShares
import net.midetia.android.core.network.http.response.RespondSocialAccountShareHandler

import unnamed.GetRespondSocialAccountShareByIdQuery

class GetRespondSocialAccountShareByIdMapper(private val socialAccountId: String) :
    Function<Response<GetRespondSocialAccountShareByIdQuery.Data>, ListRespondSocialAccountShares> {

    override fun apply(it: Response<GetRespondSocialAccountShareByIdQuery.Data>): ListRespondSocialAccountShares {
        // Every step uses safe calls, so missing data, node or fragment passes null to the handler
        // instead of throwing here.
        val account: RespondSocialAccount? = it.data()?.node()?.fragments()?.respondSocialAccount()
        return RespondSocialAccountShareHandler(socialAccountId).execute(account)
    }
}
