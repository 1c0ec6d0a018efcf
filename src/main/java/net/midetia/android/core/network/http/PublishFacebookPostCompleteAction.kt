/*
 * Completion callback for the Facebook post chain; it does nothing.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

object PublishFacebookPostCompleteAction : Action {
  override fun run() = Unit
}
