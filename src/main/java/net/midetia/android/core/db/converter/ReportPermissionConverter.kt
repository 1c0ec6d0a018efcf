/*
 * Converts a ReportPermissionModel to and from JSON text in a string column. A null model stays a
 * database null, and null or empty text loads as null.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.models.ReportPermissionModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class ReportPermissionConverter : TypeConverter<String, ReportPermissionModel>() {
    override fun getModelValue(data: String?): ReportPermissionModel? {
        // TextUtils.isEmpty is true for null as well as "", so fromJson below always gets
        // non-empty input.
        return if (TextUtils.isEmpty(data))
            null
        else
            fromJson<ReportPermissionModel>(data ?: "")
    }

    override fun getDBValue(model: ReportPermissionModel?): String? {
        return model?.toJson()
    }
}
