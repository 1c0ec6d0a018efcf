/*
 * Takes the body of a TweetPostDataModel, converts it with a new TweetPostHandler and emits the
 * TweetPostModel that handler returns.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.TweetPostDataModel
import net.midetia.android.core.db.models.TweetPostModel
import net.midetia.android.core.network.http.response.TweetPostHandler

internal class ChainHttpRequestUnlikeTweetProcessObservable3 : Function<TweetPostDataModel, TweetPostModel> {

        override fun apply(it: TweetPostDataModel): TweetPostModel {
                return TweetPostHandler().execute(it.body)
        }
}
