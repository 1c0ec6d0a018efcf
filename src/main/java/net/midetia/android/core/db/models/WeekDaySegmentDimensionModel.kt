/*
 * Segment dimension that hands key and value to SegmentDimensionModel and adds a day number
 * defaulting to zero.
 */
package net.midetia.android.core.db.models

class WeekDaySegmentDimensionModel(key: String?, value: String? = null, var dayNumber: Int = 0) :
    SegmentDimensionModel(
        key,
        value
    )
