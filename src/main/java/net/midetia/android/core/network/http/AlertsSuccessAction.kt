/*
 * Wraps a no-argument callback as an RxJava Action and calls it on each run.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

internal class AlertsSuccessAction(private val success: () -> Unit) : Action {

    override fun run(): Unit = success()
}
