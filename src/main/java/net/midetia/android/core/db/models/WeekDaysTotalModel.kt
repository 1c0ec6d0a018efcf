/*
 * Weekday totals marked with Gson's @Expose: an overall count plus a nullable map from string keys
 * to integers.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class WeekDaysTotalModel(
    @Expose var total: Long = 0,
    @Expose var data: Map<String, Int>? = null
)
