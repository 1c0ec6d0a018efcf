/*
 * Stores a ReportThemeModel as JSON text. A null model stays a database null, and null or empty
 * text reads back as null rather than a default theme.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.models.ReportThemeModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class ReportThemeConverter : TypeConverter<String, ReportThemeModel>() {
    override fun getDBValue(model: ReportThemeModel?): String? {
        return model?.toJson()
    }

    /**
     * Because isEmpty treats null like "", fromJson runs only on real text.
     */
    override fun getModelValue(data: String?): ReportThemeModel? {
        return if (TextUtils.isEmpty(data))
            null
        else
            fromJson<ReportThemeModel>(data ?: "")
    }
}
