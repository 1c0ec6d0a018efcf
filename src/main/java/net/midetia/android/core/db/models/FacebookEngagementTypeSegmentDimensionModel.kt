/*
 * Adds an optional total count to a segment dimension's key and value.
 */
package net.midetia.android.core.db.models

class FacebookEngagementTypeSegmentDimensionModel(key: String, value: String, var total: Long? = null)
    : SegmentDimensionModel(key, value)
