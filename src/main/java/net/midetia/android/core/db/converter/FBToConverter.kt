/*
 * Converts a column between JSON text and an FBToModel, writing "" for a null model.
 */
package net.midetia.android.core.db.converter

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.FBToModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

/**
 * Description: Converts from JSON to [FBToModel] and vice versa
 */
class FBToConverter: TypeConverter<String, FBToModel>() {

    override fun getDBValue(model: FBToModel?): String = model?.toJson() ?: ""

    /**
     * Null text, or a null result from fromJson, falls back to a default FBToModel.
     */
    override fun getModelValue(data: String?): FBToModel = data?.fromJson(FBToModel::class.java) ?: FBToModel()
}
