/*
 * Date segment dimension: passes key and value up, adding start and end.
 */
package net.midetia.android.core.db.models

class DateSegmentDimensionModel(
    key: String?,
    value: String? = null,
    var start: String? = null,
    var end: String? = null
) : SegmentDimensionModel(key, value)
