/*
 * Extends SegmentDimensionModel with an optional age string and passes key and value up unchanged.
 */
package net.midetia.android.core.db.models

class AgeIntervalSegmentDimentionModel(key: String?, value: String?, var age: String? = null) : SegmentDimensionModel(key, value)
