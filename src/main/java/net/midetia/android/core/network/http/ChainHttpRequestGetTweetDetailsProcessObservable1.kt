/*
 * RxJava map step that takes the body of a tweet details response and converts it with a new
 * TweetPostHandler into a single TweetPostModel.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function

import net.midetia.android.core.db.models.TweetPostDataModel
import net.midetia.android.core.db.models.TweetPostModel
import net.midetia.android.core.network.http.response.TweetPostHandler

internal object ChainHttpRequestGetTweetDetailsProcessObservable1 : Function<TweetPostDataModel, TweetPostModel> {
    override fun apply(it: TweetPostDataModel): TweetPostModel {
        return TweetPostHandler().execute(it.body)
    }
}
