/*
 * Holds a chart payload: up to four nullable dimension descriptors plus a list of data entries,
 * all marked for Gson and defaulting to null.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class ChartBaseModel(
    @Expose
    var dimensions_count: Int? = null,
    @Expose
    var dimension1: ChartDimensionBaseModel? = null,
    @Expose
    var dimension2: ChartDimensionBaseModel? = null,
    @Expose
    var dimension3: ChartDimensionBaseModel? = null,
    @Expose
    var dimension4: ChartDimensionBaseModel? = null,
    @Expose
    var data: List<ChartDatasBaseModel>? = null
)
