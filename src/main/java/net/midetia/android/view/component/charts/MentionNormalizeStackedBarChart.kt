/*
 * Draws one stacked bar data set against a left axis fixed at 0 to 100 and labelled as
 * percentages, and reports selections on the event bus. initializeChart takes labels, entries and
 * a palette from ChartProvider and keeps the palette in mColors. Picking a stack segment grays the
 * other segments, and clearing the selection puts the palette back. highlightFromSegmentData
 * drives a selection from outside by setting mHighlightFromChart to false before the library calls
 * onValueSelected, which reads the flag and then sets it back.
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
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import java.text.DecimalFormat

import net.midetia.android.ChartSegmentType
import net.midetia.android.R
import net.midetia.android.core.db.models.ChartDataModel
import net.midetia.android.core.db.models.ChartEntryData
import net.midetia.android.core.event.OnNothingSelectedChartEvent
import net.midetia.android.core.event.OnValueSelectedChartEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.manager.stats.ChartProvider
import net.midetia.android.core.manager.stats.StatsStorage

class MentionNormalizeStackedBarChart : BarChart, IMentionChartV2, OnChartValueSelectedListener {
    /**
     * Palette from the provider, left unchanged so segments can be grayed and later restored; the
     * data set is only given copies of it.
     */
    private var mColors: List<Int> = mutableListOf()
    // whether the current highlight comes from the chart itself or from the segment legend
    private var mHighlightFromChart: Boolean = true

    constructor(context: Context) : super(context) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initializeView()
    }

    /**
     * Sets up the chart once: no description, legend, right axis, dragging or scaling, x labels at
     * the bottom in whole steps, and a left axis running from 0 to 100 with three labels.
     */
    fun initializeView() {

        setOnChartValueSelectedListener(this)
        setDrawBorders(false)
        setDrawGridBackground(false)


        description.isEnabled = false

        // scaling and dragging are disabled
        setDragEnabled(false)
        setScaleEnabled(false)


        val axLeft = axisLeft
        axLeft.setLabelCount(3, true)

// draw dashed grid lines
        axLeft.enableGridDashedLine(10f, 10f, 0f)
        axLeft.setDrawZeroLine(true)
        axLeft.zeroLineColor = ContextCompat.getColor(context, R.color.white_25)
        axLeft.gridColor = ContextCompat.getColor(context, R.color.white_25)


        axLeft.setDrawAxisLine(false) // no axis line
        axLeft.xOffset = 18f
        axLeft.textColor = Color.WHITE

        axLeft.axisMinimum = 0f

        axisRight.isEnabled = false
        axisRight.axisMinimum = 0f

        val xLabels = xAxis
        xLabels.position = XAxis.XAxisPosition.BOTTOM

        xLabels.setDrawGridLines(false) // no grid lines
        xLabels.textColor = ContextCompat.getColor(context, R.color.white)
        xLabels.granularity = 1f // minimum axis-step (interval) is 1
        xLabels.setDrawAxisLine(false)

        axisLeft.axisMinimum = 0f
        axisLeft.axisMaximum = 100f
        axisLeft.granularity = 20f
        // The pattern prints whole numbers and PercentFormatter adds the percent sign, so 50f is
        // shown as 50 followed by a percent sign.
        val percentFormatter = PercentFormatter(DecimalFormat("###"))
        axisLeft.valueFormatter = percentFormatter

        legend.isEnabled = false

    }

    /**
     * Must run before any selection, because onValueSelected reads dataSets[0] and mColors, which
     * are set here.
     */
    override fun initializeChart(moduleId: String, reportType: String, filteredData: Map<String, List<ChartDataModel>>) {
        // provide data
        val provider = ChartProvider()

        val legend = provider.provideChartLegendForBarChart(context, moduleId, filteredData)
        if (!legend.isEmpty()) {
            xAxis.labelCount = legend.size
            // x values are bar positions 0, 1, 2 and so on; with a three-entry legend, 1f gets the
            // second legend value and 3f gets an empty label.
            xAxis.valueFormatter = object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    val valueInt = value.toInt()
                    return if (valueInt < legend.values.size) legend.values.elementAt(valueInt) else ""
                }
            }
        }
        val set = provider.provideEntriesForNormalizeStackedBarChart(moduleId, filteredData)
        mColors = provider.provideStackBarChartColors(context, moduleId, reportType, filteredData)

        if (!mColors.isEmpty()) {
            // A copy, because selection replaces the data set's colors while mColors must keep the
            // original palette.
            set.colors = mutableListOf(*mColors.toTypedArray())
        }

        val dataSets = mutableListOf<IBarDataSet>()
        dataSets.add(set)
        val data = BarData(dataSets as List<IBarDataSet>)

        data.barWidth = 0.7f
        this.data = data
        this.invalidate()
        this.requestLayout()
        this.notifyDataSetChanged()
    }

    /**
     * Also reached through resetHighlight; it sends the nothing-selected event and restores the
     * palette on the first data set, if there is one.
     */
    override fun onNothingSelected() {
        RXEventBus.getInstance().send(OnNothingSelectedChartEvent())
        if (this.data != null && this.data.dataSets != null) {
            val dataSets = this.data.dataSets
            val set = if (!dataSets.isEmpty()) this.data.dataSets[0] as BarDataSet else null
            set?.resetColors()
            val colors = mutableListOf<Int>(*this.mColors.toTypedArray())
            if (!colors.isEmpty() && set != null) {
                set.colors = colors
            }
        }
    }

    /**
     * Looks up the picked segment's key in the entry's dataKeys by stack index, then matches it
     * against the module's segments in StatsStorage to find the dimension that goes into the
     * event.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        val data = e?.data as ChartEntryData?
        val dataKeysSize = data?.dataKeys?.size ?: 0
        val stackIndex = h?.stackIndex ?: -1
        // Empty key when the stack index is negative or at or past the key count, or when the
        // entry has no keys.
        val itemKey = if (stackIndex < 0 || dataKeysSize <= stackIndex || data == null || data.dataKeys == null) "" else data.dataKeys!![stackIndex] ?: ""


        val segmentData = StatsStorage.getInstance().mChartsDatas[data?.moduleId ?: ""]?.segmentData ?: ChartSegmentType.UNDEFINED
        val segmentDimension = StatsStorage.getInstance().mChartsDatas[data?.moduleId ?: ""]?.segments?.get(segmentData)?.firstOrNull { it.key == itemKey }
        RXEventBus.getInstance().send(OnValueSelectedChartEvent(mHighlightFromChart,segmentData, segmentDimension, h?.stackIndex ?: -1))

        // The event above has already carried the flag, so clearing it here makes later taps count
        // as coming from the chart.
        if(!mHighlightFromChart){
            mHighlightFromChart = true
        }

        // A stackIndex of -1 means no stack segment was picked, so the colors stay as they are.
        if (h == null || h.stackIndex == -1) {
            return;
        }

        val set = this.data.dataSets[0] as BarDataSet
        val tempColors = context.resources.getStringArray(R.array.chart_grays)
        set.resetColors()

        if (!mColors.isEmpty() && stackIndex < mColors.size) {
            set.highLightColor = mColors[stackIndex]
        }

        // gray out every stack except the selected one
        if (!mColors.isEmpty() && stackIndex < mColors.size) {
            // Example: palette [A, B, C], grays [g0, g1, g2, g3] and stackIndex 1 give [g0, B, g1,
            // g2, g3], which is cut to [g0, B, g1]. subList needs at least mColors.size - 1 grays.
            val colors = ArrayList<Int>()
            for (color in tempColors) {
                colors.add(Color.parseColor(color))
            }
            colors.add(stackIndex, mColors[stackIndex])
            val finalColor = colors.subList(0, mColors.size)
            if (!finalColor.isEmpty()) {
                set.colors = finalColor
            }
        }

        this.notifyDataSetChanged()

    }

    /**
     * Selects stack segment index on the first data set's bar at x = 0. Passing true makes the
     * library call onValueSelected, which then sees the flag as false.
     */
    override fun highlightFromSegmentData(index: Int, filterKey: String) {
        mHighlightFromChart = false
        this.highlightValue(Highlight(0f, 0, index), true)
    }

    /**
     * Clearing with the listener on goes through onNothingSelected, which restores the palette.
     */
    override fun resetHighlight() {
        this.highlightValue(null, true)
    }
}
