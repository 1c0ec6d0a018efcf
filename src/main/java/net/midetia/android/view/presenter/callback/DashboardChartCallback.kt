/*
 * Sets up a chart from lists of data grouped by string key, takes a possibly null chart view to
 * add, and relays a selection or its absence.
 */
package net.midetia.android.view.presenter.callback

import android.view.View
import net.midetia.android.core.db.models.ChartDataModel

interface DashboardChartCallback {

    fun initializeChart(moduleId: String, reportType: String,
                        filteredData: Map<String, List<ChartDataModel>>)

    fun addChartView(chart: View?)

    fun onValueSelectionFromSegmentData(index: Int, filterKey: String?)

    fun onNothingSelectedFromSegmentData()
}
