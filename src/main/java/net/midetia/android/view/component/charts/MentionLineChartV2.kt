/*
 * Shows mention statistics as a fixed line chart: it cannot be dragged or zoomed, and it has one
 * dashed left axis and an x axis labelled by index. initializeChart gets data sets and x labels
 * from ChartProvider and must run before highlightFromSegmentData, which reads data.dataSets.
 * Chart selections become OnValueSelectedChartEvent or OnNothingSelectedChartEvent messages on
 * RXEventBus, with segment details added from StatsStorage. mHighlightFromChart is shared state:
 * highlightFromSegmentData clears it before a highlight that calls the listener, so the event from
 * onValueSelected marks the selection as external. onValueSelected then sets the flag back.
 */
package net.midetia.android.view.component.charts

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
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

class MentionLineChartV2 : LineChart, IMentionChartV2, OnChartValueSelectedListener {
    /**
     * True by default, so a user tap is reported as coming from the chart. It is false only from
     * highlightFromSegmentData until the next onValueSelected.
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

    /**
     * Each constructor runs this. Registering itself as listener sends taps to onValueSelected and
     * onNothingSelected.
     */
    fun initializeView(){
        onChartValueSelectedListener = this

        setDrawBorders(false)
        setDrawGridBackground(false)
        setDrawMarkers(false)

        val description = Description()
        description.isEnabled = false
        this.description = description

        isDragEnabled = false
        setScaleEnabled(false)


        // Dashes are 10 long with 5-long gaps and no phase offset.
        axisLeft.enableGridDashedLine(10f, 5f, 0f)
        axisLeft.gridColor = ContextCompat.getColor(context, R.color.white_25)
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawLimitLinesBehindData(false)
        axisLeft.xOffset = 18f
        axisLeft.textColor = Color.WHITE
        axisLeft.textSize = 13f
        // Forces exactly three evenly spaced left-axis labels.
        axisLeft.setLabelCount(3, true)

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textColor = ContextCompat.getColor(context, R.color.white)
        // Granularity 1 keeps x labels on whole values, so the formatter's toInt index matches a
        // label.
        xAxis.granularity = 1f

        val largeValueFormatter = LargeValueFormatter()
        // Gives upper-case suffixes, so 1500 shows as 1.5K and plain values get no suffix.
        largeValueFormatter.setSuffix(arrayOf("", "K", "M", "B", "T"))
        axisLeft.valueFormatter = largeValueFormatter

        axisRight.isEnabled = false

        legend.isEnabled = false
    }

    /**
     * Builds both the data sets and the x labels from the same filteredData, so label positions
     * line up with entry x values.
     */
    override fun initializeChart(moduleId: String, reportType: String, filteredData: Map<String, List<ChartDataModel>>) {

        val chartProvider = ChartProvider()
        val chartDataSets = chartProvider.provideEntriesForLineChart(context, moduleId, filteredData)
        val legendValues = chartProvider.provideChartLegendForLineChart(context, moduleId, filteredData)

        if (!legendValues.isEmpty()) {
            xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                val index = value.toInt()

                // Labels follow the iteration order of legendValues.values: value 2.0 gives the
                // third label. Positions past the end give an empty label.
                if (index < legendValues.values.size) legendValues.values.elementAt(index) else ""
            }
        } else {
            // With no labels the x axis is hidden entirely, not shown with blank ticks.
            xAxis.isEnabled = false
        }

        val dataForChart = LineData(chartDataSets)
        dataForChart.setDrawValues(false)
        data = dataForChart

        // Recomputes axis ranges from the new data before invalidate requests a redraw.
        notifyDataSetChanged()
        invalidate()
    }

    override fun resetHighlight() {
        // Passing false clears the highlight without calling the listener, so no event is sent.
        highlightValue(null, false)
    }

    override fun onNothingSelected() {
        val nothingSelectedEvent = OnNothingSelectedChartEvent()
        RXEventBus.getInstance().send(nothingSelectedEvent)
    }

    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        // Entry data that is not ChartEntryData becomes null. The lookups below then use "" as
        // module key, fall back to UNDEFINED and find no dimension.
        val entryData = entry?.data as? ChartEntryData
        val currentSegmentData: ChartSegmentType =
                StatsStorage.getInstance().mChartsDatas[entryData?.moduleId ?: ""]?.segmentData ?: ChartSegmentType.UNDEFINED
        val segmentDimensions = StatsStorage.getInstance().mChartsDatas[entryData?.moduleId ?: ""]?.segments?.get(currentSegmentData)
        // Null when no dimension key equals the entry's dataKey.
        val selectedDimension = segmentDimensions?.firstOrNull{ it.key == entryData?.dataKey }

        val valueSelectedEvent = OnValueSelectedChartEvent(mHighlightFromChart, currentSegmentData, selectedDimension, highlight?.dataSetIndex
                ?: -1)
        RXEventBus.getInstance().send(valueSelectedEvent)

        // restore highlight from chart
        mHighlightFromChart = true
    }

    /**
     * The meaning of index depends on filterKey. If filterKey is empty, index is an x position,
     * highlighted in data set 0. Otherwise index is a data set index, and its entries are searched
     * for filterKey. Either way the highlight calls the listener, so onValueSelected sends an
     * event flagged as not from the chart.
     */
    override fun highlightFromSegmentData(index: Int, filterKey: String) {
        mHighlightFromChart = false

        if (TextUtils.isEmpty(filterKey)){
            // column highlight
            highlightValue(index.toFloat(), 0, true)
        } else {
            // dot highlight (check filter key)
            val dataSet = data.dataSets[index] as LineDataSet
            for(j in 0 until dataSet.entryCount){
                // Hard cast: every entry in the chosen data set must carry ChartEntryData.
                val entryData = dataSet.getEntryForIndex(j).data as ChartEntryData
                if (entryData.filterKey == filterKey){
                    // Each match is highlighted in turn, so the last match stays highlighted.
                    highlightValue(j.toFloat(), index, true)
                }
            }
        }
    }
}
