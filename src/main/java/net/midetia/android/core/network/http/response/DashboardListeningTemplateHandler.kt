package net.midetia.android.core.network.http.response

import java.util.Date
import java.util.Locale
import net.midetia.android.ChartSegmentType
import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.db.dao.DataDAO
import net.midetia.android.core.db.models.AlertSegmentDimensionModel
import net.midetia.android.core.db.models.ChartDataModel
import net.midetia.android.core.db.models.ChartModel
import net.midetia.android.core.db.models.DateSegmentDimensionModel
import net.midetia.android.core.db.models.LanguagesSegmentDimensionModel
import net.midetia.android.core.db.models.NumberDimensionModel
import net.midetia.android.core.db.models.SourcesSegmentDimensionModel
import net.midetia.android.core.db.models.StatsAnalysisModel
import net.midetia.android.core.db.models.StatsDataModels
import net.midetia.android.core.db.models.ToneSegmentDimensionModel
import net.midetia.android.core.manager.stats.StatsStorage
import net.midetia.android.core.utils.formatDate

/**
 * Turns the per-alert stats payload into chart models and stores them in StatsStorage under fixed
 * chart keys "0" to "5". Key "3" is filled by DashboardListeningTemplateTagsHandler.
 */
class DashboardListeningTemplateHandler: ResponseHandler<StatsDataModels, StatsDataModels>() {

    /** ---------------------------------------------------------------------------------------------
    @method : execute
    -----------------------------------------------------------------------------------------------
    Execute
     */
    override fun execute(model : StatsDataModels?): StatsDataModels {
        // Open DB
        val dao = AlertDAO()
        // A null model or an empty stats map stores nothing and returns an empty StatsDataModels.
        // Each alert writes to the same chart keys, so with several alerts only the last one
        // iterated stays in storage.
        for ((alertId, alertValue) in model?.stats ?: mapOf()) {
            // 0 : Volume over time
            val volumeOvertime = this@DashboardListeningTemplateHandler.formatDataVolumeOvertime(dao, alertId, alertValue)
            volumeOvertime.is2D = true
            StatsStorage.getInstance().mChartsDatas["0"] = volumeOvertime
            // 1 : Same data as 0
            val toneDataPerDay = this@DashboardListeningTemplateHandler.formatDataVolumeOvertime(dao, alertId, alertValue)
            // This is built again rather than reusing volumeOvertime, so charts "0" and "1" are
            // separate ChartModel instances and changing one does not touch the other.
            toneDataPerDay.is2D = true
            StatsStorage.getInstance().mChartsDatas["1"] = toneDataPerDay
            // 2 : Sources mix
            val sources = this@DashboardListeningTemplateHandler.formatDataSources(dao, alertId, alertValue)
            sources.is2D = true
            StatsStorage.getInstance().mChartsDatas["2"] = sources
            // 3 : Top tags
            // DONE IN THE OTHER HANDLER !
            // 4 : Top languages
            val topLanguagesPerDay = this@DashboardListeningTemplateHandler.formatDataLanguages(dao, alertId, alertValue)
            topLanguagesPerDay.is2D = true
            StatsStorage.getInstance().mChartsDatas["4"] = topLanguagesPerDay
            // 5 : Sentiment split
            val toneDataAll = this@DashboardListeningTemplateHandler.formatDataSentiment(dao, alertId, alertValue)
            toneDataAll.is2D = true
            StatsStorage.getInstance().mChartsDatas["5"] = toneDataAll
        }
        // Return
        return model ?: StatsDataModels()
    }

