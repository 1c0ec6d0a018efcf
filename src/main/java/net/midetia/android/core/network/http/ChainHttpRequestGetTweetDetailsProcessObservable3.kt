/*
 * RxJava map step that converts the related-post results for one tweet into a list of related
 * models, using a handler built with the tweet id.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function

import net.midetia.android.core.db.models.TweetRelatedModel
import net.midetia.android.core.db.models.TweetRelatedPostDataModel
import net.midetia.android.core.network.http.response.TweetRelatedHandler

internal class ChainHttpRequestGetTweetDetailsProcessObservable3(private val tweetId: String) : Function<TweetRelatedPostDataModel, List<TweetRelatedModel>> {
    override fun apply(it: TweetRelatedPostDataModel): List<TweetRelatedModel> {
        // Only the results of the first body entry are used. A null body or null results reach the
        // handler as null, while an empty body throws on index 0.
        return TweetRelatedHandler(tweetId).execute(it.body?.get(0)?.results)
    }
}
