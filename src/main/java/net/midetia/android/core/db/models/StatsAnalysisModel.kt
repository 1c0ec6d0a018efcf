/*
 * Groups one alert's statistics: mention, tone and three kinds of reach series per interval,
 * weekday totals, and language and source totals.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import java.util.Date

class StatsAnalysisModel(

    var id: Int = 0,
    @Expose var alert_id: String? = "",
    @Expose var week_days_total: WeekDaysTotalModel? = null,
    @Expose var mentions_per_interval: IntervalModel? = null,
    @Expose var tones_per_interval: ToneModel? = null,
    @Expose var languages_total: StatsGraphLanguageModel? = null,
    @Expose var sources_total: StatsGraphSourceModel? = null,
    @Expose var direct_reach_per_interval: DirectReachPerIntervalModel? = null,
    @Expose var cumulative_reach_per_interval: CumulativeReachPerIntervalModel? = null,
    @Expose var domain_reach_per_interval: DomainReachPerIntervalModel? = null,
    var from: Date? = null,
    var to: Date? = null
)
