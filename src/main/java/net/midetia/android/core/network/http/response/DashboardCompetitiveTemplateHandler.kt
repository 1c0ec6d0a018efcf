/*
 * Turns per-alert statistics into six comparison charts and stores them in the shared StatsStorage
 * chart map under the keys "0" to "5". execute walks the same stats map once per chart: share of
 * voice, share of voice over time, languages, reach, sources and sentiment. Each builder creates a
 * fresh ChartModel, sums a grand total across all alerts, then adds one ALERT segment per alert
 * (named and coloured through AlertDAO) and data points tagged with the alert key and, for all but
 * the first chart, a second dimension. Percentages are computed against the grand total across
 * every alert, so they compare alerts with one another rather than within one alert.
 */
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
import net.midetia.android.core.db.models.StatsDataModels
import net.midetia.android.core.db.models.ToneSegmentDimensionModel
import net.midetia.android.core.db.models.ValuesModel
import net.midetia.android.core.manager.stats.StatsStorage
import net.midetia.android.core.utils.formatDate

/**
 * Takes the parsed StatsDataModels as input; the charts it builds are written to StatsStorage as a
 * side effect rather than carried in the returned object.
 */
class DashboardCompetitiveTemplateHandler : ResponseHandler<StatsDataModels, StatsDataModels>() {

    /**
     * With a null argument or a null stats map nothing is built, and the charts already in
     * StatsStorage stay as they were; otherwise all six slots are replaced. The return value is
     * always a newly constructed StatsDataModels, not the argument.
     */
    override fun execute(statsDataModels: StatsDataModels?): StatsDataModels {

        statsDataModels?.stats?.let {
            // One AlertDAO is shared by all six builders to look up alert names and colours for
            // every alert key.
            val alertDAO = AlertDAO()

            // SHARE OF VOICE
            formatDataShareOfVoice(statsDataModels, alertDAO)

            // SHARE OF VOICE OVER TIME
            formatDataShareOfVoiceOvertime(statsDataModels, alertDAO)

            // LANGUAGES
            formatDataLanguages(statsDataModels, alertDAO)

            // REACH
            formatDataReach(statsDataModels, alertDAO)

            // SOURCES
            formatDataSources(statsDataModels, alertDAO)

            // SENTIMENT
            formatDataForSentiment(statsDataModels, alertDAO)

        }
        return StatsDataModels()

    }

    /**
     * Integer share of value in total, truncated toward zero: total 3 and value 1 give 33, total 8
     * and value 3 give 37. A zero total or zero value yields 0 without dividing.
     */
    private fun calculatePercent(total: Long, value: Long): Long {
        if (total == 0L || value == 0L) return 0
        return (value * 100L) / total
    }

    /**
     * Builds the one-dimensional share-of-voice chart: one point per alert holding that alert's
     * mentions total and its percentage of all alerts' mentions. For example, totals 30 and 10
     * give a grand total of 40 and percents 75 and 25.
     */
    private fun formatDataShareOfVoice(statsDataModels: StatsDataModels, alertDAO: AlertDAO) {

        val chart = ChartModel()

        // segments maps each dimension type to its list of segment descriptors and datas holds the
        // points; both start empty on every build.
        chart.segments = mutableMapOf()
        chart.datas = mutableListOf()

        // First pass: grand total of mentions over every alert that has mentions_per_interval;
        // alerts without it add nothing.
        var total = 0L
        statsDataModels.stats!!.forEach { (_, statsAnalysisModel) ->
            statsAnalysisModel.mentions_per_interval?.let {
                total += it.total.toLong()
            }
        }

        // Second pass. The ALERT segment list is created on the first alert, so an empty stats map
        // leaves the chart with no segments at all. Every alert gets a segment even without
        // mentions data, but only alerts with data get a point.
        statsDataModels.stats!!.forEach { (key, statsAnalysisModel) ->

            if (chart.segments?.get(ChartSegmentType.ALERT) == null) {
                chart.segments?.put(ChartSegmentType.ALERT, mutableListOf())
            }

            // An unknown key gives a null alert, and the segment then carries empty id and name
            // strings and whatever colour getAlertColorByAlertId returns for an empty id.
            val alertModel = alertDAO.getAlertById(key)

            chart.segments?.get(ChartSegmentType.ALERT)?.add(
                AlertSegmentDimensionModel(alertModel?.id.orEmpty(),
                    alertModel?.name.orEmpty(),
                    alertDAO.getAlertColorByAlertId(alertModel?.id.orEmpty()))
            )

            statsAnalysisModel.mentions_per_interval?.let {

                // The point is tagged with the stats map key, not with the looked-up alert id.
                chart.datas?.add(
                    ChartDataModel(
                        it.total.toFloat(), mutableMapOf(
                            Pair(ChartSegmentType.ALERT, key)
                        ), calculatePercent(total, it.total.toLong()).toInt()
                    )
                )

            }
        }

        // Only total is filled from the data; min and max are set to 0.
        chart.numberDimension = NumberDimensionModel()

        chart.numberDimension?.total = total
        chart.numberDimension?.min = 0
        chart.numberDimension?.max = 0


        // is1D marks this as the only one-dimensional chart; the other five set is3D together with
        // a segmentFilter instead.
        chart.is1D = true
        chart.segmentData = ChartSegmentType.ALERT

        // Slot "0" of the shared chart map; any chart stored there by an earlier response is
        // replaced.
        StatsStorage.getInstance().mChartsDatas["0"] = chart

    }

