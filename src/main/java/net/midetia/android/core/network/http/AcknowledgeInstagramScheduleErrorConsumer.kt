/*
 * Error callback that passes the throwable, which may be null, unchanged to the caller's failed
 * lambda.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

class AcknowledgeInstagramScheduleErrorConsumer(
  private val failed: (it: Throwable?) -> Unit) : Consumer<Throwable> {
  override fun accept(throwable: Throwable?) {
    failed(throwable)
  }
}
