/*
 * A segment key/value pair that can also carry an optional top tweet.
 */
package net.midetia.android.core.db.models

class TopTweetSegmentDimensionModel(key: String?, value: String?, var tweet: TopTweetReportModel? = null) : SegmentDimensionModel(key, value)