    /**
     * Builds the share-of-voice-over-time chart: one point per alert per interval date, tagged
     * with the alert key and the date string. Percentages use the mentions total of all alerts, so
     * a single day's share is usually small, e.g. 5 mentions against a total of 200 gives 2.
     */
    private fun formatDataShareOfVoiceOvertime(
        statsDataModels: StatsDataModels, alertDAO: AlertDAO
    ) {

        val chart = ChartModel()

        chart.segments = mutableMapOf()
        chart.datas = mutableListOf()

        var total = 0L
        statsDataModels.stats!!.forEach { (_, statsAnalysisModel) ->
            statsAnalysisModel.mentions_per_interval?.let {
                total += it.total.toLong()
            }
        }

        statsDataModels.stats!!.forEach { (key, statsAnalysisModel) ->

            if (chart.segments?.get(ChartSegmentType.ALERT) == null) {
                chart.segments?.put(ChartSegmentType.ALERT, mutableListOf())
            }

            val alertModel = alertDAO.getAlertById(key)

            chart.segments?.get(ChartSegmentType.ALERT)?.add(
                AlertSegmentDimensionModel(alertModel?.id.orEmpty(),
                    alertModel?.name.orEmpty(),
                    alertDAO.getAlertColorByAlertId(alertModel?.id.orEmpty()))
            )

            // Alerts without mentions_per_interval keep their ALERT segment but add no date
            // segments or points.
            statsAnalysisModel.mentions_per_interval?.let {

                // The DATE segment list is created only once some alert has mentions data, and is
                // shared by all alerts.
                if (chart.segments?.get(ChartSegmentType.DATE) == null) {
                    chart.segments?.put(ChartSegmentType.DATE, mutableListOf())
                }

                it.data?.forEach { (keyDate, value) ->
                    with(keyDate) {
                        val valueInt = value.toInt()

                        // The date key is parsed as a day; if formatDate gives null, the current
                        // time is used, so an unparsable key still produces a segment.
                        val time = formatDate("yyyy-MM-dd", this, Locale.ENGLISH) ?: Date()
                        // The parsed day is rendered with the full timestamp pattern and passed as
                        // both the third and fourth segment arguments.
                        val date = formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", time)

                        // Date segments are deduplicated by the raw key string, so two alerts
                        // reporting the same day share one segment while each still adds its own
                        // data point below.
                        if (chart.segments?.get(ChartSegmentType.DATE)
                                .orEmpty()
                                .find { it.key == this } == null
                        ) {

                            chart.segments?.get(ChartSegmentType.DATE)?.add(
                                DateSegmentDimensionModel(
                                    this, null, date, date
                                )
                            )
                        }

                        // The point's percent is against the grand total of all alerts and dates,
                        // not of this alert alone.
                        chart.datas?.add(
                            ChartDataModel(
                                valueInt.toFloat(), mutableMapOf(
                                    Pair(ChartSegmentType.ALERT, key), Pair(
                                        ChartSegmentType.DATE, this
                                    )
                                ), calculatePercent(total, valueInt.toLong()).toInt()
                            )
                        )

                    }
                }

            }
        }

        chart.numberDimension = NumberDimensionModel()

        chart.numberDimension?.total = total
        chart.numberDimension?.min = 0
        chart.numberDimension?.max = 0


        // ALERT is the data dimension and DATE the filter dimension.
        chart.segmentData = ChartSegmentType.ALERT
        chart.segmentFilter = ChartSegmentType.DATE
        chart.is3D = true

        StatsStorage.getInstance().mChartsDatas["1"] = chart

    }

