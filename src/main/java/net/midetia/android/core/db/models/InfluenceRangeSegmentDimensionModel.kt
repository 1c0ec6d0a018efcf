/*
 * A segment dimension carrying optional start and end bounds held as strings.
 */
package net.midetia.android.core.db.models

class InfluenceRangeSegmentDimensionModel(key: String, value: String?,
                                          var start: String? = null, var end: String? = null)
    : SegmentDimensionModel(key, value)
