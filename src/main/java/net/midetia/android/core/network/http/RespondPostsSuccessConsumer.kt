/*
 * Success callback for the conversation posts fetch: it logs at debug level when a Timber tree is
 * planted, then hands the posts to the call lambda.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.db.models.RespondPostModel
import timber.log.Timber

class RespondPostsSuccessConsumer<T: List<RespondPostModel>>(
    private val call: (t: T) -> Unit
): Consumer<T> {

    override fun accept(posts: T) {
        if (Timber.treeCount() > 0) {
            Timber.d("OnNext -> getPostConversation")
        }
        call(posts)
    }
}
