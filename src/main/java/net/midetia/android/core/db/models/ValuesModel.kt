/*
 * Numeric aggregate marked with Gson's @Expose, holding a sum, maximum and average that all
 * default to zero.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class ValuesModel(
    @Expose var sum: Long = 0,
    @Expose var max: Long = 0,
    @Expose var avg: Float = 0f
)
