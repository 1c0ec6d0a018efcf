/*
 * Extends a segment dimension's key and value with an optional code.
 */
package net.midetia.android.core.db.models

class FollowerSegmentDimensionModel(key: String, value: String, var code: String? = null)
    : SegmentDimensionModel(key, value)
