/*
 * Holds a unit with optional min, max and total values; none are exposed to Gson.
 */
package net.midetia.android.core.db.models

public class NumberDimensionModel(
        var unit: String? = null,
        var min: Long? = null,
        var max: Long? = null,
        var total: Long? = null
)
