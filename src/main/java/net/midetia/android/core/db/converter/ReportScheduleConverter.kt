/*
 * Keeps a ReportScheduleModel as JSON text in a string column. A null schedule is written as a
 * database null, and reading null or empty text gives null.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.models.ReportScheduleModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class ReportScheduleConverter : TypeConverter<String, ReportScheduleModel>() {
    override fun getDBValue(model: ReportScheduleModel?): String? {
        return model?.toJson()
    }

    /**
     * The isEmpty check covers both null and "", so the `?: ""` fallback below is never reached.
     */
    override fun getModelValue(data: String?): ReportScheduleModel? {
        return if (TextUtils.isEmpty(data))
            null
        else
            fromJson<ReportScheduleModel>(data ?: "")
    }
}