    /** -----------------------------------------------------------------------------------------------
     @method : initializeSegmentAlert
     -----------------------------------------------------------------------------------------------
     Initialize the chart create and return the chart data model empty with the Alert information.
     @Params :
     - alertId : Alert id of the data
     @Return :
     - Chart model.
    */
    private fun initializeSegmentAlert(alertId : String, alertDAO : AlertDAO) : ChartModel {
        // Create chart data model
        val chartModel = ChartModel()
        // Create the segments map
        chartModel.segments = LinkedHashMap()
        // Create the data array
        chartModel.datas = ArrayList()
        // Create segment alert
        if (chartModel.segments?.get(ChartSegmentType.ALERT) == null) {
            // The map was just created, so this branch always runs and the ALERT segment always
            // holds exactly one entry.
            chartModel.segments?.put(ChartSegmentType.ALERT, ArrayList())
        }
        // Collect alert information
        val alert = alertDAO.getAlertById(alertId)
        // Fill the segment and the data model
        chartModel.segments?.get(ChartSegmentType.ALERT)?.add(AlertSegmentDimensionModel(alert?.id ?: "", alert?.name ?: "", alertDAO.getAlertColorByAlertId(alert?.id ?: "")))
        return chartModel
    }

    /** -----------------------------------------------------------------------------------------------
     @method : formatDataVolumeOvertime
     -----------------------------------------------------------------------------------------------
     Construct a chart model to showing Volume over time chart.
     @Params :
     - alertId : Alert id of the data
     - alertValue : Alert model with data
     @Return :
     - Chart model constructed.
     */
    private fun formatDataVolumeOvertime(alertDAO : AlertDAO, alertId : String, alertValue : StatsAnalysisModel) : ChartModel {
        // Initialize the chart data model with alert information
        val chartModel = this@DashboardListeningTemplateHandler.initializeSegmentAlert(alertId, alertDAO)
        // Collect all data
        val dailyVolume = alertValue.mentions_per_interval
        // Create segment date
        if (chartModel.segments?.get(ChartSegmentType.DATE) == null) {
            chartModel.segments?.put(ChartSegmentType.DATE, ArrayList())
        }
        // Fill the segment and the data model
        for (keySetLocation in dailyVolume?.data?.keys ?: listOf()) {
            // Volume
            val volume = dailyVolume?.data?.get(keySetLocation)?.toInt() ?: 0
            // Date
            val date = formatDate("yyyy-MM-dd", keySetLocation, Locale.ENGLISH) ?: Date()
            // A key that formatDate cannot parse falls back to the current time. The parsed day is
            // rewritten with time, milliseconds and zone offset, and the same string fills both
            // label fields of the segment.
            val formattedDate = formatDate("yyyy-MM-dd\'T\'HH:mm:ss.SSSZ", date)
            // Fill model
            chartModel.segments?.get(ChartSegmentType.DATE)?.add(DateSegmentDimensionModel(keySetLocation, null, formattedDate, formattedDate))
            // The DATE segment id and this data point's DATE value are both the raw key, which is
            // what ties each point to its segment.
            chartModel.datas?.add(ChartDataModel(
                volume.toFloat(),
                mutableMapOf(Pair(ChartSegmentType.ALERT, alertId), Pair(ChartSegmentType.DATE, keySetLocation)),
                this@DashboardListeningTemplateHandler.calculatePercent(dailyVolume?.total ?: 0, volume)
            ))
        }
        // Fill number dimension
        chartModel.numberDimension = NumberDimensionModel()
        // Min and max come from the payload here; the other charts of this handler set them to 0.
        chartModel.numberDimension?.total = dailyVolume?.total?.toLong() ?: 0L
        chartModel.numberDimension?.min = dailyVolume?.min?.toLong() ?: 0L
        chartModel.numberDimension?.max = dailyVolume?.max?.toLong() ?: 0L
        // Specify the dimension of the segment data
        chartModel.segmentData = ChartSegmentType.DATE
        return chartModel
    }

