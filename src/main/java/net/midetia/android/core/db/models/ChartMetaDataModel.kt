/*
 * Wraps the chart metadata object in a single nullable meta field.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class ChartMetaDataModel(
    @Expose
    var meta: ChartMetaModel? = null
)
