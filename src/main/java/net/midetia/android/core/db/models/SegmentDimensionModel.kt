package net.midetia.android.core.db.models

/**
 * Base of the chart segments: key identifies the segment in the chart data, value is its label.
 */
open class SegmentDimensionModel(var key: String?, var value: String?)
