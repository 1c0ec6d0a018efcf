/*
 * Runs each StatsDataModels through a new DashboardCompetitiveTemplateHandler for every item and
 * emits the handler's result in its place.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.StatsDataModels
import net.midetia.android.core.network.http.response.DashboardCompetitiveTemplateHandler

internal object CompetitiveStatsMapper : Function<StatsDataModels, StatsDataModels> {

    override fun apply(it: StatsDataModels) = DashboardCompetitiveTemplateHandler().execute(it)
}
