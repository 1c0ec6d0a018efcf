/*
 * Chooses how a Facebook response is parsed, based on the event class the caller passed in.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import kotlin.reflect.KClass
import net.midetia.android.core.db.models.FBDataModel
import net.midetia.android.core.event.CommentFacebookPostProcessEvent
import net.midetia.android.core.network.http.response.FacebookCommentPostHandler
import net.midetia.android.core.network.http.response.FacebookReplyCommentHandler

class CommentPostOrReplyFacebookFunction (private val event: KClass<*>,
                                          private val postId: String,
                                          private val postOrCommentId: String) : Function<FBDataModel, Any> {

    override fun apply(it: FBDataModel): Any {
        // Only an exact match with CommentFacebookPostProcessEvent selects the post-comment
        // handler, keyed by postId. Any other class, subclasses included, falls through to the
        // reply handler, keyed by postOrCommentId.
        return if (event == CommentFacebookPostProcessEvent::class) FacebookCommentPostHandler(postId).execute(it)
                else FacebookReplyCommentHandler(postOrCommentId).execute(it)
    }

}
