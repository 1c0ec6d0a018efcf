/*
 * Converts a column between JSON text and a DomainReachPerIntervalModel. Null and empty text both
 * load as null, and saving a null model writes NULL.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.DomainReachPerIntervalModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

/**
 * Description: Converts from JSON to [DomainReachPerIntervalModel] and vice versa
 */
class DomainReachPerIntervalConvert : TypeConverter<String, DomainReachPerIntervalModel>() {

    override fun getModelValue(data: String?): DomainReachPerIntervalModel? {
        // A null or "" value stops here, so the data!! on the next line only ever dereferences
        // non-empty text.
        return if (TextUtils.isEmpty(data)) null
        else data!!.fromJson(DomainReachPerIntervalModel::class.java)

    }

    override fun getDBValue(model: DomainReachPerIntervalModel?): String? = model?.toJson()

}
