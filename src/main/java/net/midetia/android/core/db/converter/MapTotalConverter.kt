package net.midetia.android.core.db.converter

import com.google.gson.Gson
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.converter.type.MapTotal

/**
 * The map is stored as Gson JSON text. A column that Gson reads as null loads as an empty map.
 */
class MapTotalConverter : TypeConverter<String, MapTotal>() {
    override fun getModelValue(data: String?): MapTotal {
        return Gson().fromJson(data, MapTotal::class.java) ?: MapTotal()
    }

    override fun getDBValue(model: MapTotal?): String {
        return Gson().toJson(model)
    }
}
