/*
 * Posts a GetListeningDashboardStatsEvent built from a true flag on the RXEventBus singleton, with
 * a new event for every run.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action
import net.midetia.android.core.event.GetListeningDashboardStatsEvent
import net.midetia.android.core.event.RXEventBus

internal object ListeningStatsDoneAction : Action {

    override fun run() {
        val eventModel = GetListeningDashboardStatsEvent(true)

        RXEventBus.getInstance().send(eventModel)
    }
}
