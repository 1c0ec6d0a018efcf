/*
 * A segment dimension whose value and gender may both stay null.
 */
package net.midetia.android.core.db.models

class GenderSegmentDimensionModel(key: String, value: String? = null, var gender: String? = null)
    : SegmentDimensionModel(key, value)
