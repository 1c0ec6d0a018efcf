/*
 * Contract for mention charts that load keyed chart data, then highlight a segment by index or
 * clear it.
 */
package net.midetia.android.view.component.charts

import net.midetia.android.core.db.models.ChartDataModel

interface IMentionChartV2 {

    fun initializeChart(moduleId: String, reportType:String, filteredData: Map<String, List<ChartDataModel>>)

    fun highlightFromSegmentData(index: Int, filterKey: String)

    fun resetHighlight()
}
