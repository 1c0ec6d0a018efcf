/*
 * Draws a single-dataset bar chart and keeps its selection in step with the rest of the app
 * through an event bus. The constructors fix the chart's look. initializeChart builds the labels,
 * entries and per-bar colors from a ChartProvider and keeps the colors in mColors. Selecting a
 * bar, by touch or through highlightFromSegmentData, sends OnValueSelectedChartEvent and grays
 * every other bar. Clearing the selection sends OnNothingSelectedChartEvent and restores mColors.
 * mHighlightFromChart tells listeners whether a selection came from the chart or from outside.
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
import net.midetia.android.core.utils.getIdentifierChartColorsByReportType
import net.midetia.android.core.utils.getIdentifierOriginalColorDataShapeByReportType

class MentionBarChartV2 : BarChart, IMentionChartV2, OnChartValueSelectedListener {

    /**
     * True except between highlightFromSegmentData and the onValueSelected callback it triggers,
     * which reads the flag and then sets it back to true.
     */
    private var mHighlightFromChart = true

    /**
     * Base color of each bar, by x index, kept so that highlighting can gray the bars and later
     * restore them.
     */
    private var mColors: MutableList<Int> = arrayListOf()

    constructor(context: Context) : super(context) {

        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet ) : super(context, attrs) {

        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet , defStyle: Int) : super(context, attrs, defStyle) {

        initializeView()
    }

    fun initializeView() {
        // Routes taps to onValueSelected and onNothingSelected, and also routes the programmatic
        // highlights made with callListener set to true.
        setOnChartValueSelectedListener(this)

        setDrawBorders(false)
        setDrawGridBackground(false)
        description.isEnabled = false

        setDragEnabled(false)
        setScaleEnabled(false)

        val lX = axisLeft
        // Forces exactly three evenly spaced labels on the left axis.
        lX.setLabelCount(3, true)

        lX.enableGridDashedLine(10f, 10f, 0f)
        lX.setDrawZeroLine(false)
        lX.setZeroLineColor(ContextCompat.getColor(context, R.color.white_25))
        lX.setGridColor(ContextCompat.getColor(context, R.color.white_25))

        lX.setDrawAxisLine(false)

        lX.xOffset = 18f
        lX.textColor = Color.WHITE
        lX.axisMinimum = 0f

        val rightAxis = axisRight
        rightAxis.isEnabled = false
        rightAxis.axisMinimum = 0f


        val xAxis = xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textColor = ContextCompat.getColor(context, R.color.white)

        // Keeps labels on whole x steps, so the index-based formatter set in initializeChart lines
        // up with the bars.
        xAxis.granularity = 1f
        xAxis.setDrawAxisLine(false)

        val custom = LargeValueFormatter()
        // Large counts get these suffixes, so 1500 is shown with a K rather than in full.
        custom.setSuffix(arrayOf("", "K", "M", "B", "T"))
        lX.valueFormatter = custom

        val l = legend
        l.isEnabled = false
    }

    override fun initializeChart(moduleId: String, reportType:String, filteredData: Map<String, List<ChartDataModel>>) {

        val chartProvider = ChartProvider()
        val legends = chartProvider.provideChartLegendForBarChart(context, moduleId, filteredData)
        if (legends.isNotEmpty()) {
            // The formatter is replaced only when legends exist; otherwise the earlier formatter
            // stays. It maps an x value to the legend at that position in insertion order. With 3
            // legends, 2.0 gives the third label and 3.0 gives "".
            xAxis.valueFormatter = object : IAxisValueFormatter {

                override fun getFormattedValue(value: Float, axis: AxisBase?): String {

                    return if (value.toInt() < legends.values.size) legends.values.elementAt(value.toInt()) else ""
                }
            }
        }
        val set = chartProvider.provideEntriesForBarChart(context, moduleId, filteredData)


        // The list is copied into mColors, and the data set gets its own copy, so recoloring the
        // set never changes the saved base colors.
        mColors = chartProvider.provideBarChartColors(context, moduleId, filteredData,
                getIdentifierOriginalColorDataShapeByReportType(context, reportType),
                getIdentifierChartColorsByReportType(context, reportType)).toMutableList()
        // save the colors for the normal highlights
        if (mColors.isNotEmpty()) {
            set.colors = mColors.toMutableList()
        }

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set) // add the data set to the list.

        // create a data object with the datasets
        val data = BarData(dataSets)
        // X values are one apart, so each bar fills 30% of its slot.
        data.barWidth = 0.3f

        // set data
        this.data = data


        invalidate()
        requestLayout()
        notifyDataSetChanged()

    }

    override fun onNothingSelected() {
        RXEventBus.getInstance().send(OnNothingSelectedChartEvent())

        // Only the first data set is used, because initializeChart adds just one.
        val set: BarDataSet? = if (data != null && !data.dataSets.isNullOrEmpty()) {
            data?.dataSets?.get(0) as BarDataSet?
        } else {
            null
        }

        // Clears the set's colors before the copy of the base colors is put back.
        if (set != null) set.resetColors()


        val colors = mColors.toMutableList()

        // restore the base colors
        if (colors.isNotEmpty()) {
            if (set != null)
                set.colors = colors
        }
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

        // Entries carry ChartEntryData. Its moduleId finds the stored chart, and its dataKey picks
        // the first matching segment of that chart's segment type. Missing data gives UNDEFINED
        // and a null model.
        val chartKeyData = e?.data as ChartEntryData?

        val chart = StatsStorage.getInstance().mChartsDatas[(chartKeyData?.moduleId ?: "")]

        val segmentType = chart?.segmentData ?: ChartSegmentType.UNDEFINED
        val segmentDimensionModel = StatsStorage.getInstance().mChartsDatas[(chartKeyData?.moduleId ?: "")]?.let {
            it.segments?.get(segmentType)?.firstOrNull { it.key == chartKeyData?.dataKey }
        }

        // The event carries the selection's origin, the segment and the bar index, or -1 when
        // there is no entry.
        RXEventBus.getInstance().send(OnValueSelectedChartEvent(mHighlightFromChart, segmentType, segmentDimensionModel, e?.x?.toInt() ?: -1))
        mHighlightFromChart = true

        val set: BarDataSet? = if (data.dataSets.isNotEmpty()) {
            data.dataSets[0] as BarDataSet
        } else {
            null
        }
        val clrBarsGray = context.resources.getStringArray(R.array.chart_grays)

        set?.resetColors()


        val x = e?.x?.toInt() ?: -1

        // use the base color of the selected bar as highlight color
        if (mColors.isNotEmpty() && x < mColors.size) {
            // The highlight overlay takes the selected bar's own base color.
            set?.highLightColor = mColors[x]
        }
        // gray out all bars and keep the base color of the selected one
        if (mColors.isNotEmpty() && x < mColors.size) {
            // Each bar gets a gray that cycles through chart_grays by index. With 5 bars and 3
            // grays this gives g0,g1,g2,g0,g1. Inserting the base color at x shifts the later
            // grays by one. For x=1 the list becomes g0,base1,g1,g2,g0,g1.
            val colors = mColors.mapIndexed { index, _ ->
                var counter = index
                if (counter >= clrBarsGray.size) {
                    counter %= clrBarsGray.size
                }
                Color.parseColor(clrBarsGray[counter])
            }.toMutableList()

            colors.add(x, mColors[x])
            if (colors.isNotEmpty() && set != null) {
                set.colors = colors
            }
        }

        notifyDataSetChanged()
    }

    override fun highlightFromSegmentData(index: Int, filterKey: String) {

        // Marks the next onValueSelected call as coming from outside the chart.
        mHighlightFromChart = false

        // Highlights the bar at x=index in data set 0 and calls the listener, which recolors the
        // bars and sends the event.
        highlightValue(index.toFloat(), 0, true)
    }

    override fun resetHighlight() {

        // A null highlight with callListener set to true leads to onNothingSelected, which
        // restores the base colors.
        highlightValue(null, true)
    }
}
