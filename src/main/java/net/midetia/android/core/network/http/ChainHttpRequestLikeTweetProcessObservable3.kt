/*
 * Converts a TweetPostDataModel into a TweetPostModel by passing its body to a TweetPostHandler
 * created on each call, so no handler is shared between emissions.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.TweetPostDataModel
import net.midetia.android.core.db.models.TweetPostModel
import net.midetia.android.core.network.http.response.TweetPostHandler

object ChainHttpRequestLikeTweetProcessObservable3 : Function<TweetPostDataModel, TweetPostModel> {
    override fun apply(it: TweetPostDataModel): TweetPostModel {
        return TweetPostHandler().execute(it.body)
    }
}
