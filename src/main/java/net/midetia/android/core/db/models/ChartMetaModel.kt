/*
 * Lists the single and multiple data point descriptors; both lists are nullable.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class ChartMetaModel(
    @Expose
    var data_points: List<DataPointModel>? = null,
    @Expose
    var data_points_multiple: List<DataPointModel>? = null
)
