/*
 * Converts a visualization list to JSON text and back. A null list is stored as a null column
 * value.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.converter.type.ListVisualization
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class VisualizationConverter: TypeConverter<String, ListVisualization?>() {

    override fun getDBValue(model: ListVisualization?): String? {
        return if(model == null) null else model.toJson();
    }

    override fun getModelValue(data: String?): ListVisualization? {
        // Empty text counts as absent too, so both null and the empty string give null. Any other
        // text is parsed as a ListVisualization.
        return if(TextUtils.isEmpty(data)) null else (data ?: "").fromJson()

    }


}
