/*
 * Success consumer for the mention interaction stream. Its accept body is empty, so each emitted
 * list is dropped.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import net.midetia.android.core.db.models.MentionModel

internal object ChainHttpRequestGetMentionsInteraction1 : Consumer<List<MentionModel>> {
    override fun accept(list: List<MentionModel>) {

    }
}
