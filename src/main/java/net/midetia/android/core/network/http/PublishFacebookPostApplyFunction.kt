/*
 * Turns the response of the Facebook post mutation into a scheduled-post model, as the map step of
 * an RxJava chain. It reaches the fragment through postSchedule and post and returns what
 * PublishPostScheduleHandler makes of it.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response

import io.reactivex.functions.Function

import net.midetia.android.core.db.models.PublishPostScheduledModel
import net.midetia.android.core.network.http.response.PublishPostScheduleHandler

import unnamed.PublishFacebookPostMutation

object PublishFacebookPostApplyFunction : Function<Response<PublishFacebookPostMutation.Data>, PublishPostScheduledModel?> {

  override fun apply(it: Response<PublishFacebookPostMutation.Data>): PublishPostScheduledModel? {
    val publishPostScheduledModel: PublishPostScheduledModel?

    val publishPostScheduleHandler = PublishPostScheduleHandler()

    // A null at any level gives a null fragment, which is still passed to execute.
    val fragment = it.data()?.postSchedule()?.post()?.fragments()?.publishScheduledPost()

    publishPostScheduledModel = publishPostScheduleHandler.execute(fragment)

    return publishPostScheduledModel
  }
}
