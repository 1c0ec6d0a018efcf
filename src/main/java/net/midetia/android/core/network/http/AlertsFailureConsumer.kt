/*
 * Wraps a Kotlin error callback as an RxJava Consumer and hands each Throwable straight to it.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

internal class AlertsFailureConsumer(private val failed: (Throwable) -> Unit) : Consumer<Throwable> {

    override fun accept(e: Throwable): Unit = failed(e)
}