    /**
     * Builds the languages chart in three passes: total, segments, then points. Points are emitted
     * only after the full language list is known, so every alert with language data gets a point
     * for every language, with 0 where it has none.
     */
    private fun formatDataLanguages(statsDataModels: StatsDataModels, alertDAO: AlertDAO) {

        val chart = ChartModel()

        chart.segments = mutableMapOf()
        chart.datas = mutableListOf()

        // The total comes from each alert's languages_total.total, not from summing its
        // per-language entries.
        var total = 0L
        statsDataModels.stats!!.forEach { (_, statsAnalysisModel) ->
            statsAnalysisModel.languages_total?.let {
                total += it.total.toLong()
            }
        }

        statsDataModels.stats!!.forEach { (key, statsAnalysisModel) ->

            if (chart.segments?.get(ChartSegmentType.ALERT) == null) {
                chart.segments?.put(ChartSegmentType.ALERT, mutableListOf())
            }

            val alertModel = alertDAO.getAlertById(key)

            chart.segments?.get(ChartSegmentType.ALERT)?.add(
                AlertSegmentDimensionModel(alertModel?.id.orEmpty(),
                    alertModel?.name.orEmpty(),
                    alertDAO.getAlertColorByAlertId(alertModel?.id.orEmpty()))
            )


            // Collects the union of language keys over all alerts; the key is used both as the
            // segment key and as its label.
            statsAnalysisModel.languages_total?.let {

                if (chart.segments?.get(ChartSegmentType.LANGUAGE) == null) {
                    chart.segments?.put(ChartSegmentType.LANGUAGE, mutableListOf())
                }

                it.data?.forEach { (keySource, _) ->
                    if (chart.segments?.get(ChartSegmentType.LANGUAGE)
                            .orEmpty()
                            .find { it.key == keySource } == null
                    ) {

                        chart.segments?.get(ChartSegmentType.LANGUAGE)?.add(
                            LanguagesSegmentDimensionModel(keySource, keySource)
                        )

                    }
                }

            }

        }

        // Third pass, example: alert A with {en: 5, fr: 2} and alert B with {en: 3, de: 1} give
        // segments en, fr, de and points A/en 5, A/fr 2, A/de 0, B/en 3, B/fr 0, B/de 1. Alerts
        // without languages_total get no points.
        statsDataModels.stats!!.forEach { (key, statsAnalysisModel) ->


            statsAnalysisModel.languages_total?.let { languagesModel ->

                chart.segments?.get(ChartSegmentType.LANGUAGE)?.forEach { model ->

                    val value = if (languagesModel.data == null || model.key == null) 0
                    else languagesModel.data!![model.key] ?: 0

                    // A null segment key is tagged as an empty string in the point's LANGUAGE
                    // coordinate.
                    chart.datas?.add(
                        ChartDataModel(
                            value.toFloat(), mutableMapOf(
                                Pair(ChartSegmentType.ALERT, key), Pair(
                                    ChartSegmentType.LANGUAGE, model.key ?: ""
                                )
                            ), calculatePercent(total, value.toLong()).toInt()
                        )
                    )

                }

            }
        }

        chart.numberDimension = NumberDimensionModel()

        chart.numberDimension?.total = total
        chart.numberDimension?.min = 0
        chart.numberDimension?.max = 0

        chart.segmentData = ChartSegmentType.ALERT
        chart.segmentFilter = ChartSegmentType.LANGUAGE
        chart.is3D = true

        // Slot "2", filtered by LANGUAGE.
        StatsStorage.getInstance().mChartsDatas["2"] = chart

    }

