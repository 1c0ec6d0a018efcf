/*
 * Serializes ListMedia with a new Gson instance on each call. Gson writes a null model as the text
 * "null", and null, empty or "null" text reads back as null.
 */
package net.midetia.android.core.db.converter

import com.google.gson.Gson
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.converter.type.ListMedia

class ListMediaConverter : TypeConverter<String, ListMedia>() {

    override fun getDBValue(model: ListMedia?): String? {
        return Gson().toJson(model)
    }

    override fun getModelValue(data: String?): ListMedia? {
        return Gson().fromJson(data, ListMedia::class.java)
    }
}
