/*
 * Posts a GetCustomDashboardChartEvent built from a true flag. It uses RXEventFullDiffuseBus, not
 * the RXEventBus that the stats actions use.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action
import net.midetia.android.core.event.GetCustomDashboardChartEvent
import net.midetia.android.core.event.RXEventFullDiffuseBus

internal object CustomChartDoneAction : Action {

    override fun run() {
        val eventModel = GetCustomDashboardChartEvent(true)

        RXEventFullDiffuseBus.getInstance().send(eventModel)
    }
}
