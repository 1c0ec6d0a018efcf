/*
 * Next-value callback for the share-by-id request; it logs when a Timber tree is planted and does
 * nothing with the received shares.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import net.midetia.android.core.db.converter.type.ListRespondSocialAccountShares

import timber.log.Timber

object GetRespondSocialAccountShareByIdOnNext : Consumer<ListRespondSocialAccountShares> {

    override fun accept(shares: ListRespondSocialAccountShares) {
        if (Timber.treeCount() > 0) {
            Timber.d("OnNext -> getRespondSocialAccountShareById")
        }
    }
}
