/*
 * Converts a column between JSON text and an InstagramCommentUserModel. A null user is stored as
 * "", and null or empty text loads as a new default model rather than null.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.InstagramCommentUserModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

/**
 * Description: Converts from JSON to [InstagramCommentUserModel] and vice versa
 */
class InstagramCommentUserConverter: TypeConverter<String, InstagramCommentUserModel>() {

    override fun getDBValue(model: InstagramCommentUserModel?): String = model?.toJson() ?: ""

    override fun getModelValue(data: String?): InstagramCommentUserModel {
        // For null or "" the inner return exits with a default object, so the data!! in the else
        // branch never meets null.
        return if (TextUtils.isEmpty(data)) return InstagramCommentUserModel()
        else data!!.fromJson(InstagramCommentUserModel::class.java)
    }
}
