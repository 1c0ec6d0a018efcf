/*
 * Adds no members and passes key and value to SegmentDimensionModel unchanged.
 */
package net.midetia.android.core.db.models

class CountrySegmentDimensionModel(key: String, value: String) : SegmentDimensionModel(key, value)
