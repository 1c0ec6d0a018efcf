/*
 * One chart point with a value, its segment labels keyed by segment type, and a whole-number
 * percentage that defaults to 0.
 */
package net.midetia.android.core.db.models

import net.midetia.android.ChartSegmentType

class ChartDataModel(
    var value: Float? = null,
    var segments: MutableMap<ChartSegmentType, String>? = null,
    var pct: Int = 0
)
