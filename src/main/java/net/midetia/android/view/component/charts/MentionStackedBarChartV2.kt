/*
 * A bar chart built on MPAndroidChart that draws one stacked data set and reacts to taps on its
 * segments. Each constructor styles the axes through initializeView. initializeChart then gets x
 * labels, entries and colors from ChartProvider and keeps the colors in mColors, which the
 * selection callbacks reuse. Selecting a segment posts OnValueSelectedChartEvent on RXEventBus
 * with the matching segment dimension from StatsStorage and grays the other stack colors. Clearing
 * the selection posts OnNothingSelectedChartEvent and restores mColors.
 */
package net.midetia.android.view.component.charts

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import net.midetia.android.ChartSegmentType
import net.midetia.android.R
import net.midetia.android.core.db.models.ChartDataModel
import net.midetia.android.core.db.models.ChartEntryData
import net.midetia.android.core.event.OnNothingSelectedChartEvent
import net.midetia.android.core.event.OnValueSelectedChartEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.manager.stats.ChartProvider
import net.midetia.android.core.manager.stats.StatsStorage

class MentionStackedBarChartV2 : BarChart, IMentionChartV2, OnChartValueSelectedListener {

    /**
     * Stack colors from the last initializeChart call. While this is empty, the data set keeps the
     * provider's colors and selection does no recoloring.
     */
    private var mColors: List<Int> = mutableListOf()
    /**
     * Stays true except between highlightFromSegmentData and the onValueSelected call that its
     * highlight triggers, which reports the flag and then sets it back to true.
     */
    private var mHighlightFromChart = true