    /** -----------------------------------------------------------------------------------------------
     @method : formatDataSources
     -----------------------------------------------------------------------------------------------
     Construct a chart model to showing Sources mix.
     @Params :
     - alertId : Alert id of the data
     - alertValue : Alert model with data
     @Return :
     - Chart model constructed.
     */
    private fun formatDataSources(alertDAO : AlertDAO, alertId : String, alertValue : StatsAnalysisModel) : ChartModel {
        // Initialize the chart data model with alert information
        val chartModel = this@DashboardListeningTemplateHandler.initializeSegmentAlert(alertId, alertDAO)
        // Collect all data
        val sourcesMix = alertValue.sources_total
        // Create segment source
        if (chartModel.segments?.get(ChartSegmentType.SOURCES) == null) {
            chartModel.segments?.put(ChartSegmentType.SOURCES, ArrayList())
        }
        // Fill the segment and the data model
        val sourcesData = sourcesMix?.data
        // Without source data the chart keeps only the alert segment and an empty data list, but
        // the total below is still filled.
        if (sourcesData != null) {
            // Used to skip unknown sources
            val datasDao = DataDAO()
            for (keySetLocation in sourcesData.keys) {
                // Volume
                val volume = sourcesData[keySetLocation]?.toInt() ?: 0
                // Label
                val sourcesLabel = datasDao.getSourceNameByKey(keySetLocation)
                // Fill model
                if (sourcesLabel.isNotEmpty()) {
                    // Sources whose name lookup returns empty get neither a segment nor a data
                    // point. Their volume still counts in sourcesMix.total, so the shown
                    // percentages can add up to less than 100.
                    chartModel.segments?.get(ChartSegmentType.SOURCES)?.add(SourcesSegmentDimensionModel(keySetLocation, keySetLocation))
                    chartModel.datas?.add(ChartDataModel(
                        volume.toFloat(),
                        mutableMapOf(Pair(ChartSegmentType.ALERT, alertId), Pair(ChartSegmentType.SOURCES, keySetLocation)),
                        this@DashboardListeningTemplateHandler.calculatePercent(sourcesMix.total, volume)
                    ))
                }
            }
        }
        // Fill number dimension
        chartModel.numberDimension = NumberDimensionModel()
        chartModel.numberDimension?.total = sourcesMix?.total?.toLong() ?: 0L
        chartModel.numberDimension?.min = 0L
        chartModel.numberDimension?.max = 0L
        // Specify the dimension of the segment data
        chartModel.segmentData = ChartSegmentType.SOURCES
        return chartModel
    }

    /** -----------------------------------------------------------------------------------------------
     @method : formatDataLanguages
     -----------------------------------------------------------------------------------------------
     Construct a chart model to showing languages.
     @Params :
     - alertId : Alert id of the data
     - alertValue : Alert model with data
     @Return :
     - Chart model constructed.
     */
    private fun formatDataLanguages(alertDAO : AlertDAO, alertId : String, alertValue : StatsAnalysisModel) : ChartModel {
        // Initialize the chart data model with alert information
        val chartModel = this@DashboardListeningTemplateHandler.initializeSegmentAlert(alertId, alertDAO)
        // Collect all data
        val languages = alertValue.languages_total
        // Create segment language
        if (chartModel.segments?.get(ChartSegmentType.LANGUAGE) == null) {
            chartModel.segments?.put(ChartSegmentType.LANGUAGE, ArrayList())
        }
        // Fill the segment and the data model
        for (keySetLocation in languages?.data?.keys ?: listOf()) {
            // Volume
            val volume = languages?.data?.get(keySetLocation)?.toInt() ?: 0
            // Fill model
            chartModel.segments?.get(ChartSegmentType.LANGUAGE)?.add(LanguagesSegmentDimensionModel(keySetLocation, keySetLocation))
            chartModel.datas?.add(ChartDataModel(
                volume.toFloat(),
                mutableMapOf(Pair(ChartSegmentType.ALERT, alertId), Pair(ChartSegmentType.LANGUAGE, keySetLocation)),
                this@DashboardListeningTemplateHandler.calculatePercent(languages?.total ?: 0, volume)
            ))
        }
        // Fill number dimension
        chartModel.numberDimension = NumberDimensionModel()
        chartModel.numberDimension?.total = languages?.total?.toLong() ?: 0L
        chartModel.numberDimension?.min = 0L
        chartModel.numberDimension?.max = 0L
        // Specify the dimension of the segment data
        chartModel.segmentData = ChartSegmentType.LANGUAGE
        return chartModel
    }

