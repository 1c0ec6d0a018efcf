/*
 * Mixes push calls that fill the segment screen with pull calls that read back the current chart
 * position and the selected filter key.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.DashboardSegmentFilterVO
import net.midetia.android.view.vo.DashboardSegmentHeaderVO
import net.midetia.android.view.vo.ModuleChartPagerVO

interface DashboardAnalysisCallbackV2 {
    fun initializeSegmentNumber(number: String)

    fun initializeSegmentFilter(vo: DashboardSegmentFilterVO)

    fun initializeChartPager(vos: List<ModuleChartPagerVO>)

    fun initializeSegmentHeader(vo: DashboardSegmentHeaderVO)

    fun mentionNumbersVisibility(visibility: Int)

    fun switchToSegmentDetails(title: String, filterTitle: String)

    /**
     * The filter key is nullable, so implementers must handle a selection that carries no key.
     */
    fun onValueSelectedChartFromSegmentData(index: Int, filterKey: String?)

    fun getCurrentModuleChartPosition(): Int

    fun resetViewsInteraction()

    fun resetInteraction()

    /**
     * Returns null when no filter key is selected, so callers must check the result.
     */
    fun getFilterKeySelected(): String?
}
