/*
 * Maps string keys to ValuesModel entries; the map is nullable.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class CumulativeReachPerIntervalModel(
    @Expose
    var data: Map<String, ValuesModel>? = null
)
