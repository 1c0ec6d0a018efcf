package net.midetia.android.core.db.converter

import com.google.gson.Gson
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.converter.type.MapNotificationFrequency

/**
 * The frequency map is stored as Gson JSON text. There is no empty-string guard, so Gson receives
 * the column value as is.
 */
class MapNotificationFrequencyConverter : TypeConverter<String, MapNotificationFrequency>() {
    override fun getModelValue(data: String?): MapNotificationFrequency {
        return Gson().fromJson(data, MapNotificationFrequency::class.java)
    }

    override fun getDBValue(model: MapNotificationFrequency?): String {
        return Gson().toJson(model)
    }
}
