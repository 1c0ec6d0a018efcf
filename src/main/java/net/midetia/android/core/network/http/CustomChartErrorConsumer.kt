/*
 * Reports a failure as a GetCustomDashboardChartEvent flagged false, carrying the HttpErrorHandler
 * result. It is posted on RXEventFullDiffuseBus, the same bus CustomChartDoneAction uses.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.event.GetCustomDashboardChartEvent
import net.midetia.android.core.event.RXEventFullDiffuseBus
import net.midetia.android.core.network.http.response.HttpErrorHandler

internal object CustomChartErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        val error = HttpErrorHandler().execute(e)
        val eventModel = GetCustomDashboardChartEvent(false, error)

        RXEventFullDiffuseBus.getInstance().send(eventModel)
    }
}
