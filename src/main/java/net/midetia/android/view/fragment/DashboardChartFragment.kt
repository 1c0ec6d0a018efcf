/*
 * Hosts a single dashboard chart view inside frgChartContainer and passes data and highlight
 * requests on to it. The presenter supplies the chart through addChartView, which waits until the
 * activity's tagSelector has a measured height. It then pads this view below the tag selector and
 * chart tabs, attaches the chart, and only then calls mPresenter.init, so data is requested after
 * the chart exists. initializeChart and the highlight methods act on the container's first child,
 * and only when it implements IMentionChartV2. Selections from the segment list reach the
 * presenter through the two public methods at the end.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import com.github.mikephil.charting.charts.Chart

import kotlinx.android.synthetic.main.fragment_dashboard_chart.*

import net.midetia.android.R
import net.midetia.android.core.db.models.ChartDataModel
import net.midetia.android.core.utils.paddingTop
import net.midetia.android.view.component.charts.IMentionChartV2
import net.midetia.android.view.component.charts.MentionNoVizChart
import net.midetia.android.view.component.charts.MentionNumberChart
import net.midetia.android.view.component.charts.MentionPlaceHolderChart
import net.midetia.android.view.presenter.DashboardChartPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.DashboardChartCallback

@PresenterProcessor(presenterClass = DashboardChartPresenter::class)
class DashboardChartFragment : AbstractFragment<DashboardChartCallback, DashboardChartPresenter>(), DashboardChartCallback {

    override fun getContentView(): Int {
        return R.layout.fragment_dashboard_chart
    }

    override fun getViewCallback(): DashboardChartCallback {
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initializeChart(moduleId: String, reportType: String, filteredData: Map<String, List<ChartDataModel>>) {
        // An empty map is ignored and the chart keeps what it shows. Only child 0 is considered,
        // so an empty container does nothing.
        if (filteredData.isNotEmpty()) {
            frgChartContainer.getChildAt(0)?.also { chart ->
                when (chart) {
                    is IMentionChartV2 -> {
                        chart.initializeChart(moduleId, reportType, filteredData)
                    }
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // On a change from visible to hidden (current hint true, new value false), any highlight
        // is cleared through the presenter before the base class stores the new value.
        if (userVisibleHint && !isVisibleToUser)
            onNothingSelectedChartFromSegmentData()
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun addChartView(chart: View?) {
        val tagSelector = activity?.findViewById<TextView>(R.id.tagSelector)
        // A nonzero height means tagSelector has already been measured, so padding can be computed
        // right away. If the activity has no tagSelector, neither branch runs: the chart is not
        // added and init is not called.
        if ((tagSelector?.height ?: 0) != 0){
            addPaddingByChartType(chart)
            // Add chart when complete the layout
            addChartToContainer(chart)
            // Set chart data
            mPresenter?.init()
        }
        else if (tagSelector != null) {
            // Otherwise the work waits for the next global layout pass, when tagSelector has a
            // real height.
            val vto = tagSelector.viewTreeObserver
            vto.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // If the fragment's view is gone by the time layout completes, the chart is
                    // not added, but the listener still removes itself below.
                    if (view != null) {
                        addPaddingByChartType(chart)
                        // Add chart when complete the layout
                        addChartToContainer(chart)
                        //Set chart data
                        mPresenter?.init()
                    }
                    // Remove listener since it is not needed anymore
                    if (vto.isAlive) {
                        // The listener removes itself on its first call. If the saved observer is
                        // no longer alive, removal goes through the view's current observer
                        // instead.
                        vto.removeOnGlobalLayoutListener(this)
                    } else {
                        tagSelector.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }

            }
            )
        }

    }

    /*
    Add top padding to the parent view unless the chart is a number, placeholder or no-viz chart
     */
    private fun addPaddingByChartType(chart: View?) {
        val tagSelector = activity?.findViewById<TextView>(R.id.tagSelector)
        val tabsChart = activity?.findViewById<TextView>(R.id.tabsChart)
        val marginTop = context?.resources?.getDimensionPixelSize(R.dimen.margin_top_container_chart) ?: 0
        // Worked example: a tagSelector height of 40, tabsChart height 48, tagSelector top padding
        // 8 and a margin of 16 give a top padding of 112 px. A missing view or resource counts as
        // 0.
        if (chart !is MentionNumberChart && chart !is MentionPlaceHolderChart && chart !is MentionNoVizChart)
            view?.paddingTop((tagSelector?.height ?: 0) + (tabsChart?.height ?: 0) + (tagSelector?.paddingTop
                    ?: 0) + marginTop)
    }

    private fun addChartToContainer(chart: View?) {
        if (chart != null) {
            // MATCH_PARENT in both directions makes the chart fill the container.
            chart.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            frgChartContainer.addView(chart)
        }
    }

    /**
     * The first child must be both a Chart and an IMentionChartV2, otherwise nothing happens. A
     * null filterKey reaches the chart as an empty string.
     */
    override fun onValueSelectionFromSegmentData(index: Int, filterKey: String?) {
        ((frgChartContainer?.getChildAt(0) as? Chart<*>) as? IMentionChartV2)?.highlightFromSegmentData(index, filterKey ?: "")
    }

    override fun onNothingSelectedFromSegmentData() {
        ((frgChartContainer?.getChildAt(0) as? Chart<*>) as? IMentionChartV2)?.resetHighlight()
    }

    /**
     * Public entry for selections made outside the chart. It goes through the presenter rather
     * than touching the chart directly, and does nothing once the presenter is cleared.
     */
    fun onValueSelectedChartFromSegmentData(index: Int, filterKey: String?) {
        mPresenter?.onValueSelectedChartFromSegmentData(index, filterKey)
    }

    fun onNothingSelectedChartFromSegmentData() {
        mPresenter?.onNothingSelectedChartFromSegmentData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // With the reference cleared, later calls through mPresenter?, such as from a pending
        // layout listener, do nothing.
        mPresenter = null
    }
}
