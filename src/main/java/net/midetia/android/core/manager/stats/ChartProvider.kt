/*
 * Turns the chart models in StatsStorage's shared mChartsDatas map, keyed by module id, into
 * MPAndroidChart data sets, colour lists, legend maps and dashboard view objects. Most public
 * methods first look up the module's ChartModel. They then walk either its raw datas list or a map
 * of key to data lists, usually the one filterChartData returns. Each point's segment key is
 * resolved against chartDatas.segments to pick labels and colours, and every chart kind picks its
 * colours through getColorBySegmentType. The class keeps no state, so storage must already hold
 * the module before any provider is called; an unknown module yields empty or default results.
 */
package net.midetia.android.core.manager.stats

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import java.text.DecimalFormat
import java.util.Date
import java.util.Locale

import kotlin.math.abs

import net.midetia.android.ChartSegmentType
import net.midetia.android.R
import net.midetia.android.SEGMENT_TYPE_REF
import net.midetia.android.core.db.dao.DataDAO
import net.midetia.android.core.db.models.AgeIntervalSegmentDimentionModel
import net.midetia.android.core.db.models.AlertSegmentDimensionModel
import net.midetia.android.core.db.models.ChartDataModel
import net.midetia.android.core.db.models.ChartEntryData
import net.midetia.android.core.db.models.ChartModel
import net.midetia.android.core.db.models.CountrySegmentDimensionModel
import net.midetia.android.core.db.models.DateSegmentDimensionModel
import net.midetia.android.core.db.models.EngagementSegmentDimensionModel
import net.midetia.android.core.db.models.FacebookEngagementTypeSegmentDimensionModel
import net.midetia.android.core.db.models.FacebookLikeTypeSegmentDimensionModel
import net.midetia.android.core.db.models.FacebookSourceTypeSegmentDimensionModel
import net.midetia.android.core.db.models.FollowerSegmentDimensionModel
import net.midetia.android.core.db.models.GenderSegmentDimensionModel
import net.midetia.android.core.db.models.InfluenceRangeSegmentDimensionModel
import net.midetia.android.core.db.models.InfluenceScoreSegmentDimensionModel
import net.midetia.android.core.db.models.InfluencerSegmentDimensionModel
import net.midetia.android.core.db.models.InstagramEngagementTypeSegmentDimensionModel
import net.midetia.android.core.db.models.InstagramPostTypeSegmentDimensionModel
import net.midetia.android.core.db.models.LanguagesSegmentDimensionModel
import net.midetia.android.core.db.models.MentionModel
import net.midetia.android.core.db.models.MentionSegmentDimensionModel
import net.midetia.android.core.db.models.SegmentDimensionModel
import net.midetia.android.core.db.models.SourcesSegmentDimensionModel
import net.midetia.android.core.db.models.StackedBarChartValue
import net.midetia.android.core.db.models.TagSegmentDimensionModel
import net.midetia.android.core.db.models.ToneSegmentDimensionModel
import net.midetia.android.core.db.models.TopTweetSegmentDimensionModel
import net.midetia.android.core.db.models.TwitterProfileModel
import net.midetia.android.core.db.models.UserTagSegmentDimensionModel
import net.midetia.android.core.db.models.WeekDaySegmentDimensionModel
import net.midetia.android.core.utils.extractTwoFirstLetterFromString
import net.midetia.android.core.utils.extractTwoLastLetterFromString
import net.midetia.android.core.utils.formatDate
import net.midetia.android.core.utils.formatLongValueNumber
import net.midetia.android.core.utils.formatNumber
import net.midetia.android.core.utils.getIdentifierChartColorsByReportType
import net.midetia.android.core.utils.getResColor
import net.midetia.android.core.utils.getResourceColorIdByName
import net.midetia.android.core.utils.getResourceDrawableIdByName
import net.midetia.android.core.utils.upperCaseFirstLetter
import net.midetia.android.view.component.CustomTypefaceSpan
import net.midetia.android.view.component.charts.NumberEntry
import net.midetia.android.view.component.charts.PieEntryIndexed
import net.midetia.android.view.vo.DashboardSegmentDataVO
import net.midetia.android.view.vo.DashboardSegmentFilterVO
import net.midetia.android.view.vo.DashboardSegmentVO
import net.midetia.android.view.vo.InfluencerVO
import net.midetia.android.view.vo.TopTweetReportVO

/**
 * Holds no fields, so any instance behaves the same; every input comes from parameters or
 * StatsStorage.getInstance().
 */
class ChartProvider {

    /**
     * Groups a module's points by segment key, giving a map of key to the points that carry that
     * key. For 2D charts only the first reference segment is used, so the map has at most one
     * entry. Otherwise there is one entry per segment of the segmentData dimension, in that
     * segment list's order. For example, segments A,B with points [A:3, B:5, A:2] give {A:[3,2],
     * B:[5]}. An unknown module gives an empty map, and a null segment key is stored under "".
     */
    fun filterChartData(moduleId: String): Map<String, List<ChartDataModel>> {
        val chartsData = StatsStorage.getInstance().mChartsDatas
        val filteredResult: MutableMap<String, List<ChartDataModel>> = mutableMapOf()

        val chartDatas = chartsData[moduleId]
        if (chartDatas != null) {
            // Segment definitions of the data dimension; only the non-2D branch uses them.
            val segments = chartDatas.segments?.get(chartDatas.segmentData)
            if (chartDatas.is2D){
                val segmentsRef = chartDatas.segments?.get(SEGMENT_TYPE_REF)
                if (segmentsRef?.isNotEmpty() == true) {
                    val firstRefKey = segmentsRef[0].key
                    // I have only one entity to filter
                    filteredResult.put(firstRefKey ?: "", chartDatas.datas?.filter {
                        // A point joins the group only when its reference-segment key equals the
                        // first reference key.
                        it.segments?.get(SEGMENT_TYPE_REF) == firstRefKey
                    } as MutableList<ChartDataModel>)
                }
            }else{
                // mutableMapOf keeps insertion order, so the result follows this segment list's
                // order, and the colour providers index by that order.
                segments?.forEach { segment ->
                    filteredResult.put(segment.key ?: "", chartDatas.datas?.filter {
                        it.segments?.get(chartDatas.segmentData) == segment.key
                    } as MutableList<ChartDataModel>)
                }
            }
        }

        return filteredResult
    }

    /**
     * Builds one pie slice. The value defaults to 0 and x is set to the given index. The
     * ChartEntryData records the module id and the point's segmentData key, or "" when the point
     * has no segments or no such key.
     */
    private fun createPieEntry(index: Int, data: ChartDataModel, moduleId: String, chartDatas: ChartModel?):PieEntryIndexed{
        val value = data.value ?: 0f
        // With no chart model, the lookup falls back to UNDEFINED, which normally finds no key and
        // leaves the label empty.
        val entryLabel = data.segments?.let { it[chartDatas?.segmentData ?: ChartSegmentType.UNDEFINED] } ?: ""
        val chartEntryData = ChartEntryData(moduleId = moduleId,dataKey = entryLabel)
        val entryInd = PieEntryIndexed(index,value = value, data = chartEntryData)
        entryInd.x = index.toFloat()
        return entryInd
    }

    /**
     * Builds pie slices from the grouped map. For ALERT data the index advances once per map
     * entry, so every point under one key shares that index. Otherwise the index restarts at 0
     * within each key's list. Example: {a:[x,y], b:[z]} gives indices 0,0,1 for ALERT and 0,1,0
     * otherwise.
     */
    fun provideEntriesForPieChart(context: Context, moduleId: String, datas: Map<String, List<ChartDataModel>>): PieDataSet {
        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]

        val result = mutableListOf<PieEntry>()
        if(chartDatas?.segmentData == ChartSegmentType.ALERT){
            var at = 0
            datas.forEach { (_ , datas) ->
                datas.forEach { data ->
                    result.add(createPieEntry(at,data,moduleId,chartDatas))
                }
                // Incremented after the inner loop, so the index counts keys rather than points.
                at++
            }
        }else {
            datas.forEach { (_, datas) ->
                datas.forEachIndexed { at, data ->
                    result.add(createPieEntry(at, data, moduleId, chartDatas))
                }
            }
        }