    constructor(context: Context) : super(context) { initializeView()}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initializeView() }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { initializeView()}

    /**
     * The left axis starts at 0 with exactly three evenly spaced labels on dashed grid lines, and
     * the right axis is hidden. Dragging and scaling are turned off so the bars stay fixed.
     */
    fun initializeView() {
        setOnChartValueSelectedListener(this)

        this.setDrawBorders(false)
        this.setDrawGridBackground(false)
        this.description.isEnabled = false
        this.setDragEnabled(false)
        this.setScaleEnabled(false)

        this.axisLeft.setLabelCount(3, true)
        this.axisLeft.enableGridDashedLine(10f,10f,0f)
        this.axisLeft.setDrawZeroLine(true)
        this.axisLeft.zeroLineColor = ContextCompat.getColor(getContext(),R.color.white_25)
        this.axisLeft.gridColor = ContextCompat.getColor(getContext(),R.color.white_25)
        this.axisLeft.setDrawAxisLine(false)
        this.axisLeft.xOffset = 18f
        this.axisLeft.textColor = Color.WHITE
        this.axisLeft.axisMinimum = 0f

        this.axisRight.isEnabled = false
        this.axisRight.axisMinimum = 0f

        this.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        this.xAxis.setDrawGridLines(false)
        this.xAxis.textColor = ContextCompat.getColor(getContext(),R.color.white)
        this.xAxis.granularity = 1f
        this.xAxis.setDrawAxisLine(false)

        val largeValueFormatter = LargeValueFormatter()
        // Shortens left-axis numbers by steps of a thousand, so 2000 is shown with a K suffix and
        // a million with an M suffix.
        largeValueFormatter.setSuffix(arrayOf("", "K", "M", "B", "T"))
        this.axisLeft.valueFormatter = largeValueFormatter

        this.legend.isEnabled = false
    }

    override fun initializeChart(moduleId: String, reportType: String, filteredData: Map<String, List<ChartDataModel>>) {
        val chartProvider = ChartProvider()
        val xLegend = chartProvider.provideChartLegendForBarChart(context, moduleId, filteredData)
        if (xLegend.isNotEmpty()) {
            xAxis.valueFormatter = object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    return when {
                        // Each x value is used as an index into the legend values in iteration
                        // order. With two labels, x = 0 and 1 get the labels and x = 2 gets "".
                        value.toInt() < xLegend.values.size -> xLegend.values.elementAt(value.toInt())
                        else -> ""
                    }
                }
            }
        }

        val dataSet: BarDataSet? = chartProvider.provideEntriesForStackedBarChart(context, moduleId, filteredData)

        mColors = chartProvider.provideStackBarChartColors(context, moduleId, reportType, filteredData)

        if (mColors.isNotEmpty()) {
            // The colors are copied into a new mutable list because this call replaces the data
            // set's color list.
            dataSet?.colors = mutableListOf(*mColors.toTypedArray())
        }

        val barData = BarData(mutableListOf(dataSet as IBarDataSet))

        // The width is in x units. With an x granularity of 1, this leaves a gap of 0.3 between
        // neighbouring bars.
        barData.barWidth = 0.7f

        // After the new data is set, invalidate, requestLayout and notifyDataSetChanged redraw the
        // chart with the new values and bounds.
        data = barData

        invalidate()

        requestLayout()

        notifyDataSetChanged()
    }

    /**
     * Runs when a highlight is cleared, including the call from resetHighlight. It resets the
     * first data set and puts back mColors, undoing the grays that onValueSelected applied.
     */
    override fun onNothingSelected() {
        RXEventBus.getInstance().send(OnNothingSelectedChartEvent())

        if (data != null && data.dataSets != null) {
            // Only the first data set is handled, because initializeChart builds BarData from a
            // single set.
            val barDataSet = if (data.dataSets.isNotEmpty()) data.dataSets[0] as BarDataSet else null
            barDataSet?.resetColors()

            val colors = mutableListOf(*mColors.toTypedArray())
            if (colors.isNotEmpty() && barDataSet != null) {
                barDataSet.colors = colors
            }
        }
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // The stack key is read from dataKeys at the highlight's stackIndex. For three keys,
        // stackIndex 1 gives dataKeys[1], while stackIndex 3 or -1 gives "".
        val entryData = e?.data as ChartEntryData?
        val stackLabels = entryData?.dataKeys
        val numberOfChildren = if (entryData == null || stackLabels == null) 0 else stackLabels.size
        val stackIndex = h?.stackIndex ?: -1

        // The key is empty when the stack index is outside the labels or the entry carries no
        // ChartEntryData.
        val key = if (numberOfChildren <= stackIndex || (h?.stackIndex ?: 0) < 0 || entryData == null || stackLabels == null) "" else stackLabels[h?.stackIndex ?: 0] ?: ""

        // The segment type of the entry's module, or UNDEFINED when StatsStorage holds no chart
        // data for that module. The dimension below is the item in that segment's list whose key
        // equals the stack key.
        val segment = StatsStorage.getInstance().mChartsDatas[entryData?.moduleId ?: ""]?.segmentData ?: ChartSegmentType.UNDEFINED

        val segmentDimension = StatsStorage.getInstance().mChartsDatas[entryData?.moduleId ?: ""]?.segments?.get(segment)?.find { it.key == key }

        // The event carries the flag's current value before it is reset, and a stackIndex of -1
        // when there is no highlight.
        RXEventBus.getInstance().send(OnValueSelectedChartEvent(mHighlightFromChart, segment, segmentDimension, h?.stackIndex ?: -1))
        mHighlightFromChart = true

        if (h != null) {
            val stackIndex = h.stackIndex
            // A stackIndex of -1 means no single stack segment was chosen. The event has already
            // been sent, and the colors are left as they are.
            if (stackIndex == -1) {
                return
            }

            val barDataSet = data.dataSets[0] as BarDataSet
            val grays: Array<String> = context.resources.getStringArray(R.array.chart_grays)
            barDataSet.resetColors()

            // Highlight segment
            if (mColors.isNotEmpty() && stackIndex < mColors.size) {
                barDataSet.setHighLightColor(mColors[stackIndex])
            }

            // Set other segments grayscale
            if (mColors.isNotEmpty() && stackIndex < mColors.size) {
                // The grays are parsed, the selected color is inserted at stackIndex, and the list
                // is cut to mColors.size. For 3 colors, 4 grays and stackIndex 1, this gives [g0,
                // c1, g1]. The resource array needs at least mColors.size - 1 grays.
                val colors: MutableList<Int> = ArrayList()
                for (gray in grays) {
                    colors.add(Color.parseColor(gray))
                }
                colors.add(stackIndex, mColors[stackIndex])
                val nonEmptyColors = colors.subList(0, mColors.size)
                if (nonEmptyColors.isNotEmpty()) {
                    barDataSet.colors = nonEmptyColors
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun highlightFromSegmentData(index: Int, filterKey: String) {
        mHighlightFromChart = false
        // Highlights stack segment index of the bar at x 0 in data set 0. Because the listener is
        // called, this leads to onValueSelected with the flag set to false.
        this.highlightValue(Highlight(0f,0,index), true)
    }

    override fun resetHighlight() {
        // Clears any highlight. With the listener called, this leads to onNothingSelected, which
        // posts its event and restores the colors.
        highlightValue(null, true)
    }
}
