package net.midetia.android.core.db.converter

import com.google.gson.Gson
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.converter.type.MapNotificationFrequency

/**
 * The frequency map is stored as Gson JSON text. A column value that Gson reads as null yields an
 * empty frequency map.
 */
class MapNotificationFrequencyConverter : TypeConverter<String, MapNotificationFrequency>() {
    override fun getModelValue(data: String?): MapNotificationFrequency {
        return Gson().fromJson(data, MapNotificationFrequency::class.java) ?: MapNotificationFrequency()
    }

    override fun getDBValue(model: MapNotificationFrequency?): String {
        return Gson().toJson(model)
    }
}