    /**
     * Builds the reach chart: for each alert and each date of its cumulative reach, the point
     * value is the cumulative sum for that date plus the domain reach sum for the same date key
     * when present. With cumulative 40 and domain 10 on one day the point is 50.
     */
    private fun formatDataReach(statsDataModels: StatsDataModels, alertDAO: AlertDAO) {

        val chart = ChartModel()

        chart.segments = mutableMapOf()
        chart.datas = mutableListOf()

        var total = 0L

        // The total uses the same per-date formula as the points below, so all alerts' points
        // together add up to it. Dates present only in domain_reach_per_interval are never
        // counted, since iteration follows the cumulative dates.
        statsDataModels.stats!!.forEach { (_, statsAnalysisModel) ->

            statsAnalysisModel.cumulative_reach_per_interval?.data?.forEach { (keyDate, value) ->
                var reach: Long = 0
                reach += value.sum
                statsAnalysisModel.domain_reach_per_interval?.data?.get(keyDate)?.let { v ->
                    reach += v.sum
                }
                total += reach
            }

        }

        statsDataModels.stats!!.forEach { (key, statsAnalysisModel) ->

            if (chart.segments?.get(ChartSegmentType.ALERT) == null) {
                chart.segments?.put(ChartSegmentType.ALERT, mutableListOf())
            }

            val alertModel = alertDAO.getAlertById(key)

            chart.segments?.get(ChartSegmentType.ALERT)?.add(
                AlertSegmentDimensionModel(alertModel?.id.orEmpty(),
                    alertModel?.name.orEmpty(),
                    alertDAO.getAlertColorByAlertId(alertModel?.id.orEmpty()))
            )


            // The DATE segment list is created as soon as one alert has a cumulative data map,
            // even an empty one.
            statsAnalysisModel.cumulative_reach_per_interval?.data?.let { reachData ->

                if (chart.segments?.get(ChartSegmentType.DATE) == null) {
                    chart.segments?.put(ChartSegmentType.DATE, mutableListOf())
                }

                reachData.forEach { (keyDate: String, value: ValuesModel) ->

                    var reach: Long = 0
                    reach += value.sum
                    // Recomputed exactly as in the total pass, so each point matches its share of
                    // the grand total.
                    statsAnalysisModel.domain_reach_per_interval?.data?.get(keyDate)?.let { v ->
                        reach += v.sum
                    }

                    with(keyDate) {

                        val time = formatDate("yyyy-MM-dd", this, Locale.ENGLISH) ?: Date()
                        val date = formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", time)

                        if (chart.segments?.get(ChartSegmentType.DATE).orEmpty()
                                .find { it.key == this } == null
                        ) {

                            chart.segments?.get(ChartSegmentType.DATE)?.add(
                                DateSegmentDimensionModel(
                                    this, null, date, date
                                )
                            )
                        }

                        // Percent is this date's reach over the reach of every alert and date,
                        // truncated by calculatePercent.
                        chart.datas?.add(
                            ChartDataModel(
                                reach.toFloat(), mutableMapOf(
                                    Pair(ChartSegmentType.ALERT, key), Pair(
                                        ChartSegmentType.DATE, this
                                    )
                                ), calculatePercent(total, reach).toInt()
                            )
                        )

                    }

                }
            }
        }

        chart.numberDimension = NumberDimensionModel()

        chart.numberDimension?.total = total
        chart.numberDimension?.min = 0
        chart.numberDimension?.max = 0

        chart.segmentData = ChartSegmentType.ALERT
        chart.segmentFilter = ChartSegmentType.DATE
        chart.is3D = true

        // Slot "3", using the same ALERT and DATE layout as slot "1".
        StatsStorage.getInstance().mChartsDatas["3"] = chart

    }

