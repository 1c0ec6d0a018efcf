/*
 * Turns the response of the Instagram schedule acknowledge mutation into a scheduled-post model,
 * as the map step of an RxJava chain. It walks the nested response down to the scheduled-post
 * fragment and returns whatever PublishPostScheduleHandler makes of it.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response

import io.reactivex.functions.Function

import net.midetia.android.core.db.models.PublishPostScheduledModel
import net.midetia.android.core.network.http.response.PublishPostScheduleHandler

import unnamed.PublishAcknowledgeScheduleInstagramPostMutation

object AcknowledgeInstagramScheduleApplyFunction : Function<Response<PublishAcknowledgeScheduleInstagramPostMutation.Data>, PublishPostScheduledModel?> {

  override fun apply(response: Response<PublishAcknowledgeScheduleInstagramPostMutation.Data>): PublishPostScheduledModel? {
    val publishPostScheduledModel: PublishPostScheduledModel?

    val publishPostScheduleHandler = PublishPostScheduleHandler()

    // Every step is null-safe, so missing data at any level gives a null fragment, and that null
    // is still passed to execute.
    val fragment = response.data()?.publishAcknowledgeScheduleInstagramPost()?.post()?.fragments()?.publishScheduledPost()

    publishPostScheduledModel = publishPostScheduleHandler.execute(fragment)

    return publishPostScheduledModel
  }
}
