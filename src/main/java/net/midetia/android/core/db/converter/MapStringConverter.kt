package net.midetia.android.core.db.converter

import com.google.gson.Gson
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.converter.type.MapString

/**
 * The map is stored as Gson JSON text. A column that Gson reads as null gives an empty map.
 */
class MapStringConverter : TypeConverter<String, MapString>() {
    override fun getDBValue(model: MapString?): String =
            Gson().toJson(model)

    override fun getModelValue(data: String?): MapString =
            Gson().fromJson(data, MapString::class.java) ?: MapString()

}
