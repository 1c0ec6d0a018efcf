/*
 * Describes a data point; Gson fills code, name and visualizations, while id and data_point_type
 * lack @Expose and stay unread.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.structure.BaseModel
import net.midetia.android.core.db.converter.type.ListVisualization

class DataPointModel(
    var id: Int = 0,

    @Expose
    var code: String? = null,

    @Expose
    var name: String? = null,

    @Expose
    var visualizations: ListVisualization? = null,

    var data_point_type: Int? = null
) : BaseModel()
