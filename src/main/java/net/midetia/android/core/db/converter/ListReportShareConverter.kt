/*
 * Holds a ListReportShare as JSON in a string column. A null model stays a database null, and null
 * or empty text loads as null rather than an empty list.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.converter.type.ListReportShare
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class ListReportShareConverter : TypeConverter<String, ListReportShare>() {
    override fun getModelValue(data: String?): ListReportShare? {
        // isEmpty is true for both null and "", so fromJson below always gets real text.
        return if (TextUtils.isEmpty(data))
            null
        else
            fromJson<ListReportShare>(data ?: "")
    }

    override fun getDBValue(model: ListReportShare?): String? {
        return model?.toJson()
    }
}
