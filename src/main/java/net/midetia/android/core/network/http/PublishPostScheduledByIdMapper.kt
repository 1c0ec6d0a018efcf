/*
 * Maps an Apollo response for a scheduled post looked up by id to one model, passing the node's
 * scheduled-post fragment to PublishPostScheduleHandler.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response
import io.reactivex.functions.Function
import net.midetia.android.core.db.models.PublishPostScheduledModel
import net.midetia.android.core.network.http.response.PublishPostScheduleHandler
import unnamed.GetPublishedPostShechuledByIdQuery

object PublishPostScheduledByIdMapper : Function<Response<GetPublishedPostShechuledByIdQuery.Data>, PublishPostScheduledModel> {

    override fun apply(t: Response<GetPublishedPostShechuledByIdQuery.Data>): PublishPostScheduledModel {
        val handler = PublishPostScheduleHandler()

        // The handler receives null when data, node or fragment is missing.
        return handler.execute(
            t.data()?.node()?.fragments()?.publishScheduledPost()
        )
    }
}
