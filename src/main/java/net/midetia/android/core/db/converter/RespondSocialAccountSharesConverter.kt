/*
 * Converts a list of social account shares to JSON text for storage and back to the list when a
 * row is loaded.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.converter.type.ListRespondSocialAccountShares
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class RespondSocialAccountSharesConverter: TypeConverter<String, ListRespondSocialAccountShares>() {
    override fun getDBValue(model: ListRespondSocialAccountShares?): String? {
        return if(model == null) "" else model.toJson();
    }

    override fun getModelValue(data: String?): ListRespondSocialAccountShares? {
        // Null or empty text gives null, which matches how getDBValue writes a null list as the
        // empty string. Other text is parsed as the list type.
        return if(TextUtils.isEmpty(data)) null else (data ?: "").fromJson();
    }
}
