/*
 * Summary statistics for one interval, parsed from JSON: average, maximum, minimum and total, plus
 * a map from string keys to integer counts.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.annotation.Table

/**
 * Every numeric field defaults to -1 and data defaults to null, which marks values the JSON did
 * not supply.
 */
@Table(database = MentionDatabase::class, allFields = true, cachingEnabled = true, cacheSize = MentionConstants.MAX_CACHE_SIZE, useBooleanGetterSetters = false, allFieldsPrivate = false)
class IntervalModel(
        @Expose
        var avg: Float = -1f,
        @Expose
        var max: Int = -1,
        @Expose
        var min: Int = -1,
        @Expose
        var total: Int = -1,
        @Expose
        var data: Map<String, Int>? = null
)
