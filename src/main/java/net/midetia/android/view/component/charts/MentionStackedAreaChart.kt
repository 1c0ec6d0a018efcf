/*
 * A stacked-area chart view built on the chart library's line chart: the constructors apply a
 * fixed look, initializeChart fills it with entries and x labels from ChartProvider, and
 * selections are sent as events on RXEventBus. mHighlightFromChart records whether the next
 * selection comes from a touch or from highlightFromSegmentData, so the event can say where it
 * started.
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
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import net.midetia.android.ChartSegmentType
import net.midetia.android.R
import net.midetia.android.core.db.models.ChartDataModel
import net.midetia.android.core.db.models.ChartEntryData
import net.midetia.android.core.db.models.SegmentDimensionModel
import net.midetia.android.core.event.OnNothingSelectedChartEvent
import net.midetia.android.core.event.OnValueSelectedChartEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.manager.stats.ChartProvider
import net.midetia.android.core.manager.stats.StatsStorage

/**
 * Provides definition of [MentionStackedAreaChart] - extends [LineChart] from Mikephil library
 */
class MentionStackedAreaChart : LineChart, IMentionChartV2, OnChartValueSelectedListener {
    /**
     * Set to false just before a highlight requested from outside and set back to true after
     * onValueSelected has sent its event.
     */
    private var mHighlightFromChart = true

    constructor(context: Context) : super(context) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initializeView()
    }

    fun initializeView() {
        // Registers this view as its own listener, so onValueSelected and onNothingSelected run
        // when selections change.
        setOnChartValueSelectedListener(this)

        this.setDrawBorders(false)
        this.setDrawGridBackground(false)
        this.setDrawMarkers(false)
        this.description = Description().apply { this.isEnabled = false }
        this.isDragEnabled = false
        this.setScaleEnabled(false)

        // modify Y axis
        this.axisLeft.enableGridDashedLine(10f, 5f, 0f)
        this.axisLeft.gridColor = ContextCompat.getColor(context, R.color.white_25)
        this.axisLeft.setDrawAxisLine(false)
        this.axisLeft.setDrawLimitLinesBehindData(false)
        this.axisLeft.xOffset = 18f
        this.axisLeft.textColor = Color.WHITE
        this.axisLeft.textSize = 13f
        // Forces exactly three evenly spaced labels on the left axis.
        this.axisLeft.setLabelCount(3, true)

        // modify X axis
        this.xAxis.position= XAxis.XAxisPosition.BOTTOM
        this.xAxis.setDrawGridLines(false)
        this.xAxis.textColor = ContextCompat.getColor(context, R.color.white)
        // A granularity of 1 keeps x labels on whole numbers, which the index-based formatter in
        // initializeChart relies on.
        this.xAxis.granularity = 1f

        val customizeYValues = LargeValueFormatter()
        // The suffixes mark thousands, millions, billions and trillions, so 1500 is drawn as 1.5K.
        customizeYValues.setSuffix(arrayOf("", "K", "M", "B", "T"))
        this.axisLeft.valueFormatter = customizeYValues

        // disable right axis and legend view
        this.axisRight.isEnabled = false
        this.legend.isEnabled = false
    }

    override fun initializeChart(moduleId: String, reportType: String, filteredData: Map<String, @JvmSuppressWildcards List<ChartDataModel>>) {
        val provider = ChartProvider()
        val provideEntries = provider.provideEntriesForStackedArea(context, moduleId, filteredData)
        val legends = provider.provideChartLegendForLineChart(context, moduleId, filteredData)
        if (legends.isNotEmpty()) {
            // Each x value is used as a position in the legend map's values, in iteration order.
            this.xAxis.valueFormatter = object: IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    // With three labels, x = 2.0 gives the third label and x = 3.0 gives an empty
                    // string.
                    return  if (value.toInt() < legends.values.size) legends.values.elementAt(value.toInt()) else ""
                }
            }

        } else {
            this.xAxis.isEnabled = false
        }
        // Turning off value drawing leaves only the filled areas and axis labels.
        this.data = LineData(provideEntries).apply { this.setDrawValues(false) }
        // The axes are recomputed from the new data before invalidate redraws the view.
        this.notifyDataSetChanged()
        this.invalidate()
    }

    override fun onNothingSelected() {
        RXEventBus.instance.send(OnNothingSelectedChartEvent())
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        val dataEntry = e?.data as ChartEntryData?
        val chartSegmentType = StatsStorage.instance.mChartsDatas[dataEntry?.moduleId ?: ""]?.segmentData ?: ChartSegmentType.UNDEFINED
        val segmentDimensionModel: SegmentDimensionModel? = StatsStorage.instance.mChartsDatas[dataEntry?.moduleId ?: ""]?.segments?.get(chartSegmentType)?.firstOrNull { it.key == dataEntry?.dataKey }
        // Sends -1 as the data set index when no Highlight is given.
        RXEventBus.instance.send(OnValueSelectedChartEvent(mHighlightFromChart, chartSegmentType, segmentDimensionModel, h?.dataSetIndex ?: -1))
        mHighlightFromChart = true
    }

    override fun highlightFromSegmentData(index: Int, filterKey: String) {
        mHighlightFromChart = false
        // With an empty filterKey, index is used as the x value in data set 0; otherwise it
        // selects the data set.
        if (TextUtils.isEmpty(filterKey)) {
            highlightValue(index.toFloat(), 0, true)
        } else {
            val set = this.data.dataSets[index] as LineDataSet
            for (i in 0 until set.entryCount) {
                val entry = set.getEntryForIndex(i)
                val entryData: ChartEntryData? =  entry.data as ChartEntryData
                if (entryData?.filterKey == filterKey) {
                    // The third argument makes the chart call onValueSelected, which sends the
                    // event with the false flag and then sets the flag back to true.
                    highlightValue(i.toFloat(), index, true)
                }
            }
        }
    }

    override fun resetHighlight() {
        // Passing false clears the highlight without calling the listener, so no event is sent.
        highlightValue(null, false)
    }
}