    /** -----------------------------------------------------------------------------------------------
     @method : formatDataSentiment
     -----------------------------------------------------------------------------------------------
     Construct a chart model to showing tone.
     @Params :
     - alertId : Alert id of the data
     - alertValue : Alert model with data
     @Return :
     - Chart model constructed.
     */
    private fun formatDataSentiment(alertDAO : AlertDAO, alertId : String, alertValue : StatsAnalysisModel) : ChartModel {
        // Initialize the chart data model with alert information
        val chartModel = this@DashboardListeningTemplateHandler.initializeSegmentAlert(alertId, alertDAO)
        // Collect all data
        val tones = alertValue.tones_per_interval
        // Create segment tone
        if (chartModel.segments?.get(ChartSegmentType.TONE) == null) {
            chartModel.segments?.put(ChartSegmentType.TONE, ArrayList())
        }
        // Counters
        var positiveTonesCounter = 0
        var neutralTonesCounter = 0
        var negativeTonesCounter = 0
        // The counters add up the positive, neutral and negative counts across every interval. For
        // example, two days of 3/1/2 and 1/0/4 give 4 positive, 1 neutral and 6 negative.
        if (tones?.data != null) {
            // Fill the segment and the data model
            for (keySetLocation in tones.data?.keys ?: listOf()) {
                // Add to counters
                positiveTonesCounter += tones.data?.get(keySetLocation)?.positive ?: 0
                neutralTonesCounter += tones.data?.get(keySetLocation)?.neutral ?: 0
                negativeTonesCounter += tones.data?.get(keySetLocation)?.negative ?: 0
            }
            // Segments
            chartModel.segments?.get(ChartSegmentType.TONE)?.add(ToneSegmentDimensionModel("-1", null, -1))
            // Segment ids "-1", "0" and "1" must match the TONE values of the three data points
            // below, which are added in the order negative, neutral, positive.
            chartModel.segments?.get(ChartSegmentType.TONE)?.add(ToneSegmentDimensionModel("0", null, 0))
            chartModel.segments?.get(ChartSegmentType.TONE)?.add(ToneSegmentDimensionModel("1", null, 1))
            // Datas
            chartModel.datas?.add(ChartDataModel(
                    negativeTonesCounter.toFloat(),
                    mutableMapOf(Pair(ChartSegmentType.ALERT, alertId), Pair(ChartSegmentType.TONE, "-1")),
                    this@DashboardListeningTemplateHandler.calculatePercent(tones.total, negativeTonesCounter)
            ))
            // Percentages are taken against tones.total, not against the sum of the three
            // counters.
            chartModel.datas?.add(ChartDataModel(
                    neutralTonesCounter.toFloat(),
                    mutableMapOf(Pair(ChartSegmentType.ALERT, alertId), Pair(ChartSegmentType.TONE, "0")),
                    this@DashboardListeningTemplateHandler.calculatePercent(tones.total, neutralTonesCounter)
            ))
            chartModel.datas?.add(ChartDataModel(
                    positiveTonesCounter.toFloat(),
                    mutableMapOf(Pair(ChartSegmentType.ALERT, alertId), Pair(ChartSegmentType.TONE, "1")),
                    this@DashboardListeningTemplateHandler.calculatePercent(tones.total, positiveTonesCounter)
            ))
        }
        // Fill number dimension
        chartModel.numberDimension = NumberDimensionModel()
        // When tones.data is null, no tone segments or points are added, yet the total is still
        // copied from the payload.
        chartModel.numberDimension?.total = tones?.total?.toLong() ?: 0L
        chartModel.numberDimension?.min = 0L
        chartModel.numberDimension?.max = 0L
        // Specify the dimension of the segment data
        chartModel.segmentData = ChartSegmentType.TONE
        return chartModel
    }

    /** -----------------------------------------------------------------------------------------------
     @method : calculatePercent
     -----------------------------------------------------------------------------------------------
     Calculate the percent for the domain of the total.
     @Params :
     - total : total.
     - value : value of the current.
     */
    private fun calculatePercent(total : Int, value : Int) : Int {
        // A zero total returns 0 instead of dividing by zero; a zero value skips the arithmetic.
        if (total == 0 || value == 0) return 0
        // Integer division truncates: a value of 1 out of a total of 3 gives 33, so the
        // percentages of one chart can sum to less than 100.
        return (value * 100) / total
    }
}
