/*
 * Stores a MapAlertSource as Gson JSON text. A column that Gson reads as null, whether it is null,
 * empty or "null", loads as an empty map.
 */
package net.midetia.android.core.db.converter

import com.google.gson.Gson
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.converter.type.MapAlertSource

class MapAlertSourceConverter : TypeConverter<String, MapAlertSource>() {
    /**
     * The elvis fallback ensures callers always get a map object, even when the column holds no
     * JSON.
     */
    override fun getModelValue(data: String?): MapAlertSource {
        return Gson().fromJson(data, MapAlertSource::class.java)
            ?: MapAlertSource()
    }

    override fun getDBValue(model: MapAlertSource?): String {
        return Gson().toJson(model)
    }
}
