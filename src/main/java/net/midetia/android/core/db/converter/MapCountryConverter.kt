package net.midetia.android.core.db.converter

import com.google.gson.Gson
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.converter.type.MapCountry

/**
 * The map is stored as Gson JSON text. There is no empty check, so Gson parses the raw column.
 */
class MapCountryConverter : TypeConverter<String, MapCountry>() {
    override fun getModelValue(data: String?): MapCountry {
        return Gson().fromJson(data, MapCountry::class.java)
    }

    override fun getDBValue(model: MapCountry?): String {
        return Gson().toJson(model)
    }
}
