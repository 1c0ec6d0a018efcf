/*
 * Posts a GetCompetitiveDashboardStatsEvent built from a true flag on the RXEventBus singleton,
 * with a new event for every run.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action
import net.midetia.android.core.event.GetCompetitiveDashboardStatsEvent
import net.midetia.android.core.event.RXEventBus

internal object CompetitiveStatsDoneAction : Action {

    override fun run() {
        val eventModel = GetCompetitiveDashboardStatsEvent(
                true)

        RXEventBus.getInstance().send(eventModel)
    }
}
