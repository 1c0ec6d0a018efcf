/*
 * Maps an InstagramPostDataModel to an InstagramPostModel by giving its nested data to a new
 * LikeInstagramPostHandler, which is built with the media id fixed at construction.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.InstagramPostDataModel
import net.midetia.android.core.db.models.InstagramPostModel
import net.midetia.android.core.network.http.response.LikeInstagramPostHandler

class ChainHttpRequestLikeInstagramPostObservable3(private val mediaId: String) : Function<InstagramPostDataModel, InstagramPostModel> {
    override fun apply(it: InstagramPostDataModel): InstagramPostModel {
        // body?.data evaluates to null when body is null, so the handler receives null instead of
        // this call throwing.
        return LikeInstagramPostHandler(mediaId).execute(it.body?.data)
    }
}
