/*
 * Holds a source count map with a total that defaults to -1.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class StatsGraphSourceModel(
    @Expose var total: Int = -1,
    @Expose var data: Map<String, Int>? = null
)