    /**
     * Builds the sources chart with the same total, segment and point passes as the languages
     * chart, but a source key becomes a segment only when DataDAO has a non-empty name for it.
     */
    private fun formatDataSources(statsDataModels: StatsDataModels, alertDAO: AlertDAO) {

        val chart = ChartModel()

        chart.segments = mutableMapOf()
        chart.datas = mutableListOf()

        // The total sums sources_total.total, so it still includes counts of sources dropped below
        // for lacking a name; those get no points, and the shown percentages can add up to well
        // under 100.
        var total = 0L
        statsDataModels.stats!!.forEach { (_, statsAnalysisModel) ->
            statsAnalysisModel.sources_total?.let {
                total += it.total.toLong()
            }
        }
        statsDataModels.stats!!.forEach { (key, statsAnalysisModel) ->

            if (chart.segments?.get(ChartSegmentType.ALERT) == null) {
                chart.segments?.put(ChartSegmentType.ALERT, mutableListOf())
            }

            val alertModel = alertDAO.getAlertById(key)

            chart.segments?.get(ChartSegmentType.ALERT)?.add(
                AlertSegmentDimensionModel(alertModel?.id.orEmpty(),
                    alertModel?.name.orEmpty(),
                    alertDAO.getAlertColorByAlertId(alertModel?.id.orEmpty()))
            )

            statsAnalysisModel.sources_total?.let {

                if (chart.segments?.get(ChartSegmentType.SOURCES) == null) {
                    chart.segments?.put(ChartSegmentType.SOURCES, mutableListOf())
                }

                // A DataDAO is created only for alerts that have sources data and is then queried
                // once per source key.
                it.data?.let { sourcesData ->

                    val dataDAO = DataDAO()

                    sourcesData.forEach { (keySource, _) ->

                        val sourceName = dataDAO.getSourceNameByKey(keySource)

                        if (sourceName.isNotEmpty()) {

                            // The segment stores the source key for both constructor arguments,
                            // not the looked-up name.
                            if (chart.segments?.get(ChartSegmentType.SOURCES)
                                    .orEmpty()
                                    .find { it.key == keySource } == null
                            ) {

                                chart.segments?.get(ChartSegmentType.SOURCES)?.add(
                                    SourcesSegmentDimensionModel(keySource, keySource)
                                )

                            }

                        }
                    }
                }

            }

        }

        // Every alert with sources_total gets one point per collected source, 0 where it lacks
        // that key, as in the languages chart.
        statsDataModels.stats!!.forEach { (key, statsAnalysisModel) ->


            statsAnalysisModel.sources_total?.let { sourcesModel ->

                chart.segments?.get(ChartSegmentType.SOURCES)?.forEach { model ->

                    val value = if (sourcesModel.data == null || model.key == null) 0
                    else sourcesModel.data!![model.key] ?: 0

                    chart.datas?.add(
                        ChartDataModel(
                            value.toFloat(), mutableMapOf(
                                Pair(ChartSegmentType.ALERT, key), Pair(
                                    ChartSegmentType.SOURCES, model.key ?: ""
                                )
                            ), calculatePercent(total, value.toLong()).toInt()
                        )
                    )

                }

            }

        }

        chart.numberDimension = NumberDimensionModel()

        chart.numberDimension?.total = total
        chart.numberDimension?.min = 0
        chart.numberDimension?.max = 0


        chart.segmentData = ChartSegmentType.ALERT
        chart.segmentFilter = ChartSegmentType.SOURCES
        chart.is3D = true

        // Slot "4", filtered by SOURCES.
        StatsStorage.getInstance().mChartsDatas["4"] = chart

    }

