/*
 * Engagement segment dimension: requires value, adding a code and a total count.
 */
package net.midetia.android.core.db.models

class EngagementSegmentDimensionModel(
    key: String?,
    value: String?,
    var code: String? = null,
    var total: Long? = null
) : SegmentDimensionModel(key, value)