        // Slice values are not drawn as text on the chart.
        val dataSet = PieDataSet(result, "Values")
        dataSet.setDrawValues(false)
        return dataSet
    }

    /**
     * Returns slice colours in the order the map is walked. For 2D charts there is one colour per
     * point, indexed by a counter that runs across all keys. For 1D charts there is one colour per
     * map key. A chart with neither flag set gets an empty list. Points or keys with no matching
     * segment definition get white.
     */
    fun providePieChartColors(context: Context, moduleId: String, datas: Map<String, List<ChartDataModel>>): List<Int> {
        var variableCount = 0

        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]

        val result: MutableList<Int> = mutableListOf()
        if(chartDatas?.is2D == true){
            datas.forEach { (_, datas) ->
                datas.forEach {data ->
                    val key = data.segments?.get(chartDatas.segmentData)
                    // Finds the segment definition whose key equals the point's key in the data
                    // dimension.
                    val segment = chartDatas.segments?.get(chartDatas.segmentData)?.firstOrNull { it.key == key }
                    val color = if(segment != null){
                        if (segment is SourcesSegmentDimensionModel){
                            val segmentKey = segment.key ?: ""
                            // Source segments take the colour resource named after their key,
                            // whatever their position.
                            ContextCompat.getColor(context, getResourceColorIdByName(context,segmentKey))
                        }else{
                            getColorBySegmentType(context, variableCount, key ?: "", segment)
                        }
                    }else{
                        ContextCompat.getColor(context, R.color.white)
                    }
                    result.add(color)
                    // Never reset between keys, so palette positions keep advancing across groups.
                    variableCount++
                }
            }
        }else if (chartDatas?.is1D == true) {
            // The entry's position in the map is the palette index, so the first key gets palette
            // colour 0, the second colour 1, and so on.
            datas.entries.forEachIndexed { index, data ->
                val key = data.key
                val segment = chartDatas.segments?.get(chartDatas.segmentData)?.firstOrNull { it.key == key }
                val color = if(segment != null){
                    getColorBySegmentType(context, index, key, segment)
                }else{
                    ContextCompat.getColor(context, R.color.white)
                }
                result.add(color)
            }
        }

        return result
    }

    /**
     * Builds one bar per point. The x value is the point's index within its key's list, so with
     * several keys, bars from different keys share the same x positions. Each entry carries the
     * module id and its segmentData key; missing values become 0 and missing keys "".
     */
    fun provideEntriesForBarChart(context: Context, moduleId: String, datas: Map<String, List<ChartDataModel>>): BarDataSet {
        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]

        val result = mutableListOf<BarEntry>()

        datas.forEach { (_, datas) ->
            datas.forEachIndexed { index, data ->
                val value = data.value ?: 0f
                val entryLabel = data.segments?.get(chartDatas?.segmentData) ?: ""
                val chartEntryData = ChartEntryData(moduleId = moduleId,dataKey = entryLabel)
                result.add(BarEntry(index.toFloat(), value, chartEntryData))
            }
        }

        // Values are hidden but bars can be highlighted; the ChartEntryData attached above travels
        // with the highlighted entry.
        val dataSet = BarDataSet(result, "Entries")
        dataSet.setDrawValues(false)
        dataSet.isHighlightEnabled = true

        return dataSet
    }

    /**
     * Returns one colour per point whose key resolves to a segment definition. Points with no key
     * or no matching definition add nothing, so the list can be shorter than the entries from
     * provideEntriesForBarChart. The palette index restarts at 0 for each key. baseColor and
     * arrayColorSegment are passed through to getColorBySegmentType.
     */
    fun provideBarChartColors(
            context: Context, moduleId: String,
            datas: Map<String, List<ChartDataModel>>,
            baseColor:Int = R.color.original_dashboard_data_shape,
            arrayColorSegment:Int = R.array.chart_blues
    ): List<Int> {

        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]

        val result: MutableList<Int> = mutableListOf()
        datas.forEach { (_, datas) ->
            datas.forEachIndexed { index, data ->
                val key = data.segments?.get(chartDatas?.segmentData)
                val segment = chartDatas?.segments?.get(chartDatas.segmentData)?.firstOrNull { it.key == key }
                if(key != null && segment != null) {
                    val color = getColorBySegmentType(context, index, key, segment,baseColor,arrayColorSegment)
                    result.add(color)
                }
            }
        }

        return result
    }

    /**
     * Pivots the map into a stacked bar chart. Each distinct segmentFilter value becomes one bar,
     * placed at x in first-seen order. Each point sharing that filter value adds one stack, in
     * map-key order, and stacks are scaled to percent of the bar's sum. Example: keys p,q with
     * filter f1 values p=2, q=6 give sum 8 and stacks [25, 100]: the first is 2*100/8 and the last
     * is fixed at 100.
     */
    fun provideEntriesForNormalizeStackedBarChart(moduleId: String, datas: Map<String, List<ChartDataModel>>): BarDataSet {
        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]

        val result = mutableListOf<BarEntry>()
        val rawNormalizeValues = mutableListOf<StackedBarChartValue>()
        val filteredLabel = mutableListOf<String>()

        datas.forEach { (key, datas) ->
            datas.forEachIndexed { _, data ->
                val filterKey = data.segments?.get(chartDatas?.segmentFilter) ?: ""
                val value = data.value ?: 0f

                // A bucket is created the first time a filter value appears; its alert id comes
                // from that first point's ALERT segment.
                if(rawNormalizeValues.none { it.key == filterKey}){
                    val alertId = data.segments?.let { it[ChartSegmentType.ALERT] } ?: ""
                    rawNormalizeValues.add(StackedBarChartValue(
                        alertId,
                        key = filterKey ?: "",
                        values = mutableListOf()
                    ))
                }

                // Appends the value to the bucket for this filter value, so the stack count equals
                // the number of points that share it.
                val stackedValues = rawNormalizeValues.find { it.key == filterKey }
                (stackedValues?.values as? MutableList<Float>)?.add(value)
            }
            // The key is added once per datas entry, so dataKeys lists the stack order.
            // Every entry shares this one list instance, which is already complete when the
            // entries are built.
            filteredLabel.add(key)
        }

        // Bars are numbered by bucket position, which follows the order filter values were first
        // met.
        rawNormalizeValues.forEachIndexed{ index, data ->
            val sum = data.values.sum()

            // The last stack is always drawn at 100 so the bar fills up
            val normalize = data.values.mapIndexed { idxMap, value ->
                if(idxMap == data.values.size -1){
                    100f
                }else{
                    if (value > 0){
                        // Share of the bar's sum in percent. Zero or negative values become 0,
                        // which also keeps an all-zero bucket at 0 instead of NaN from 0/0. A
                        // single-value bucket only has its last stack, so it is 100.
                        value * 100 / sum
                    }else{
                        0f
                    }
                }
            }

            val entryLabel = ""

            // The label is always empty; the chart gets its stack order from dataKeys.
            val chartEntryData = ChartEntryData(moduleId = moduleId,dataKey = entryLabel, dataKeys = filteredLabel)
            // A float array makes this a stacked BarEntry, with one segment per value.
            result.add(BarEntry(index.toFloat(), normalize.toFloatArray(), chartEntryData))
        }

        val dataSet = BarDataSet(result, "")
        dataSet.setDrawValues(false)
        dataSet.isHighlightEnabled = true

        return dataSet
    }

    /**
     * Does the same pivot as provideEntriesForNormalizeStackedBarChart but keeps raw values.
     * Example: keys p,q with filter f1 values p=2, q=6 give one bar at x 0 with stacks [2, 6].
     * Here a bucket's alert id comes from the reference segment rather than ALERT. Every entry
     * shares the one filteredLabel list of map keys.
     */
    fun provideEntriesForStackedBarChart(context: Context, moduleId: String, datas: Map<String, List<ChartDataModel>>): BarDataSet {
        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]

        val result = mutableListOf<BarEntry>()
        val rawNormalizeValues = mutableListOf<StackedBarChartValue>()
        val filteredLabel = mutableListOf<String>()

        datas.forEach { (key, datas) ->
            datas.forEach { data ->
                val filterKey = data.segments?.get(chartDatas?.segmentFilter) ?: ""
                val value = data.value ?: 0f

                if(rawNormalizeValues.none { it.key == filterKey}){
                    val alertId = data.segments?.let { it[SEGMENT_TYPE_REF] } ?: ""
                    rawNormalizeValues.add(StackedBarChartValue(
                        alertId,
                        key = filterKey ?: "",
                        values = mutableListOf()
                    ))
                }

                val stackedValues = rawNormalizeValues.find { it.key == filterKey }
                (stackedValues?.values as? MutableList<Float>)?.add(value)
            }
            // Adds the group key once per map entry, after its points, so the list order matches
            // stack order.
            filteredLabel.add(key)
        }

        rawNormalizeValues.forEachIndexed{ index, data ->
            val entryLabel = ""
            val chartEntryData = ChartEntryData(moduleId = moduleId,dataKey = entryLabel, dataKeys = filteredLabel)
            result.add(BarEntry(index.toFloat(), data.values.toFloatArray(), chartEntryData))
        }

        val dataSet = BarDataSet(result, "")
        dataSet.setDrawValues(false)
        dataSet.isHighlightEnabled = true

        return dataSet
    }

    /**
     * Returns one colour per map key in map order, matching the stack order built from the same
     * map. For 3D charts split by alert, and for competitive charts, the colour is the alert
     * segment's colour string; keys whose segment is not an alert add nothing. Other charts take a
     * base colour from the report type. Color.parseColor throws IllegalArgumentException on a
     * colour string it cannot parse.
     */
    fun provideStackBarChartColors(context: Context, moduleId: String,reportType:String, datas: Map<String, List<ChartDataModel>>): List<Int> {

        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]

        val result: MutableList<Int> = mutableListOf()
        datas.entries.forEachIndexed { i, (key, _) ->
            if((chartDatas?.is3D == true && chartDatas.segmentData == ChartSegmentType.ALERT ) || chartDatas?.isCompetitive == true){
                val segment = chartDatas.segments?.get(chartDatas.segmentData)?.firstOrNull { it.key == key }
                if (segment != null && segment is AlertSegmentDimensionModel){
                    result.add(Color.parseColor(segment.color))
                }
            }else {
                val segment = chartDatas?.segments?.get(chartDatas.segmentData)?.firstOrNull { it.key == key }
                // The report-type colour becomes baseColor, which getColorBySegmentType only uses
                // for segment types without their own rule.
                val baseColor = getIdentifierChartColorsByReportType(context, reportType)
                if (segment != null) {
                    val segmentKey = segment.key ?: ""
                    val color = getColorBySegmentType(context, i, segmentKey, segment, baseColor)
                    result.add(color)
                }
            }
        }
        return result
    }

    /**
     * Maps segment keys to their score text for influence-score segments. For 3D charts the key
     * comes from the filter dimension, otherwise from the data dimension. For 3D alert charts and
     * competitive charts every point is skipped, so the map is empty. Repeated keys overwrite with
     * the same score.
     */
    fun provideChartLegendForLineChart(context: Context, moduleId: String, datas: Map<String, List<ChartDataModel>>): Map<String, String> {

        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]

        val result = mutableMapOf<String,String>()

        datas.forEach { (_, datas) ->
            datas.forEach { data ->
                if((chartDatas?.is3D == true && chartDatas.segmentData == ChartSegmentType.ALERT ) || chartDatas?.isCompetitive == true){
                    // Leaves only the inner lambda for this point; the loop goes on to the next
                    // point, which is skipped the same way.
                    return@forEach
                }

                // A 3D chart labels by its filter dimension, 1D and 2D charts by their data
                // dimension; if the chosen one is null, UNDEFINED is used.
                val segmentFilter = if (chartDatas?.is3D == true) {
                    chartDatas.segmentFilter ?: ChartSegmentType.UNDEFINED
                } else {
                    chartDatas?.segmentData ?: ChartSegmentType.UNDEFINED
                }

                val key = data.segments?.let { it[segmentFilter] }
                val segment = chartDatas?.segments?.get(segmentFilter)?.firstOrNull { it.key == key }

                if(segment != null && segment is InfluenceScoreSegmentDimensionModel){
                    val resultKey = segment.key ?: ""
                    result[resultKey] = segment.score.toString()
                }
            }
        }

        return result
    }

    /**
     * Builds short axis labels keyed by segment key, or by the label itself for tones. For 3D
     * alert charts and competitive charts, each point walks the whole filter segment list; this
     * gives the same map each time. Other charts resolve each point's own segment and label it by
     * type. Types with no branch add nothing.
     */
    fun provideChartLegendForBarChart(context: Context, moduleId: String, datas: Map<String, List<ChartDataModel>>): Map<String, String>{

        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]

        val result = mutableMapOf<String,String>()

        datas.forEach { (_, datas) ->
            datas.forEach { data ->
                if((chartDatas?.is3D == true && chartDatas.segmentData == ChartSegmentType.ALERT ) || chartDatas?.isCompetitive == true){
                    // Segment definitions of the filter dimension, looked up by segmentFilter.
                    val segmentData = chartDatas.segments?.let { it[chartDatas.segmentFilter] }
                    segmentData?.forEach { segment ->
                        when (segment) {
                            is ToneSegmentDimensionModel -> {
                                // Tones 1, 0 and -1 map to the upper-cased positive, neutral and
                                // negative abbreviations; any other tone gives "" as key and
                                // label.
                                val toneLabel = when(segment.tone){
                                    1 -> context.resources.getString(R.string.dashboard_sentiment_positive_abr).uppercase(Locale.getDefault())
                                    0 -> context.resources.getString(R.string.dashboard_sentiment_neutral_abr).uppercase(Locale.getDefault())
                                    -1 -> context.resources.getString(R.string.dashboard_sentiment_negative_abr).uppercase(Locale.getDefault())
                                    else -> ""
                                }
                                result[toneLabel] = toneLabel
                            }
                            is WeekDaySegmentDimensionModel -> {
                                val resultKey = segment.key ?: ""
                                // dayNumber is 1-based: day 1 reads index 0 of the weekdays array,
                                // and a number outside 1..array size throws
                                // ArrayIndexOutOfBoundsException.
                                val weekDay = context.resources.getStringArray(R.array.weekdays)[segment.dayNumber - 1]
                                result[resultKey] = weekDay.extractTwoFirstLetterFromString()
                            }
                            else -> {
                                // The map key is the upper-cased segment key, and the label is
                                // that upper-cased key passed through
                                // extractTwoFirstLetterFromString.
                                val key = (segment.key ?: "").uppercase(Locale.getDefault()).extractTwoFirstLetterFromString()

                                // The first label written for an upper-cased key is kept.
                                if(!result.containsKey((segment.key ?: "").uppercase(Locale.getDefault()))) {
                                    result[(segment.key ?: "").uppercase(Locale.getDefault())] = key
                                }
                            }
                        }
                    }
                    // Ends this point's handling here, so the per-point branch below never runs
                    // for these chart kinds.
                    return@forEach
                }

                // Picks the dimension the same way as provideChartLegendForLineChart.
                val segmentFilter = if (chartDatas?.is3D == true) {
                    chartDatas.segmentFilter ?: ChartSegmentType.UNDEFINED
                } else {
                    chartDatas?.segmentData ?: ChartSegmentType.UNDEFINED
                }

                val key = data.segments?.let { it[segmentFilter] }
                val segment = chartDatas?.segments?.get(segmentFilter)?.firstOrNull { it.key == key }

                // The score is written as plain integer text under the segment key.
                if (segment is InfluenceScoreSegmentDimensionModel){
                    val resultKey = segment.key ?: ""
                    result[resultKey] = segment.score.toString()

                }else if(segment is ToneSegmentDimensionModel){
                    val toneLabel = when(segment.tone){
                        1 -> context.resources.getString(R.string.dashboard_sentiment_positive_abr).uppercase(Locale.getDefault())
                        0 -> context.resources.getString(R.string.dashboard_sentiment_neutral_abr).uppercase(Locale.getDefault())
                        -1 -> context.resources.getString(R.string.dashboard_sentiment_negative_abr).uppercase(Locale.getDefault())
                        else -> ""
                    }
                    // Tone labels use the abbreviation itself as the key, so one map entry exists
                    // per distinct tone.
                    result[toneLabel] = toneLabel

                }else if(segment is InfluenceRangeSegmentDimensionModel){
                    val resultKey = segment.key ?: ""
                    // Range segments use their key as the label.
                    result[resultKey] = segment.key ?: ""
                }else if(segment is WeekDaySegmentDimensionModel){
                    // The first label for a week-day key is kept; later points with the same key
                    // skip the resource lookup.
                    if(!result.containsKey(segment.key)) {
                        val resultKey = segment.key ?: ""
                        val weekDay = context.resources.getStringArray(R.array.weekdays)[segment.dayNumber - 1]
                        result[resultKey] = weekDay.extractTwoFirstLetterFromString()
                    }
                }else if(segment is DateSegmentDimensionModel){
                    // The key is parsed as a yyyy-MM-dd date in the English locale; keys that fail
                    // to parse add no label.
                    val date = formatDate("yyyy-MM-dd", segment.key ?: "", Locale.ENGLISH)
                    if(date != null) {
                        // The label is the two-digit day of the month of the parsed date.
                        result[segment.key ?: ""] = formatDate("dd", date)
                    }
                }else if(segment is SourcesSegmentDimensionModel){
                    // Source, language and country labels are built from the segment's value, not
                    // its key; upper-casing happens after extractTwoFirstLetterFromString.
                    result[segment.key ?: ""] = (segment.value ?: "").extractTwoFirstLetterFromString().uppercase(Locale.getDefault())
                }else if(segment is UserTagSegmentDimensionModel){
                    result[segment.key ?: ""]  = (segment.userTag ?: "").extractTwoFirstLetterFromString().uppercase(Locale.getDefault())
                }else if(segment is TagSegmentDimensionModel){
                    result[segment.key ?: ""]  = (segment.tag ?: "").extractTwoFirstLetterFromString().uppercase(Locale.getDefault())
                }else if(segment is LanguagesSegmentDimensionModel){
                    result[segment.key ?: ""]  = (segment.value ?: "").extractTwoFirstLetterFromString().uppercase(Locale.getDefault())
                }else if(segment is CountrySegmentDimensionModel){
                    result[segment.key ?: ""]  = (segment.value ?: "").extractTwoFirstLetterFromString().uppercase(Locale.getDefault())
                }else if(segment is GenderSegmentDimensionModel){
                    result[segment.key ?: ""]  = (segment.gender ?: "").extractTwoFirstLetterFromString().uppercase(Locale.getDefault())
                }
            }
        }

        return result
    }

    /**
     * Builds one filled line set per map key for a 100% stacked area chart. Per-position totals
     * sum every key's value at that position. The first key is drawn at a constant 100, and each
     * later key at its percent share of the total. Example: keys a,b,c with values 5,3,2 at
     * position 0 give a total of 10, so a is at 100, b at 30 and c at 20. All lists must be at
     * least as long as the first key's list, or List.get throws IndexOutOfBoundsException.
     */
    fun provideEntriesForNormalizeStackedArea(context: Context, moduleId: String, datas: Map<String, List<ChartDataModel>>): List<ILineDataSet> {
        val result = mutableListOf<ILineDataSet>()
        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]

        // Per-position totals, accumulated from the first key over all following keys
        val totals = mutableListOf<Float>()

        val firstEntry = datas.entries.firstOrNull()
        if (firstEntry != null){
            val firstKey = firstEntry.key
            val firstKeyData = firstEntry.value
            // This is the first entry, so firstIndex is 0 and the loop below adds every other key.
            val firstIndex = datas.keys.indexOf(firstKey)
            firstKeyData.forEachIndexed { valueIndex, currentData ->
                var totalValue = currentData.value ?: 0f
                for (keyIndex in firstIndex + 1 until datas.keys.size) {
                    val key = datas.keys.elementAt(keyIndex)
                    // Reads the value at the same position from each later key; the lists are
                    // expected to line up by position.
                    val data = datas[key]?.get(valueIndex)
                    val valueFloat = data?.value ?: 0f
                    totalValue += valueFloat
                }
                totals.add(totalValue)
            }
        }

        datas.entries.forEachIndexed { key, keyData ->
            val keyValue = keyData.key
            val entries = mutableListOf<Entry>()

            keyData.value.forEachIndexed { index, currentData ->
                val firstEntry: Entry
                // Here key is the map position, not the key name; position 0 is the first key.
                if (key == 0){
                    firstEntry = Entry(index.toFloat(), 100f,
                            ChartEntryData(moduleId = moduleId,
                                    dataKey = currentData.segments?.get(chartDatas?.segmentData) ?: "",
                                    filterKey = currentData.segments?.get(chartDatas?.segmentFilter))
                    )
                }else{
                    val rawValue = currentData.value ?: 0f
                    // The total includes the first key's own value, so later shares are fractions
                    // of all keys combined.
                    val value = totals[index]

                    // Zero or negative values become 0, which also avoids 0/0 when a position's
                    // total is 0.
                    val normalize = if (rawValue > 0) {
                        rawValue * 100f / value
                    } else {
                        0f
                    }

                    firstEntry = Entry(index.toFloat(), normalize,
                            ChartEntryData(moduleId = moduleId,
                                    dataKey = currentData.segments?.get(chartDatas?.segmentData) ?: "",
                                    filterKey = currentData.segments?.get(chartDatas?.segmentFilter))
                    )
                }

                entries.add(firstEntry)

            }

            // Without a filter dimension, colours come from the ALERT segments; with one, from the
            // data dimension.
            val filterData = if (chartDatas?.segmentFilter == null) ChartSegmentType.ALERT else chartDatas.segmentData ?: ChartSegmentType.UNDEFINED
            val segmentKey = chartDatas?.segments?.let{ it[filterData]?.firstOrNull { it.key == keyValue }}
            val color = if (segmentKey != null) {
                getColorBySegmentType(context, key, keyValue, segmentKey)
            } else {
                ContextCompat.getColor(context,R.color.white)
            }

            // The fill settings come after createLineDataSet because it sets fillAlpha to 0; this
            // order makes the areas opaque.
            val dataSet = createLineDataSet(context,keyValue,entries,color)
            dataSet.fillColor = color
            dataSet.fillAlpha = 255
            dataSet.setDrawFilled(true)
            result.add(dataSet)
        }

        return result
    }

    /**
     * Builds one filled line set per key for a stacked area chart. Each key's y value is its own
     * value plus the values of all later keys at the same position, so the first key's line is the
     * highest and the last key shows only its own value. Example: keys a,b,c with values 5,3,2
     * give a=10, b=5, c=2. Later keys' lists must be at least as long, or List.get throws.
     */
    fun provideEntriesForStackedArea(context: Context, moduleId: String, datas: Map<String, List<ChartDataModel>>): List<ILineDataSet> {
        val result = mutableListOf<ILineDataSet>()
        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]

        datas.entries.forEachIndexed { index, (keyName, keyDatas) ->
            val entries = mutableListOf<Entry>()

            // Same as index, since both come from the key set's iteration order.
            val currentKeyIndex = datas.keys.indexOf(keyName)

            keyDatas.forEachIndexed { dataIndex, data ->
                var accumulated = data.value ?: 0f

                // A negative own value skips the accumulation and is plotted raw.
                if (accumulated >= 0){
                    for(i in currentKeyIndex + 1 until datas.keys.size){
                        val key = datas.keys.elementAt(i)
                        val segments = datas[key]
                        val dataIx = segments?.get(dataIndex)
                        val accumulatedIx = dataIx?.value ?: 0f
                        accumulated = accumulated + accumulatedIx
                    }
                }

                entries.add(
                        Entry(
                                dataIndex.toFloat(), accumulated,
                                ChartEntryData(moduleId = moduleId,
                                        dataKey = data.segments?.get(chartDatas?.segmentData) ?: "",
                                        filterKey = data.segments?.get(chartDatas?.segmentFilter))
                        )
                )
            }

            // Colour lookup uses the same dimension choice as the normalized area.
            val filterData = if (chartDatas?.segmentFilter == null) ChartSegmentType.ALERT else chartDatas.segmentData ?: ChartSegmentType.UNDEFINED
            val segment = chartDatas?.segments?.let{ it[filterData]?.firstOrNull { it.key == keyName }}
            val color = if (segment != null) {
                getColorBySegmentType(context, index, keyName, segment)
            } else {
                ContextCompat.getColor(context,R.color.white)
            }

            val dataSet = createLineDataSet(context,keyName,entries,color)
            dataSet.fillColor = color
            dataSet.fillAlpha = 255
            dataSet.setDrawFilled(true)
            result.add(dataSet)
        }

        return result
    }

    /**
     * Builds one plain line set per map key. x is the point's position in its key's list, and y is
     * its raw value, with null as 0. Each entry carries its data and filter segment keys.
     */
    fun provideEntriesForLineChart(context: Context, moduleId: String, datas: Map<String, List<ChartDataModel>>): List<ILineDataSet> {
        val result = mutableListOf<ILineDataSet>()
        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]
        datas.entries.forEachIndexed { index, (keyName, keyDatas) ->
            val entries = mutableListOf<Entry>()

            keyDatas.forEachIndexed { dataIndex, data ->
                entries.add(Entry(dataIndex.toFloat(), data.value ?: 0f,
                        ChartEntryData(moduleId = moduleId,
                                dataKey = data.segments?.get(chartDatas?.segmentData) ?: "",
                                filterKey = data.segments?.get(chartDatas?.segmentFilter))
                ))
            }

            // Without a filter dimension, lines are coloured by their ALERT segment; otherwise by
            // the data-dimension segment named by the key.
            val filterData = if (chartDatas?.segmentFilter == null) ChartSegmentType.ALERT else chartDatas.segmentData ?: ChartSegmentType.UNDEFINED
            val segment = chartDatas?.segments?.let{ it[filterData]?.firstOrNull { it.key == keyName }}
            val color = if (segment != null) {
                getColorBySegmentType(context, index, keyName, segment)
            } else {
                ContextCompat.getColor(context,R.color.white)
            }
            result.add(createLineDataSet(context,keyName,entries,color))
        }
        return result
    }

    /**
     * Applies the shared line styling. Lines are 2 wide with no circles. Value text is drawn at
     * size 9. Only the vertical highlight line shows, in the background colour. Fill starts off
     * with alpha 0, so callers that want area fill must set the fill colour, alpha and drawFilled
     * after this call.
     */
    private fun createLineDataSet(context: Context, label: String,yVals: List<Entry>, color: Int): LineDataSet {
        val set = LineDataSet(yVals, label)
        set.color = color
        set.setCircleColor(color)
        set.lineWidth = 2f
        set.setDrawCircles(false)
        set.fillAlpha = 0
        set.valueTextSize = 9f
        set.setDrawHorizontalHighlightIndicator(false)
        set.setDrawVerticalHighlightIndicator(true)
        set.highLightColor = ContextCompat.getColor(context, R.color.background)
        set.isHighlightEnabled =true
        set.setDrawValues(true)

        return set
    }

    /**
     * Builds the headline number and trend from the module's raw datas list rather than the passed
     * map. The first half of the values is the past period and the rest is the present; with an
     * odd count, the middle value goes to the present. Example: [1,2,3,4,5] gives past 3 and
     * present 12, a difference of 9 and 300 percent, shown as "+300%" with up true. A past total
     * of 0 gives 0 percent with up false.
     */
    fun provideEntryForNumberChart(context: Context, moduleId: String, datas: Map<String, List<ChartDataModel>>): NumberEntry {
        val chartDatas = StatsStorage.getInstance().mChartsDatas[moduleId]
        val totalMentionValue = chartDatas?.datas?.lastOrNull()?.value
        val totalMention = totalMentionValue?.toLong() ?:0

        val totalMentionString = totalMention.formatNumber()

        // First half of the values is the past period, second half the present one
        val segmentSize = chartDatas?.datas?.size ?: 0
        // size/2 rounds down, so past covers indices 0 until half.
        val pastTotal = (0 until (segmentSize / 2)).map { i -> chartDatas?.datas?.get(i)?.value ?: 0f }.sum()
        val presentTotal = ((segmentSize / 2) until (chartDatas?.datas?.size  ?: 0)).map{ i -> chartDatas?.datas?.get(i)?.value ?: 0f}.sum()

        val totals = Pair(pastTotal,presentTotal)

        val diff = totals.second.minus(totals.first)
        val percentage = if(totals.first > 0){
            (diff / totals.first) * 100
        }else{
            0f
        }

        // Allows up to two decimals and drops trailing zeros: 12.5 prints "12.5" and 33.333 prints
        // "33.33".
        val df = DecimalFormat("#.##")

        val itIncreased = percentage > 0
        // abs strips the value's own sign, so only the chosen prefix sign appears.
        val percentageFormat = if(itIncreased){
            "+${df.format(abs(percentage))}%"
        }else{
            "-${df.format(abs(percentage))}%"
        }
        // The number shown is the present-period total, truncated to Long before formatting.
        return NumberEntry(number =  presentTotal.toLong().formatLongValueNumber(),
                percent = percentageFormat, up = itIncreased)
    }

    /**
     * Returns "..." when the module, its numberDimension or its total is missing; otherwise the
     * formatted total.
     */
    fun provideSegmentNumber(moduleId: String): String{
        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]?.numberDimension?.total ?: return "..."

        return chartDatas.formatNumber()
    }

    /**
     * Collects the mention of every data-dimension segment. Each segment is cast to
     * MentionSegmentDimensionModel, so a segment of another type throws ClassCastException.
     * Segments without a mention are skipped, and the list is sorted by published_at, largest
     * first.
     */
    fun provideMentionList(moduleId: String): List<MentionModel>{
        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]

        val segmentData = chartDatas?.segments?.get(chartDatas.segmentData)

        val mentions = mutableListOf<MentionModel>()
        segmentData?.forEach {
            mentions.add((it as MentionSegmentDimensionModel).mention ?: return@forEach)
        }
        mentions.sortByDescending { it.published_at }

        return mentions
    }

    /**
     * Builds one report row per top-tweet segment that holds a tweet. The text is the like part,
     * three spaces, then the retweet part; each part uses its plural string, or a dedicated string
     * when the count is 0. Font and caption-colour spans run from just after each count and its
     * following space to the end of that part. This assumes each part starts with the count and
     * one space.
     */
    fun provideTopTweetsByModuleId(context: Context?, moduleId: String): List<TopTweetReportVO>{
        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]

        val segmentData = chartDatas?.segments?.get(chartDatas.segmentData)

        val topTweet = mutableListOf<TopTweetReportVO>()

        segmentData?.forEach{
            // Every segment is cast to the nullable top-tweet type; a segment of another type
            // throws ClassCastException.
            val tweet = it as TopTweetSegmentDimensionModel?
            if(tweet?.tweet != null){

                // Counts are kept as strings for the row and parsed back with toInt for plural
                // selection; a missing count becomes "0".
                val likeCount = tweet.tweet?.likes?.toString() ?: "0"
                val retweetCount = tweet.tweet?.retweets?.toString() ?: "0"

                // Like on twitter
                //Se likes == 0 adicionar zeroOrMoreLike
                val likeCountText =context?.resources?.getQuantityString(R.plurals.top_tweet_report_like, likeCount.toInt(), likeCount.toInt()) ?: ""
                val textLikeCountText =if(likeCount.toInt()==0){ context?.getString(R.string.top_tweet_report_like_zero) ?: "" }else{likeCountText}
                //Se Retweet == 0 adicionar zeroOrMoreRetweet
                val retweetCountText = context?.resources?.getQuantityString(R.plurals.top_tweet_report_retweet, retweetCount.toInt(), retweetCount.toInt()) ?: ""
                val textRetweetCountText = if(retweetCount.toInt() == 0){ context?.getString(R.string.top_tweet_report_retweet_zero) ?: "" }else{retweetCountText}
                val tweetText = textLikeCountText + "   " + textRetweetCountText

                val atributedTweet = SpannableStringBuilder(tweetText)
                val fontRegularboldCustom = Typeface.createFromAsset(context?.getAssets(), context?.getString(R.string.roboto_regular))
                atributedTweet.setSpan(CustomTypefaceSpan("", fontRegularboldCustom!!), likeCount.length + 1, textLikeCountText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val fontRegularCustom = Typeface.createFromAsset(context?.getAssets(), context?.getString(R.string.roboto_regular))
                // The retweet part starts after the like text and the three separator spaces;
                // adding the count length plus one skips its number and space.
                atributedTweet.setSpan(CustomTypefaceSpan("", fontRegularCustom!!), textLikeCountText.length + 3 + retweetCount.length + 1, textLikeCountText.length + 3 + textRetweetCountText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val color1 = context?.let { getResColor(it, R.color.caption1) }
                atributedTweet.setSpan(ForegroundColorSpan(color1 ?: Color.BLACK), likeCount.length + 1, textLikeCountText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val color = context?.let { getResColor(it, R.color.caption1) }
                atributedTweet.setSpan(ForegroundColorSpan(color ?: Color.BLACK), textLikeCountText.length + 3 + retweetCount.length + 1, textLikeCountText.length + 3 + textRetweetCountText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // The row keeps the raw count strings alongside the styled interaction text.
                topTweet.add(TopTweetReportVO(content = tweet.tweet?.content ?: "", retweet = retweetCount, like = likeCount, spannableInteraction = atributedTweet))
            }
        }

        return topTweet
    }

    /**
     * Builds the header of the segment filter popup. It copies the chart's dimension flags and
     * sets a title, except for competitive charts. For 3D charts it also adds one option per
     * filter segment whose type has a labelling rule; other types are skipped. ix counts every
     * filter segment, including skipped ones.
     */
    fun provideSegmentFilter(context: Context?, moduleId: String, filterTitle: String? = null):DashboardSegmentFilterVO{
        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]

        val morePopupHeader = DashboardSegmentFilterVO()
        morePopupHeader.is1D = chartDatas?.is1D ?: false
        morePopupHeader.is2D = chartDatas?.is2D ?: false
        morePopupHeader.is3D = chartDatas?.is3D ?: false
        morePopupHeader.isCompetitive = chartDatas?.isCompetitive ?: false

        if (!morePopupHeader.isCompetitive) {
            if (TextUtils.isEmpty(filterTitle)) {
                val filterTitleRef = chartDatas?.segments?.get(SEGMENT_TYPE_REF)
                // The title comes from the first reference segment's value; a present but empty
                // reference list makes get(0) throw.
                morePopupHeader.title = filterTitleRef?.get(0)?.value ?: ""
            } else {
                morePopupHeader.title = filterTitle ?: ""
            }
        }
        if(morePopupHeader.is3D){
            var ix = 0
            val filterSegments = chartDatas?.segments?.get(chartDatas.segmentFilter)

            filterSegments?.forEach {

                val filterOption = when (it) {
                    is LanguagesSegmentDimensionModel -> {
                        // A new DataDAO is made for each language or source segment to resolve its
                        // display name.
                        val db = DataDAO()
                        val value = db.getAlertLanguagesNameByKey(it.key ?: "")

                        DashboardSegmentVO(it.key ?: "", value)
                    }
                    is SourcesSegmentDimensionModel -> {
                        val db = DataDAO()
                        val value = db.getSourceNameByKey(it.key ?: "")

                        DashboardSegmentVO(it.key ?: "", value)
                    }
                    is ToneSegmentDimensionModel -> {
                        val value = when(it.tone){
                            1 -> context?.getString(R.string.dashboard_sentiment_positive) ?: ""
                            0 -> context?.getString(R.string.dashboard_sentiment_neutral) ?: ""
                            -1 -> context?.getString(R.string.dashboard_sentiment_negative) ?: ""
                            else -> ""
                        }
                        DashboardSegmentVO(it.key ?: "", value)
                    }
                    is DateSegmentDimensionModel -> {
                        // Parses the segment start as an ISO-style timestamp with zone; on failure
                        // the current date is used, so the label shows today.
                        val date = formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", it.start ?: "", Locale.getDefault()) ?: Date()

                        DashboardSegmentVO(it.key ?: "", formatDate("MMMM dd", date))
                    }
                    is CountrySegmentDimensionModel -> {
                        val value = (it.value ?: "").upperCaseFirstLetter()
                        DashboardSegmentVO(it.key ?: "", value)
                    }
                    is InfluenceScoreSegmentDimensionModel -> {
                        // Only every tenth score gets an option, labelled with its range
                        val quants = 10
                        val mod = ix % quants

                        if(mod != 0 || ix == 0){
                            null
                        }else{
                            // Example: with ix 10 and score 10 the label is "0 - 10"; with ix 20
                            // and score 20 it is "11 - 20".
                            val value = if (ix == quants) {
                                it.score - quants
                            } else {
                                it.score - (quants - 1)
                            }

                            DashboardSegmentVO(it.key ?: "", "$value - ${it.score}")
                        }
                    }
                    is InfluenceRangeSegmentDimensionModel -> {
                        DashboardSegmentVO(it.key ?: "", "${it.start ?: ""} - ${it.end ?: ""}")
                    }
                    is WeekDaySegmentDimensionModel -> {
                        val value = context?.resources?.getStringArray(R.array.weekdays)?.get(it.dayNumber -1) ?: ""
                        DashboardSegmentVO(it.key ?: "", value)
                    }
                    is GenderSegmentDimensionModel -> {
                        val value = (it.gender ?: "").upperCaseFirstLetter()
                        DashboardSegmentVO(it.key ?: "", value)
                    }
                    else -> {
                        null
                    }
                }
                if(filterOption != null) {
                    // Only non-null options are added; ix still advances below for skipped
                    // segments.
                    morePopupHeader.segments += filterOption
                }
                ix++
            }
        }

        return morePopupHeader
    }

    /**
     * Builds the legend rows under a chart: one row per point whose filter-dimension key equals
     * the current filter. With no filterKey given, the first filter segment's key is used, or "10"
     * for influence-score-by-alert charts, which go to provideSegmentDataForInfluencerCompetitive
     * instead. Each row gets a title, initials, icon, colour, mention count and percent chosen by
     * its segment type. Points whose key matches no segment definition produce no row.
     */
    fun provideSegmentData(
            context: Context?, moduleId: String, filterKey: String? = null,
            baseColor:Int = R.color.original_dashboard_data_shape,
            arrayColorSegment:Int = R.array.chart_blues
    ):List<DashboardSegmentDataVO>{
        var index = 0
        val segmentDatas = mutableListOf<DashboardSegmentDataVO>()

        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]

        val segmentData = chartDatas?.segments?.get(chartDatas.segmentData)
        val filterData = chartDatas?.segments?.get(chartDatas.segmentFilter)

        var currentFilter = filterKey
        if(currentFilter == null && filterData?.isNotEmpty() == true){
            currentFilter = if(chartDatas.segmentFilter == ChartSegmentType.INFLUENCE_SCORE && chartDatas.segmentData == ChartSegmentType.ALERT){
                "10"
            }else{
                filterData[0].key
            }
        }
        val segmentAlerts = chartDatas?.segments?.get(ChartSegmentType.ALERT)
        // An alert id is only set when the chart has exactly one alert segment; otherwise every
        // row gets "".
        val alert = if(segmentAlerts != null && segmentAlerts.size == 1) segmentAlerts[0] else null
        val alertId = alert?.key ?: ""

        if(chartDatas?.segmentFilter == ChartSegmentType.INFLUENCE_SCORE && chartDatas.segmentData == ChartSegmentType.ALERT){
            provideSegmentDataForInfluencerCompetitive(currentFilter,chartDatas,segmentDatas,segmentData)
        }else {
            val chartSegments = chartDatas?.datas?.filter {
                // Points are kept when their filter-dimension key equals currentFilter.
                it.segments?.get(chartDatas.segmentFilter) == currentFilter
            }?.toMutableList() ?: mutableListOf()


            // index follows the position in the filtered list, so rows skipped for missing
            // segments still use up a palette position.
            chartSegments.forEachIndexed { i, it ->
                index = i
                val segmentDataItem = DashboardSegmentDataVO(
                        type = chartDatas?.segmentData ?: ChartSegmentType.UNDEFINED
                )

                val segmentKey = it.segments?.get(chartDatas?.segmentData)
                // Shadows the outer segment list with the definition matching this point's key.
                val segmentData = segmentData?.firstOrNull { it.key == segmentKey }
                if (segmentData != null) {
                   if (segmentData is AlertSegmentDimensionModel){
                        segmentDataItem.title = (segmentData.value ?: "").upperCaseFirstLetter()
                        segmentDataItem.initial = segmentDataItem.title.extractTwoFirstLetterFromString()
                        segmentDataItem.icon = R.drawable.ic_alert_badge_background
                        segmentDataItem.alertId = segmentData.key ?: ""
                    }else if (segmentData is ToneSegmentDimensionModel){
                        when(segmentData.tone){
                            1 -> {
                                segmentDataItem.title = context?.getString(R.string.dashboard_sentiment_positive) ?: ""
                                segmentDataItem.initial = context?.getString(R.string.dashboard_sentiment_positive_abr) ?: ""
                            }
                            0 -> {
                                segmentDataItem.title = context?.getString(R.string.dashboard_sentiment_neutral) ?: ""
                                segmentDataItem.initial = context?.getString(R.string.dashboard_sentiment_neutral_abr) ?: ""
                            }
                            -1 -> {
                                segmentDataItem.title = context?.getString(R.string.dashboard_sentiment_negative) ?: ""
                                segmentDataItem.initial = context?.getString(R.string.dashboard_sentiment_negative_abr) ?: ""
                            }
                        }
                        segmentDataItem.icon = R.drawable.ic_dashboard_data_shape
                    }else if (segmentData is GenderSegmentDimensionModel){
                        segmentDataItem.title = (segmentData.gender ?: "").upperCaseFirstLetter()
                        segmentDataItem.initial = segmentDataItem.title.extractTwoFirstLetterFromString().uppercase(Locale.getDefault())
                        segmentDataItem.icon = R.drawable.ic_dashboard_data_shape
                    }else if (segmentData is UserTagSegmentDimensionModel){
                        val userTagTitle = segmentData.userTag ?: ""
                        segmentDataItem.title = userTagTitle
                        segmentDataItem.initial = segmentDataItem.title.extractTwoFirstLetterFromString()
                        segmentDataItem.icon = R.drawable.ic_dashboard_data_shape
                    }else if(segmentData is LanguagesSegmentDimensionModel){
                        val db = DataDAO()
                        segmentDataItem.title = db.getAlertLanguagesNameByKey(segmentData.key ?: "")
                        segmentDataItem.initial = segmentDataItem.title.extractTwoFirstLetterFromString()
                        segmentDataItem.icon = R.drawable.ic_dashboard_data_shape
                    }else if (segmentData is TagSegmentDimensionModel){
                        val tagTitle = segmentData.tag ?: ""
                        segmentDataItem.title = tagTitle
                        segmentDataItem.initial = segmentDataItem.title.extractTwoFirstLetterFromString()
                        segmentDataItem.icon = R.drawable.ic_dashboard_data_shape
                    }else if (segmentData is WeekDaySegmentDimensionModel){
                        val value = context?.resources?.getStringArray(R.array.weekdays)?.get(segmentData.dayNumber -1) ?: ""
                        segmentDataItem.title =  value
                        segmentDataItem.initial = segmentDataItem.title.extractTwoFirstLetterFromString()
                        segmentDataItem.icon = R.drawable.ic_dashboard_data_shape
                    }else if (segmentData is DateSegmentDimensionModel){
                        // This pattern has no zone suffix; a start that fails to parse falls back
                        // to the current date.
                        val date = formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS", segmentData.start ?: "", Locale.getDefault()) ?: Date()
                        segmentDataItem.title = formatDate("MMMM dd", date)
                        segmentDataItem.initial = segmentDataItem.title.extractTwoLastLetterFromString()
                        segmentDataItem.icon = R.drawable.ic_dashboard_data_shape
                    }else if (segmentData is SourcesSegmentDimensionModel){
                        segmentDataItem.title = (segmentData.value ?: "").upperCaseFirstLetter()
                        segmentDataItem.initial = segmentDataItem.title.extractTwoFirstLetterFromString()
                        // The icon is the drawable named after the source key; without a context
                        // the default mention icon is used.
                        segmentDataItem.icon = if (context != null) getResourceDrawableIdByName(context, "ic_stats_source_${segmentData.key}") else R.drawable.ic_default_mention
                    }else if (segmentData is InfluenceScoreSegmentDimensionModel){
                        segmentDataItem.title = "${segmentData.score}"
                        segmentDataItem.initial = "${segmentData.score}"
                        segmentDataItem.icon = R.drawable.ic_dashboard_data_shape
                    }else if (segmentData is CountrySegmentDimensionModel){
                        // The value is treated as a region code, and Locale gives its country name
                        // in the default locale.
                        val value = Locale("", segmentData.value ?: "").displayCountry
                        segmentDataItem.title = value.upperCaseFirstLetter()
                        segmentDataItem.initial = (segmentData.value ?: "").extractTwoFirstLetterFromString().uppercase(Locale.getDefault())
                        segmentDataItem.icon = R.drawable.ic_dashboard_data_shape
                    }else if (segmentData is InfluenceRangeSegmentDimensionModel){
                        segmentDataItem.title = segmentData.key ?: ""
                        segmentDataItem.initial = segmentData.key ?: ""
                        segmentDataItem.icon = R.drawable.ic_dashboard_data_shape_patch
                    }else if (segmentData is FacebookLikeTypeSegmentDimensionModel ||
                            segmentData is FacebookSourceTypeSegmentDimensionModel ||
                            segmentData is FacebookEngagementTypeSegmentDimensionModel ||
                            segmentData is InstagramPostTypeSegmentDimensionModel ||
                            segmentData is InstagramEngagementTypeSegmentDimensionModel){
                        segmentDataItem.title = (segmentData.value ?: "").upperCaseFirstLetter()
                        segmentDataItem.initial = (segmentData.value ?: "").extractTwoFirstLetterFromString().uppercase(Locale.getDefault())
                        segmentDataItem.icon = R.drawable.ic_dashboard_data_shape
                    }else if(segmentData is FollowerSegmentDimensionModel){
                        segmentDataItem.title = (segmentData.code ?: "").upperCaseFirstLetter()
                        segmentDataItem.initial = (segmentData.code ?: "").extractTwoFirstLetterFromString().uppercase(Locale.getDefault())
                        segmentDataItem.icon = R.drawable.ic_dashboard_data_shape
                    }else if(segmentData is EngagementSegmentDimensionModel){
                        segmentDataItem.title = (segmentData.code ?: "").upperCaseFirstLetter()
                        segmentDataItem.initial = (segmentData.code ?: "").extractTwoFirstLetterFromString().uppercase(Locale.getDefault())
                        segmentDataItem.icon = R.drawable.ic_dashboard_data_shape
                    }else if(segmentData is AgeIntervalSegmentDimentionModel){
                        segmentDataItem.title = segmentData.age ?: ""
                        segmentDataItem.initial = segmentData.age ?: ""
                        segmentDataItem.icon = R.drawable.ic_dashboard_data_shape_patch
                    } else {
                        segmentDataItem.icon = R.drawable.ic_default_mention
                    }
                    // Without a context the row keeps its default colour.
                    if (context != null) {
                        segmentDataItem.color = getColorBySegmentType(context, index, segmentKey ?: "", segmentData, baseColor,arrayColorSegment)
                    }
                    // Upper-cases the initials after the type branches, so all rows end with
                    // upper-case initials.
                    segmentDataItem.initial =segmentDataItem.initial.uppercase(Locale.getDefault())
                    segmentDataItem.key = segmentData.key ?: ""
                    // The value is truncated to Int; the suffix is a fixed English word and the
                    // percent comes from pct.
                    segmentDataItem.subtitle = (it.value?.toInt() ?: 0).formatNumber() + " mentions"
                    segmentDataItem.percent = it.pct.toString() + "%"
                    segmentDataItem.alertId = alertId
                    segmentDataItem.index = index
                    segmentDatas.add(segmentDataItem)
                }
            }


        }


        return segmentDatas
    }

    /**
     * Chooses a colour for one segment by its subtype. Alerts parse their own colour string. Tones
     * map the key "1", "-1" or "0" to the positive, negative and neutral colour resources, and any
     * other key gives white. Palette types read arrayColorSegment at idx, wrapping round the
     * palette. Platform-specific types use colour resources named by a prefix plus the segment
     * key. Gender and source segments use a resource named by key, and any other type gets
     * baseColor.
     */
    private fun getColorBySegmentType(context: Context, idx: Int,key:String, segmentDimension: SegmentDimensionModel,baseColor:Int = R.color.original_dashboard_data_shape,arrayColorSegment:Int = R.array.chart_blues): Int{
        return when(segmentDimension){
            is AlertSegmentDimensionModel -> Color.parseColor(segmentDimension.color)
            is ToneSegmentDimensionModel -> {
                // The switch is on the key string, not the tone field, so a tone segment stored
                // under another key gets white.
                when(key){
                    "1" -> ContextCompat.getColor(context, getResourceColorIdByName(context, "positive"))
                    "-1" -> ContextCompat.getColor(context, getResourceColorIdByName(context, "negative"))
                    "0" -> ContextCompat.getColor(context, getResourceColorIdByName(context, "neutral"))
                    else -> ContextCompat.getColor(context, R.color.white)
                }
            }
            is LanguagesSegmentDimensionModel,
            is TagSegmentDimensionModel,
            is WeekDaySegmentDimensionModel,
            is InfluenceRangeSegmentDimensionModel,
            is CountrySegmentDimensionModel,
            is UserTagSegmentDimensionModel ->{
                // Cycle through the palette when there are more segments than colors
                val colors = context.resources.getStringArray(arrayColorSegment)
                // Wraps round the palette: with 5 colours, idx 7 picks colour 2.
                val resultIx = if(idx >= colors.size){
                    idx %  colors.size
                }else{
                    idx
                }
                Color.parseColor(colors[resultIx])
            }
            is FacebookSourceTypeSegmentDimensionModel -> ContextCompat.getColor(context, getResourceColorIdByName(context, "chart_facebook_source_types_${segmentDimension.key}"))
            is FacebookEngagementTypeSegmentDimensionModel -> ContextCompat.getColor(context, getResourceColorIdByName(context, "chart_facebook_engagement_types_${segmentDimension.key}"))
            is FacebookLikeTypeSegmentDimensionModel -> ContextCompat.getColor( context, getResourceColorIdByName(context, "chart_facebook_like_type_${segmentDimension.key}"))
            is InstagramPostTypeSegmentDimensionModel -> ContextCompat.getColor(context, getResourceColorIdByName(context, "chart_instagram_post_types_${segmentDimension.key}"))
            is InstagramEngagementTypeSegmentDimensionModel -> ContextCompat.getColor(context, getResourceColorIdByName(context, "chart_instagram_engagement_types_${segmentDimension.key}"))
            is FollowerSegmentDimensionModel -> ContextCompat.getColor(context, getResourceColorIdByName(context,"chart_twitter_follower_types_${segmentDimension.key}"))
            is EngagementSegmentDimensionModel -> ContextCompat.getColor(context, getResourceColorIdByName(context,"chart_twitter_engagement_types_${segmentDimension.key}"))
            is GenderSegmentDimensionModel ->{
                // Gender is the only lookup wrapped in try; any exception while resolving its
                // colour falls back to white.
                try {
                    ContextCompat.getColor(context, getResourceColorIdByName(context,key))
                }catch (e:Exception){
                    ContextCompat.getColor(context, R.color.white)
                }
            }
            is SourcesSegmentDimensionModel -> ContextCompat.getColor(context, getResourceColorIdByName(context, key))
            else -> ContextCompat.getColor(context, baseColor)
        }
    }

    /**
     * Builds one row per alert for an influence-score band. The filter is the band's upper bound:
     * 10 gives scores 0..10 and any other value v gives v-9..v, so "20" keeps 11..20. Kept points
     * are grouped by ALERT key in first-seen order. Each row sums its points' truncated values as
     * the mention count. A non-numeric filter throws NumberFormatException.
     */
    private fun provideSegmentDataForInfluencerCompetitive(
            filter: String?,
            chartDatasModel: ChartModel,
            vos: MutableList<DashboardSegmentDataVO>,
            segmentDatas: List<SegmentDimensionModel>?,
    ){
        val filterSelect = filter?.toInt() ?: 0
        val i = if(filterSelect == 10){
            filterSelect - 10
        }else{
            filterSelect - 9
        }
        val chartDatas = chartDatasModel.datas?.filter {
            // A point with no filter-dimension key counts as score 0.
            val parseValueScore =  it.segments?.get(chartDatasModel.segmentFilter ?: ChartSegmentType.UNDEFINED)?.toInt() ?: 0
            // Keeps points with i <= score <= filterSelect, so both band ends are included.
            !(i > parseValueScore || filterSelect < parseValueScore )
        }?.toMutableList() ?: mutableListOf()

        val competitiveAlert = mutableMapOf<String?, MutableList<ChartDataModel>>()

        chartDatas.forEach {
            val alertId = it.segments?.get(ChartSegmentType.ALERT)
            // getOrPut creates each alert's list on first sight, so every group has at least one
            // point.
            val list = competitiveAlert.getOrPut(alertId){ mutableListOf() }
            list.add(it)
        }

        competitiveAlert.entries.forEach {
            val segmentDataItem = DashboardSegmentDataVO(
                    type = chartDatasModel.segmentData ?: ChartSegmentType.UNDEFINED
            )

            val alerts = it.value

            if(alerts.isNotEmpty()){

                // The alert key is read from the group's first point; every point in the group
                // shares its ALERT key.
                val alertKey = alerts[0].segments?.get(chartDatasModel.segmentData ?: ChartSegmentType.UNDEFINED)

                val alertControl = segmentDatas?.firstOrNull { it.key == alertKey }

                segmentDataItem.key = alertControl?.key ?: ""
                segmentDataItem.title = (alertControl?.value ?: "").upperCaseFirstLetter()
                segmentDataItem.initial = segmentDataItem.title.extractTwoFirstLetterFromString()
                segmentDataItem.icon = R.drawable.ic_alert_badge_background

                // The colour is set only when the matched segment is an alert; otherwise the row
                // keeps its default colour.
                if(alertControl is AlertSegmentDimensionModel){
                    segmentDataItem.color = Color.parseColor(alertControl.color ?: "")
                }

                var currentCount = 0
                alerts.forEach { value ->
                    currentCount += value.value?.toInt() ?: 0
                }

                segmentDataItem.subtitle = currentCount.toString() + " mentions"
            }

            vos.add(segmentDataItem)
        }

    }

    /**
     * Returns the first filter-dimension segment whose key equals key, but only for language,
     * date, source and tone segments. Other segment types never match, so the result is null.
     */
    fun getFilterSegmentByKey(moduleId: String, key: String):SegmentDimensionModel?{

        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]

        val filterData = chartDatas?.segments?.get(chartDatas.segmentFilter)

        filterData?.forEach {
            when (it) {
                is LanguagesSegmentDimensionModel, is DateSegmentDimensionModel -> {
                    if(key == it.key){
                        return it
                    }
                }
                is SourcesSegmentDimensionModel -> {
                    if(key == it.key){
                        return it
                    }
                }
                is ToneSegmentDimensionModel -> {
                    if(key == it.key){
                        return it
                    }
                }
            }
        }

        return null
    }

    /**
     * With more than one alert segment, index selects the alert, and an index out of range throws.
     * With exactly one, index is ignored and that alert is returned. Otherwise, or when the chosen
     * segment is not an alert, the result is ("", "").
     */
    fun getAlertIdAndAlertNameByIndex(moduleId: String, index: Int):Pair<String,String>{
        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]

        val alertData = chartDatas?.segments?.get(ChartSegmentType.ALERT)
        val multAlerts = alertData?.size ?: 0

        if(multAlerts > 1){
            val alert = alertData?.get(index)

            if(alert is AlertSegmentDimensionModel) {
                return Pair(alert.key ?: "",alert.value ?: "")
            }
        } else if (alertData?.isNotEmpty() == true){
            val alert = alertData[0]
            if(alert is AlertSegmentDimensionModel) {
                return Pair(alert.key ?: "",alert.value ?: "")
            }
        }
        return Pair("", "")
    }

    /**
     * Lists the name of every point whose segment is an influencer, in data order. Duplicates are
     * kept and missing names become "".
     */
    fun provideInfluencerScreenName(moduleId: String): List<String>{
        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]

        val influencerList = mutableListOf<String>()


        chartDatas?.datas?.forEach {

            val segmentData = it.segments?.get(chartDatas.segmentData)
            val segment = chartDatas.segments?.get(chartDatas.segmentData)?.firstOrNull { it.key == segmentData }

            if(segment is InfluencerSegmentDimensionModel){
                influencerList.add(segment.influencer?.name ?: "")
            }
        }


        return influencerList
    }

    /**
     * Returns the score of the first influencer point whose realname equals screenName, or 0 when
     * none matches or the score is null; it compares realname, not name.
     */
    fun getInfluencerScoreChartByScreenName(moduleId: String, screenName: String): Int {
        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]

        chartDatas?.datas?.forEach {
            val segmentData = it.segments?.get(chartDatas.segmentData)
            val segment = chartDatas.segments?.get(chartDatas.segmentData)?.firstOrNull { it.key == segmentData }

            if(segment is InfluencerSegmentDimensionModel){
                if(segment.influencer?.realname == screenName){
                    return segment.influencer?.score ?: 0
                }
            }
        }

        return 0
    }

    /**
     * Builds one influencer card per influencer point, in data order. The score tooltip reads
     * "score/100". With a context, only the score digits get a larger size, the medium font and
     * the primary text colour. For a score of 87 the spans cover characters 0 to 2 of "87/100".
     * The title and subtitle depend on the influencer's kind.
     */
    fun provideInfluencersVO(context: Context?,moduleId: String): List<InfluencerVO> {
        val mChartsDatas = StatsStorage.getInstance().mChartsDatas
        val chartDatas = mChartsDatas[moduleId]

        val influencerVOList = mutableListOf<InfluencerVO>()

        chartDatas?.datas?.forEach {
            val segmentData = it.segments?.get(chartDatas.segmentData)
            val segment = chartDatas.segments?.get(chartDatas.segmentData)?.firstOrNull { it.key == segmentData }

            if(segment is InfluencerSegmentDimensionModel){
                val vo = InfluencerVO()

                vo.avatar = segment.influencer?.picture ?: "http://"
                vo.subtitle = "@${segment.influencer?.realname}"
                vo.score = segment.influencer?.score ?: 0

                val scoreTooltip = "${vo.score}/100"

                val atributedTooltip = SpannableStringBuilder(scoreTooltip)

                context?.let {
                    val dimensionDimensionPixelSize = it.resources.getDimensionPixelSize(R.dimen.influencer_score_text_size)
                    atributedTooltip.setSpan(AbsoluteSizeSpan(dimensionDimensionPixelSize), 0, vo.score.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val fontRegularBoldCustom = Typeface.createFromAsset(it.assets, it.getString(R.string.roboto_medium))
                    atributedTooltip.setSpan(CustomTypefaceSpan("", fontRegularBoldCustom), 0, vo.score.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val color = ContextCompat.getColor(it, R.color.primaryText)
                    atributedTooltip.setSpan(ForegroundColorSpan(color), 0, vo.score.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                vo.scoreText = atributedTooltip

                if(segment.influencer?.kind == "twitter"){

                    var twitterProfileData: TwitterProfileModel? = null
                    // For Twitter influencers, the title is the display name of the first stored
                    // profile whose screen_name equals the influencer's name, or "" if none
                    // matches.
                    val listOfTwitterProfileData = StatsStorage.getInstance().getInfluencers(moduleId)
                    // The labelled run block lets return@breaking stop forEach at the first match.
                    run breaking@{
                        listOfTwitterProfileData.forEach{
                            // Every stored influencer is cast to TwitterProfileModel; an item of
                            // another type throws ClassCastException.
                            val data = it as TwitterProfileModel
                            if(segment.influencer?.name == data.screen_name){
                                twitterProfileData = data
                                return@breaking
                            }
                        }
                    }
                    vo.title = twitterProfileData?.name ?: ""
                }else if (segment.influencer?.kind == "instagram"){

                    vo.title = segment.influencer?.name ?: ""

                    val postURL = Uri.parse(segment.influencer?.url ?: "")
                    // The subtitle is the last path segment of the profile URL: a path /a/b gives
                    // "@b".
                    vo.subtitle = "@${postURL.lastPathSegment}"
                }else{
                    // Other kinds show the raw name and URL.
                    vo.title = segment.influencer?.name ?: ""
                    vo.subtitle = segment.influencer?.url ?: ""
                }

                influencerVOList.add(vo)
            }
        }

        return influencerVOList
    }
}
