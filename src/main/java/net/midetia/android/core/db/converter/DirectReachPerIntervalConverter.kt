/*
 * Converts a column between JSON text and a DirectReachPerIntervalModel. A null model is stored as
 * NULL, and null or empty text loads as null.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.DirectReachPerIntervalModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

/**
 * Description: Converts from JSON to [DirectReachPerIntervalModel] and vice versa
 */
class DirectReachPerIntervalConverter : TypeConverter<String, DirectReachPerIntervalModel>() {

    override fun getDBValue(model: DirectReachPerIntervalModel?): String? = model?.toJson()

    override fun getModelValue(data: String?): DirectReachPerIntervalModel? {
        // The isEmpty test is true for null as well, which is why the data!! below cannot throw;
        // empty text returns null without calling fromJson.
        return if (TextUtils.isEmpty(data)) null
        else data!!.fromJson(DirectReachPerIntervalModel::class.java)
    }

}
