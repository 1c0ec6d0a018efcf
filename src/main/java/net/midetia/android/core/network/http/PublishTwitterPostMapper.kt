/*
 * Turns the Apollo response of the Twitter publish mutation into a PublishPostScheduledModel by
 * handing the nested publishScheduledPost fragment to a fresh PublishPostScheduleHandler. Each
 * step is a safe call, so missing data or any null link passes null to execute.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response

import io.reactivex.functions.Function

import net.midetia.android.core.db.models.PublishPostScheduledModel
import net.midetia.android.core.network.http.response.PublishPostScheduleHandler

import unnamed.PublishTwitterPostMutation

object PublishTwitterPostMapper : Function<Response<PublishTwitterPostMutation.Data>, PublishPostScheduledModel> {
    override fun apply(it: Response<PublishTwitterPostMutation.Data>): PublishPostScheduledModel {
        return PublishPostScheduleHandler()
                .execute(it.data()?.postSchedule()?.post()?.fragments()?.publishScheduledPost())
    }
}
