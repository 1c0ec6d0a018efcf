package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

/**
 * One key of a chart dimension. Which fields are set depends on the dimension type; key and code
 * read "" when absent.
 */
class ChartKeyBaseModel(
    @Expose
    var key: String = "",
    @Expose
    var name: String? = null,
    @Expose
    var color: String? = null,
    @Expose
    var code: String = "",
    @Expose
    var start: String? = null,
    @Expose
    var end: String? = null,
    @Expose
    var day_number: Int? = null,
    @Expose
    var tone: Int? = null,
    @Expose
    var score: Int? = null,
    @Expose
    var tag: String? = null,
    @Expose
    var gender: String? = null,
    @Expose
    var age: String? = null,
    @Expose
    var total: Long? = null,
    @Expose
    var influencer: InfluencerModel? = null,
    @Expose
    var mention: MentionModel? = null,
    @Expose
    var tweet: TopTweetReportModel? = null
)
