/*
 * Saves a MapAppLanguage as Gson JSON text. Reading null, empty or "null" text gives an empty map,
 * because Gson returns null for these inputs.
 */
package net.midetia.android.core.db.converter

import com.google.gson.Gson
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.converter.type.MapAppLanguage

class MapAppLanguageConverter : TypeConverter<String, MapAppLanguage>() {
    /**
     * A null model is written by Gson as "null", and that text comes back here as an empty map.
     */
    override fun getModelValue(data: String?): MapAppLanguage {
        return Gson().fromJson(data, MapAppLanguage::class.java)
            ?: MapAppLanguage()
    }

    override fun getDBValue(model: MapAppLanguage?): String {
        return Gson().toJson(model)
    }
}
