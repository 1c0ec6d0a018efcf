/*
 * Maps a scheduled-posts query response to a pair of a page cursor and the post models built by
 * the scheduler handler. The post edges go to the handler, which is built with resetPost. The
 * cursor comes from pageInfo and is chosen by futureFetch.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response

import io.reactivex.functions.Function

import net.midetia.android.core.db.models.PublishPostScheduledModel
import net.midetia.android.core.network.http.response.PublishPostsSchedulerHandler

import unnamed.GetPublishPostScheduledQuery

/**
 * Maps scheduled posts to the page cursor (end cursor for future fetches, start cursor otherwise) and the models.
 */
class FetchPublishPostScheduledMapper(
    private val resetPost: Boolean,
    private val futureFetch: Boolean
) : Function<Response<GetPublishPostScheduledQuery.Data>, Pair<String, List<PublishPostScheduledModel>>> {
    @Throws(NoSuchFieldException::class)
    override fun apply(it: Response<GetPublishPostScheduledQuery.Data>): Pair<String, List<PublishPostScheduledModel>> {
        // resetPost is passed to the handler unchanged; what it does is decided inside the
        // handler.
        val status = PublishPostsSchedulerHandler(resetPost)
        // This is null when data, viewer or publishScheduledPosts is missing, and the handler then
        // receives that null.
        val data = it.data()?.viewer()?.publishScheduledPosts()?.edges()
        val model = status.execute(data)
        // When futureFetch is true the endCursor is read, otherwise the startCursor; a missing
        // pageInfo or cursor gives "". For example, futureFetch true with a null endCursor returns
        // Pair("", model).
        val cursor = if (futureFetch) {
            it.data()?.viewer()?.publishScheduledPosts()?.pageInfo()?.endCursor() ?: ""
        } else {
            it.data()?.viewer()?.publishScheduledPosts()?.pageInfo()?.startCursor() ?: ""
        }
        return Pair(cursor, model)
    }
}
