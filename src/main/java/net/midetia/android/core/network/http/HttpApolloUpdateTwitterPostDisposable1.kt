/*
 * Converts an Apollo mutation response into a PublishPostScheduledModel by passing the nested
 * scheduled-post fragment to a new PublishPostScheduleHandler.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response
import io.reactivex.functions.Function
import net.midetia.android.core.db.models.PublishPostScheduledModel
import net.midetia.android.core.network.http.response.PublishPostScheduleHandler
import unnamed.PublishUpdateTwitterPostMutation

internal object HttpApolloUpdateTwitterPostDisposable1 : Function<Response<PublishUpdateTwitterPostMutation.Data>, PublishPostScheduledModel> {

    /**
     * A missing level anywhere in the safe-call chain gives null, and the handler then receives
     * null.
     */
    override fun apply(it: Response<PublishUpdateTwitterPostMutation.Data>) =
        PublishPostScheduleHandler().execute(it.data()?.postSchedule()?.post()?.fragments()?.publishScheduledPost())
}
