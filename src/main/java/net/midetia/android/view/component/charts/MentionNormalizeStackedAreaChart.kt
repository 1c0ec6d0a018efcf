/*
 * Draws a percentage-scaled stacked area chart and relays value selections to the app's event bus.
 * initializeView fixes styling once per constructor: a left axis locked to 0–100, and no zoom,
 * drag, legend or right axis. initializeChart takes its data sets and x-axis labels from a
 * ChartProvider. onValueSelected reports taps along with segment details found in StatsStorage.
 * highlightFromSegmentData lets outside code select a point, and mHighlightFromChart marks such
 * selections so receivers can tell them apart from user taps.
 */
package net.midetia.android.view.component.charts

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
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

class MentionNormalizeStackedAreaChart : LineChart, IMentionChartV2, OnChartValueSelectedListener {

    companion object {
        private const val VALUE_10 = 10f
        private const val VALUE_18 = 18f
        private const val VALUE_13 = 13f
        private const val VALUE_3 = 3
        private const val VALUE_20 = 20f
    }

    /**
     * Stays true except while highlightFromSegmentData runs, because highlightValue with
     * callListener true calls onValueSelected, which sends false and then restores true.
     */
    private var mHighlightFromChart: Boolean = true

    constructor(context: Context) : super(context) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super (context, attrs, defStyle) {
        initializeView()
    }

    fun initializeView() {
        this.setOnChartValueSelectedListener(this)

        this.setDrawBorders(false)
        this.setDrawGridBackground(false)
        this.setDrawMarkers(false)
        this.description = Description().apply {
            isEnabled = false
        }
        this.isDragEnabled = false
        this.setScaleEnabled(false)

        axisLeft.apply {
            enableGridDashedLine(VALUE_10, 5f, 0f)
            gridColor = ContextCompat.getColor(context, R.color.white_25)
            setDrawAxisLine(false)
            setDrawLimitLinesBehindData(false)
            xOffset = VALUE_18
            textColor = Color.WHITE
            textSize = VALUE_13
            // The forced count of 3 over the fixed 0–100 range gives labels at 0, 50 and 100.
            setLabelCount(VALUE_3, true)
            axisMinimum = 0f
            axisMaximum = 100f
            granularity = VALUE_20
        }

        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            textColor = ContextCompat.getColor(context, R.color.white)
            granularity = 1f
        }
        // The "###" pattern drops decimals, so 50f is shown as 50 with a percent sign.
        axisLeft.valueFormatter = PercentFormatter(DecimalFormat("###"))

        axisRight.isEnabled = false
        val l = legend
        l.isEnabled = false
    }

    override fun initializeChart(moduleId: String, reportType: String, filteredData: Map<String, List<ChartDataModel>>) {

        val chartProvider = ChartProvider()
        val dataSets: List<ILineDataSet> = chartProvider.provideEntriesForNormalizeStackedArea(context, moduleId, filteredData)
        // This local shadows the chart's legend property, so the x-axis formatter below reads this
        // map.
        var legend = chartProvider.provideChartLegendForLineChart(context, moduleId, filteredData)
        if (legend.isNotEmpty()) {
            // Label each x position with the legend entry at the same index
            xAxis.valueFormatter = object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    // The value is truncated to an index into the map's values in iteration order,
                    // so 2.7 reads the third value, and indices at or past the end show no label.
                    return if (value.toInt() < legend.values.size) {
                        legend.values.elementAt(value.toInt())
                    } else {
                        ""
                    }
                }
            }
        } else {
            // With no labels the whole x axis is hidden.
            xAxis.isEnabled = false
        }

        val lineData = LineData(dataSets)
        lineData.setDrawValues(false)
        data = lineData

        // Recomputes axis ranges for the new data before invalidate redraws.
        notifyDataSetChanged()
        invalidate()
    }

    override fun onNothingSelected() {
        RXEventBus.getInstance().send(OnNothingSelectedChartEvent())
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // With no entry or payload, the lookup below uses the key "", segmentData falls back to
        // UNDEFINED and segmentInfo ends up null.
        val data = e?.data as ChartEntryData?

        val segmentData = StatsStorage.getInstance().mChartsDatas[data?.moduleId ?: ""]?.segmentData ?: ChartSegmentType.UNDEFINED

        val segmentInfo = StatsStorage.getInstance().mChartsDatas[data?.moduleId ?: ""]?.let {
            // segmentInfo is the segment whose key equals the tapped entry's dataKey, or null if
            // none matches.
            it.segments?.get(segmentData)?.find {
                it.key == data?.dataKey
            }
        }
        // The data-set index is -1 when no highlight is supplied.
        RXEventBus.getInstance().send(OnValueSelectedChartEvent(mHighlightFromChart, segmentData, segmentInfo, h?.dataSetIndex ?: -1))
        mHighlightFromChart = true
    }

    override fun highlightFromSegmentData(index: Int, filterKey: String) {
        mHighlightFromChart = false
        // With no filter key, index is used as the x value on data set 0 rather than as a data-set
        // index.
        if (TextUtils.isEmpty(filterKey)) {
            this.highlightValue(index.toFloat(), 0, true)
        } else {
            (this.data.dataSets[index] as LineDataSet).apply {
                // Every entry whose filterKey matches is highlighted in turn, so with several
                // matches the last one stays highlighted.
                for (i in 0 until this.entryCount) {
                    (getEntryForIndex(i).data as ChartEntryData).also {
                        if (it.filterKey == filterKey) {
                            this@MentionNormalizeStackedAreaChart.highlightValue(i.toFloat(), index, true)
                        }
                    }
                }
            }
        }
    }

    override fun resetHighlight() {
        // Passing false clears the selection without calling onNothingSelected, so no event is
        // sent.
        this.highlightValue(null, false)
    }
}
