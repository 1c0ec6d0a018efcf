/*
 * Converts a column between JSON text and an InstagramCounts. A null value is saved as "", and
 * that loads back as a default InstagramCounts.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.InstagramCounts
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

/**
 * Description: Converts from JSON to [InstagramCounts] and vice versa
 */
class InstagramCountsConverter: TypeConverter<String, InstagramCounts>() {

    override fun getDBValue(model: InstagramCounts?): String = model?.toJson() ?: ""

    override fun getModelValue(data: String?): InstagramCounts {
        // isEmpty is true for null and "", both of which return a new InstagramCounts; only
        // non-empty text reaches fromJson.
        return if (TextUtils.isEmpty(data)) return InstagramCounts()
        else data!!.fromJson(InstagramCounts::class.java)
    }
}
