/*
 * Stores a chart's transformed data in StatsStorage's chart map under this module id, then emits
 * Unit.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.ChartBaseDatasModel
import net.midetia.android.core.manager.stats.StatsStorage

internal class CustomChartStorer(private val moduleId: String) : Function<ChartBaseDatasModel, Unit> {

    override fun apply(it: ChartBaseDatasModel) {
        // Null data keeps any earlier entry for the module; non-null data replaces it.
        it.transformData?.let {
            StatsStorage.getInstance().mChartsDatas[moduleId] = it
        }
    }
}
