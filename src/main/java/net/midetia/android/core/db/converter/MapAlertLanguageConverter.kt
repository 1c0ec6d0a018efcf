/*
 * Keeps a MapAlertLanguage as Gson JSON text. If Gson reads the column as null, as it does for
 * null, empty or "null" text, an empty map is returned.
 */
package net.midetia.android.core.db.converter

import com.google.gson.Gson
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.converter.type.MapAlertLanguage

class MapAlertLanguageConverter : TypeConverter<String, MapAlertLanguage>() {
    /**
     * Gson.fromJson returns null for null or empty input, and the elvis operator turns that into a
     * new empty map.
     */
    override fun getModelValue(data: String?): MapAlertLanguage {
        return Gson().fromJson(data, MapAlertLanguage::class.java)
            ?: MapAlertLanguage()
    }

    override fun getDBValue(model: MapAlertLanguage?): String {
        return Gson().toJson(model)
    }
}
