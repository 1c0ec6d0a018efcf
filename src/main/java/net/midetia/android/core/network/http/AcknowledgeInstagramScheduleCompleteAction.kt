/*
 * Completion callback for the acknowledge chain; it does nothing.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

object AcknowledgeInstagramScheduleCompleteAction : Action {
  override fun run() = Unit
}
