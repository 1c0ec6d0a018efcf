/*
 * Maps a column between JSON text and a CumulativeReachPerIntervalModel. Both null and empty text
 * read back as null, and a null model is stored as NULL.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.CumulativeReachPerIntervalModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

/**
 * Description: Converts from JSON to [CumulativeReachPerIntervalModel] and vice versa
 */
class CumulativeReachPerIntervalConverter : TypeConverter<String, CumulativeReachPerIntervalModel>() {

    override fun getModelValue(data: String?): CumulativeReachPerIntervalModel? {
        // The isEmpty check also covers null, so the data!! on the next line never sees null; ""
        // returns null without parsing.
        return if (TextUtils.isEmpty(data)) null
        else data!!.fromJson(CumulativeReachPerIntervalModel::class.java)
    }

    /**
     * Unlike the converters that fall back to "", this one passes null through to the column.
     */
    override fun getDBValue(model: CumulativeReachPerIntervalModel?): String? = model?.toJson()

}
