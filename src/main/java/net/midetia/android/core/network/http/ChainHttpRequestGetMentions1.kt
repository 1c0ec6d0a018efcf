/*
 * Success consumer for the mentions stream. Its accept body is empty, so each emitted list is
 * dropped.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import net.midetia.android.core.db.models.MentionModel

internal object ChainHttpRequestGetMentions1 : Consumer<List<MentionModel>> {
    override fun accept(it: List<MentionModel>) {

    }
}
