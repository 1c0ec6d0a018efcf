/*
 * Draws a pie chart and passes slice selection on to the app event bus. initializeChart builds the
 * single data set from ChartProvider and keeps its colors in mColors. A tap on a slice, or
 * highlightFromSegmentData called from outside, reaches onValueSelected. That method looks up the
 * matching segment in StatsStorage, posts OnValueSelectedChartEvent and grays every other slice.
 * Deselecting restores the mColors palette, and resetHighlight clears the highlight without
 * posting any event.
 */
package net.midetia.android.view.component.charts

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.highlight.Highlight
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

class MentionPieChartV2 : PieChart, IMentionChartV2,
    OnChartValueSelectedListener {

    /**
     * True except between highlightFromSegmentData and the onValueSelected call that its highlight
     * triggers; the event carries it so subscribers can tell a tap from a selection made outside
     * the chart.
     */
    private var mHighlightFromChart = true
    /**
     * Original slice colors from the last initializeChart; graying and resets copy from it, and
     * when it is empty the data set keeps the colors ChartProvider gave it.
     */
    var mColors: List<Int> = mutableListOf()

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
     * Called from every constructor; registers this view as its own selection listener and lets
     * taps highlight slices.
     */
    fun initializeView() {

        usePercentValues = false
        setOnChartValueSelectedListener(this)
        legend.isEnabled = false
        description = Description().apply {
            isEnabled = false
        }
        setHoleColor(ContextCompat.getColor(context, android.R.color.transparent))
        // Hole radius is a percentage of the pie radius; the transparent ring drawn around the
        // hole is switched off.
        holeRadius = 55.0f
        transparentCircleRadius = 0.0f
        setDrawCenterText(false)

        isRotationEnabled = false
        isHighlightPerTapEnabled = true

        setNoDataText("No data")
    }


    override fun initializeChart(
        moduleId: String,
        reportType: String,
        filteredData: Map<String, List<ChartDataModel>>
    ) {
        val chartProvider = ChartProvider()
        val pieDataSet = chartProvider.provideEntriesForPieChart(context, moduleId, filteredData)
        pieDataSet.isHighlightEnabled = true
        mColors = chartProvider.providePieChartColors(context, moduleId, filteredData)
        if (mColors.isNotEmpty()) pieDataSet.colors = mColors.toMutableList()
        // Zero shift keeps a selected slice at its normal radius, so selection shows only through
        // the color change in highlightColors.
        pieDataSet.selectionShift = 0.0f

        data = PieData(pieDataSet)

        invalidate()
        requestLayout()
        notifyDataSetChanged()
    }


    override fun onNothingSelected() {
        val onNothingSelectedChartEvent = OnNothingSelectedChartEvent()
        RXEventBus.getInstance().send(onNothingSelectedChartEvent)

        resetHighlightColors()
        notifyDataSetChanged()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // A null entry passes the casts as null, and the lookups below then use the empty module
        // id and fall back to ChartSegmentType.UNDEFINED.
        val entry = e as PieEntryIndexed?
        val entryData = entry?.data as ChartEntryData?
        val currentDimension = StatsStorage.getInstance().mChartsDatas[entryData?.moduleId
            ?: ""]?.segmentData ?: ChartSegmentType.UNDEFINED

        // Finds the segment whose key equals the slice's dataKey under the current dimension; null
        // when the module, dimension or key is absent.
        val segmentDimensionModel = StatsStorage.getInstance().mChartsDatas[entryData?.moduleId
            ?: ""]?.segments?.get(currentDimension)?.find { it.key == entryData?.dataKey }

        RXEventBus.getInstance().send(
            OnValueSelectedChartEvent(
                mHighlightFromChart,
                currentDimension,
                segmentDimensionModel,
                entry?.index ?: -1
            )
        )

        // Set back right after sending, so only the one selection started by
        // highlightFromSegmentData is reported as not coming from a tap.
        mHighlightFromChart = true

        // With no entry the index is -1, which takes the reset branch of highlightColors.
        this.highlightColors(entry?.index ?: -1)
        notifyDataSetChanged()
    }

    // Grays out every slice and keeps the original color only for the selected one
    private fun highlightColors(indexEntry: Int) {
        // Without a valid index or colors, fall back to the original colors where there are some.
        if (indexEntry !in mColors.indices) {
            if (mColors.isNotEmpty()) resetHighlightColors()
            return
        }
        val pieDataSet = (data).dataSet as PieDataSet
        pieDataSet.resetColors()
        val grayColors = context.resources.getStringArray(R.array.chart_grays).map { Color.parseColor(it) }.toMutableList()

        // Inserting shifts the grays right: for index 2 and grays [g0, g1, g2] the slices get [g0,
        // g1, c2, g2], so slice 2 keeps its own color and the rest take grays in order.
        grayColors.add(indexEntry, mColors[indexEntry])

        if (grayColors.isNotEmpty()) pieDataSet.colors = grayColors

    }

    private fun resetHighlightColors() {
        // Null-tolerant, so it does nothing when no data has been set yet.
        val pieDataSet = (data)?.dataSet as PieDataSet?
        pieDataSet?.resetColors()
        if (mColors.isNotEmpty()) pieDataSet?.colors = mColors.toMutableList()
    }

    override fun highlightFromSegmentData(index: Int, filterKey: String) {
        mHighlightFromChart = false
        // Highlights the slice at index in data set 0; this overload notifies the listener, so
        // onValueSelected runs with the flag now false.
        highlightValue(index.toFloat(), 0)
    }

    override fun resetHighlight() {
        // Passing false skips the listener, so unlike a tap on empty space no
        // OnNothingSelectedChartEvent is sent.
        highlightValue(null, false)
        resetHighlightColors()
    }

}
