/*
 * Maps an Apollo response for the posts-of-a-conversation query to post models, handing the
 * conversation id given at construction to RespondPostsConversationHandler.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response
import io.reactivex.functions.Function
import net.midetia.android.core.db.models.RespondPostModel
import net.midetia.android.core.network.http.response.RespondPostsConversationHandler
import unnamed.PostsFromResponseConversationQuery

class PostsConversationMapper(
    private val respondConversationId: String
) : Function<Response<PostsFromResponseConversationQuery.Data>, List<RespondPostModel>> {

    override fun apply(t: Response<PostsFromResponseConversationQuery.Data>): List<RespondPostModel> {
        // GraphQL errors become an exception with the first error's message, or an empty message
        // if the list is empty; thrown inside the map step, it reaches the stream's error
        // callback.
        if (t.hasErrors()) {
            throw Exception(t.errors().run {
                if (isNotEmpty()) this[0].message() else ""
            })
        }
        return RespondPostsConversationHandler(respondConversationId).execute(
            t.data()?.node()?.fragments()?.postsForRespondConversation()?.posts()?.edges()
        )
    }
}
