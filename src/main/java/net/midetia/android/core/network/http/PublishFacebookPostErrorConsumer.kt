/*
 * Error callback that passes the throwable, possibly null, straight to failed.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

class PublishFacebookPostErrorConsumer(private val failed: (it: Throwable?) -> Unit) : Consumer<Throwable> {
  override fun accept(throwable: Throwable?) {
    failed(throwable)
  }
}
