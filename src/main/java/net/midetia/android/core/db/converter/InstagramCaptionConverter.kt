/*
 * Converts a column between JSON text and an InstagramCaption. A null caption is saved as "", and
 * that loads back as a default InstagramCaption.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.InstagramCaption
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

/**
 * Description: Converts from JSON to [InstagramCaption] and vice versa
 */
class InstagramCaptionConverter: TypeConverter<String, InstagramCaption>() {

    override fun getDBValue(model: InstagramCaption?): String = model?.toJson() ?: ""

    override fun getModelValue(data: String?): InstagramCaption {
        // The inner return leaves the method at once with the default; isEmpty covers null, so the
        // data!! below only sees non-empty text.
        return if (TextUtils.isEmpty(data)) return InstagramCaption()
        else data!!.fromJson(InstagramCaption::class.java)
    }
}
