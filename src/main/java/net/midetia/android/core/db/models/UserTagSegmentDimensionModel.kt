/*
 * Segment dimension that hands key and value to SegmentDimensionModel and adds a mutable user tag.
 */
package net.midetia.android.core.db.models

class UserTagSegmentDimensionModel(key: String?, value: String? = null, var userTag: String? = null) :
    SegmentDimensionModel(
        key,
        value
    )
