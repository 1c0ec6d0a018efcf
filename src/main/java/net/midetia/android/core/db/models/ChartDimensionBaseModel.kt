/*
 * Describes one chart dimension by its type, unit, total, min and max bounds and duration string,
 * plus a mutable list of keys.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class ChartDimensionBaseModel(
    @Expose
    var type: String? = null,
    @Expose
    var unit: String? = null,
    @Expose
    var total: Long? = null,
    @Expose
    var min: Long? = null,
    @Expose
    var max: Long? = null,
    @Expose
    var duration: String? = null,
    @Expose
    var keys: MutableList<ChartKeyBaseModel>? = null
)
