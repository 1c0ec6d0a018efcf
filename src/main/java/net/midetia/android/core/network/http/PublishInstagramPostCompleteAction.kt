/*
 * Completion callback for the Instagram post chain; it does nothing.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

object PublishInstagramPostCompleteAction : Action {
  override fun run() = Unit
}
