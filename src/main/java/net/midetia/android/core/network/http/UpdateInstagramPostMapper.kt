/*
 * Turns the Apollo response of the Instagram update mutation into a PublishPostScheduledModel by
 * passing the nested publishScheduledPost fragment to a fresh PublishPostScheduleHandler. Each
 * step is a safe call, so missing data or any null link passes null to execute.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response

import io.reactivex.functions.Function

import net.midetia.android.core.db.models.PublishPostScheduledModel
import net.midetia.android.core.network.http.response.PublishPostScheduleHandler

import unnamed.PublishUpdateInstagramPostMutation

object UpdateInstagramPostMapper : Function<Response<PublishUpdateInstagramPostMutation.Data>, PublishPostScheduledModel> {
    override fun apply(it: Response<PublishUpdateInstagramPostMutation.Data>): PublishPostScheduledModel {
        return PublishPostScheduleHandler()
                .execute(it.data()?.postSchedule()?.post()?.fragments()?.publishScheduledPost())
    }
}
