/*
 * Stores each alerts page's "more" href in the shared links reference and emits Unit.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.AlertDataModel
import net.midetia.android.core.network.http.response.AlertsHandler

internal class AlertsHrefMapper(private val flow: AlertsFlow) : Function<AlertDataModel, Unit> {

    override fun apply(it: AlertDataModel) {
        // A missing response, links block or href stores "", and AlertsRepeatCondition treats that
        // as the end.
        flow.links.element = AlertsHandler().executeWithoutDeleteTableEntries(it)?._links?.more?.href ?: ""
    }
}
