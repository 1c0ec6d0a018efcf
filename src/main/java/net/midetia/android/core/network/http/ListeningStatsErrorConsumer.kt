/*
 * Reports a failure by posting a GetListeningDashboardStatsEvent on RXEventBus. The event is
 * flagged false and carries the error that HttpErrorHandler derives from the Throwable.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.event.GetListeningDashboardStatsEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.http.response.HttpErrorHandler

internal object ListeningStatsErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        val error = HttpErrorHandler().execute(e)
        val eventModel = GetListeningDashboardStatsEvent(false, error)

        RXEventBus.getInstance().send(eventModel)
    }
}
