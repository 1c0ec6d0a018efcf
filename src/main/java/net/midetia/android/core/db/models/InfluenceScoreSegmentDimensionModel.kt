/*
 * A segment dimension with an integer score that defaults to zero.
 */
package net.midetia.android.core.db.models

class InfluenceScoreSegmentDimensionModel(key: String, value: String? = null,
                                          var score: Int = 0)
    : SegmentDimensionModel(key, value)
