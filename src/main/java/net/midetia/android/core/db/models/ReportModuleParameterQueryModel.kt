/*
 * Holds a module's query filters: alert strings, timezone, interval, sources, tones, languages,
 * countries, tags, a q string, a period and from/to bounds.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReportModuleParameterQueryModel(
        @Expose var alerts: List<String>? = null,
        var alertData: List<AlertModel>,
        @Expose var timezone: String? = null,
        @Expose var interval: String? = null,
        @Expose var sources: List<String>? = null,
        @Expose var tones: List<Int>? = null,
        @Expose var languages: List<String>? = null,
        @Expose var countries: List<String>? = null,
        @Expose var tags: List<String>? = null,
        @Expose @SerializedName("author_influence.score") var author_influencer: String? = null,
        @Expose var q: String? = null,
        @Expose var period: ReportModuleParameterQueryPeriodModel? = null,
        @Expose var from: String? = null,
        @Expose var to: String? = null
)
