/*
 * Converts a list of respond activities to a JSON text column and back, using the shared toJson
 * and fromJson helpers.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.converter.type.ListRespondActivities
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class RespondActivitiesConverter: TypeConverter<String, ListRespondActivities>() {
    override fun getDBValue(model: ListRespondActivities?): String {
        return if(model == null) "" else model.toJson();
    }

    override fun getModelValue(data: String?): ListRespondActivities? {
        // TextUtils.isEmpty is true for both null and empty text, so a null model, which is stored
        // as the empty string, reads back as null.
        return if(TextUtils.isEmpty(data)) null else (data ?: "").fromJson();
    }
}
