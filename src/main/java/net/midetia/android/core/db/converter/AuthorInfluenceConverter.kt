/*
 * Maps a column between JSON text and an AuthorInfluenceModel, with the absent value kept as null
 * both ways.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.AuthorInfluenceModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

/**
 * Description: Converts from JSON to [AuthorInfluenceModel] and vice versa
 */
class AuthorInfluenceConverter: TypeConverter<String, AuthorInfluenceModel>() {

    /**
     * A null model is stored as NULL instead of "", unlike the Facebook and Instagram converters.
     */
    override fun getDBValue(model: AuthorInfluenceModel?): String? = model?.toJson()

    override fun getModelValue(data: String?): AuthorInfluenceModel? {
        // TextUtils.isEmpty is true for null, so the later data!! only runs on non-empty text.
        return if (TextUtils.isEmpty(data)) null
        else data!!.fromJson(AuthorInfluenceModel::class.java)
    }
}
