/*
 * Converts a column between JSON text and an FBLikeModel, with "" stored for a null model.
 */
package net.midetia.android.core.db.converter

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.FBLikeModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

/**
 * Description: Converts from JSON to [FBLikeModel] and vice versa
 */
class FBLikeConverter: TypeConverter<String, FBLikeModel>() {

    override fun getDBValue(model: FBLikeModel?): String = model?.toJson() ?: ""

    /**
     * Null text, or a null result from fromJson, gives a default FBLikeModel; empty text is still
     * parsed.
     */
    override fun getModelValue(data: String?): FBLikeModel = data?.fromJson(FBLikeModel::class.java) ?: FBLikeModel()

}