    /**
     * Public, unlike the other builders, so it can be called alone; stats must be non-null or the
     * !! below throws. Builds the sentiment chart: each alert's tone counts are summed over all
     * intervals and emitted as three points, negative, neutral and positive.
     */
    fun formatDataForSentiment(statsDataModels: StatsDataModels, alertDAO: AlertDAO) {

        val chart = ChartModel()

        chart.segments = mutableMapOf()
        chart.datas = mutableListOf()

        var total = 0L

        // The total is the sum of tones_per_interval.total over alerts, with a missing value
        // counted as 0; it is not recomputed from the summed tone counts.
        statsDataModels.stats!!.forEach { (_, statsAnalysisModel) ->
            total += statsAnalysisModel.tones_per_interval?.total ?: 0
        }


        statsDataModels.stats!!.forEach { (key, statsAnalysisModel) ->

            if (chart.segments?.get(ChartSegmentType.ALERT) == null) {
                chart.segments?.put(ChartSegmentType.ALERT, mutableListOf())
            }

            val alertModel = alertDAO.getAlertById(key)

            chart.segments?.get(ChartSegmentType.ALERT)?.add(
                AlertSegmentDimensionModel(alertModel?.id.orEmpty(),
                    alertModel?.name.orEmpty(),
                    alertDAO.getAlertColorByAlertId(alertModel?.id.orEmpty()))
            )

            // The TONE list is created for every alert, even those without tone data, so it
            // exists, possibly empty, whenever stats has at least one alert.
            if (chart.segments?.get(ChartSegmentType.TONE) == null) {
                chart.segments?.put(ChartSegmentType.TONE, mutableListOf())
            }

            statsAnalysisModel.tones_per_interval?.data?.let { toneData ->

                var positive = 0
                var neutral = 0
                var negative = 0

                // Example: two intervals with positive 3 and 1, neutral 2 and 2, negative 0 and 4
                // give positive 4, neutral 4 and negative 4.
                toneData.forEach { (_, value) ->
                    positive += value.positive
                    neutral += value.neutral
                    negative += value.negative
                }


                // The three tone segments keyed "-1", "0" and "1" are added once, by the first
                // alert with tone data, each with the matching number as its third argument.
                if (chart.segments?.get(ChartSegmentType.TONE).orEmpty()
                        .find { it.key == "-1" } == null
                ) {

                    chart.segments?.get(ChartSegmentType.TONE)?.add(
                        ToneSegmentDimensionModel(
                            "-1", null, -1
                        )
                    )
                }

                if (chart.segments?.get(ChartSegmentType.TONE).orEmpty()
                        .find { it.key == "0" } == null
                ) {

                    chart.segments?.get(ChartSegmentType.TONE)?.add(
                        ToneSegmentDimensionModel(
                            "0", null, 0
                        )
                    )
                }

                if (chart.segments?.get(ChartSegmentType.TONE).orEmpty()
                        .find { it.key == "1" } == null
                ) {

                    chart.segments?.get(ChartSegmentType.TONE)?.add(
                        ToneSegmentDimensionModel(
                            "1", null, 1
                        )
                    )
                }

                // Points are added in negative, neutral, positive order for every alert with tone
                // data, even when a count is 0; with total 24 and negative 4 the percent is 16.
                chart.datas?.add(
                    ChartDataModel(
                        negative.toFloat(), mutableMapOf(
                            Pair(ChartSegmentType.ALERT, key), Pair(
                                ChartSegmentType.TONE, "-1"
                            )
                        ), calculatePercent(total, negative.toLong()).toInt()
                    )
                )

                chart.datas?.add(
                    ChartDataModel(
                        neutral.toFloat(), mutableMapOf(
                            Pair(ChartSegmentType.ALERT, key), Pair(
                                ChartSegmentType.TONE, "0"
                            )
                        ), calculatePercent(total, neutral.toLong()).toInt()
                    )
                )

                chart.datas?.add(
                    ChartDataModel(
                        positive.toFloat(), mutableMapOf(
                            Pair(ChartSegmentType.ALERT, key), Pair(
                                ChartSegmentType.TONE, "1"
                            )
                        ), calculatePercent(total, positive.toLong()).toInt()
                    )
                )

            }
        }

        chart.numberDimension = NumberDimensionModel()

        chart.numberDimension?.total = total
        chart.numberDimension?.min = 0
        chart.numberDimension?.max = 0


        chart.segmentData = ChartSegmentType.ALERT
        chart.segmentFilter = ChartSegmentType.TONE
        chart.is3D = true

        // Slot "5", the last of the six chart slots.
        StatsStorage.getInstance().mChartsDatas["5"] = chart

    }

}
