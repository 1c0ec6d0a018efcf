/*
 * A keyed data entry with a value and a percentage; values holds entries of the same type, so
 * entries can nest as a tree.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class ChartDatasBaseModel(
    @Expose
    var key: String? = null,
    @Expose
    var value: Long? = null,
    @Expose
    var pct: Float? = null,
    @Expose
    var values: List<ChartDatasBaseModel>? = null
)
