package net.midetia.android.core.db.converter

import com.google.gson.Gson
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.converter.type.MapCountry

/**
 * The map is stored as Gson JSON text. A null, empty or "null" column is read as an empty map.
 */
class MapCountryConverter : TypeConverter<String, MapCountry>() {
    override fun getModelValue(data: String?): MapCountry {
        return Gson().fromJson(data, MapCountry::class.java) ?: MapCountry()
    }

    override fun getDBValue(model: MapCountry?): String {
        return Gson().toJson(model)
    }
}
