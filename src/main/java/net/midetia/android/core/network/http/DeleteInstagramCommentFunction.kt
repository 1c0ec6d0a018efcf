/*
 * Turns an Instagram comment response into a comment model by passing it to
 * DeleteInstagramCommentHandler. The handler is built with the comment id given at construction.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.InstagramCommentDataModel
import net.midetia.android.core.db.models.InstagramCommentModel
import net.midetia.android.core.network.http.response.DeleteInstagramCommentHandler

class DeleteInstagramCommentFunction(private val commentId : String) : Function<InstagramCommentDataModel, InstagramCommentModel> {

    override fun apply(it: InstagramCommentDataModel): InstagramCommentModel = DeleteInstagramCommentHandler(commentId).execute(it)

}
