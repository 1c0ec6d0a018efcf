/*
 * Builds an InstagramCommentModel through a PostInstagramCommentHandler bound to the media id from
 * construction.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.InstagramCommentDataModel
import net.midetia.android.core.db.models.InstagramCommentModel
import net.midetia.android.core.network.http.response.PostInstagramCommentHandler

class ChainHttpRequestPostInstagramCommentObservable1(private val mediaId: String) : Function<InstagramCommentDataModel, InstagramCommentModel> {
    override fun apply(it: InstagramCommentDataModel): InstagramCommentModel {
        // Unlike the alert and account stages, the whole InstagramCommentDataModel goes to the
        // handler, not one of its fields.
        return PostInstagramCommentHandler(mediaId).execute(it)
    }
}
