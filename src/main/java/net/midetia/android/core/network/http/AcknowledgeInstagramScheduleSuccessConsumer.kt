/*
 * Success callback that ignores the emitted model, which may be null, and only invokes the
 * caller's no-argument success lambda.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import net.midetia.android.core.db.models.PublishPostScheduledModel

class AcknowledgeInstagramScheduleSuccessConsumer(
  private val success: () -> Unit) : Consumer<PublishPostScheduledModel> {
  override fun accept(publishPostScheduledModel: PublishPostScheduledModel?) {
    success()
  }
}
