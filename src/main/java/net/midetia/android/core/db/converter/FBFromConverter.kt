/*
 * Converts a column between JSON text and an FBFromModel, storing "" for a null model.
 */
package net.midetia.android.core.db.converter

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.FBFromModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

/**
 * Description: Converts from JSON to [FBFromModel] and vice versa
 */
class FBFromConverter: TypeConverter<String, FBFromModel>() {

    override fun getDBValue(model: FBFromModel?): String = model?.toJson() ?: ""

    /**
     * Null text, or a null result from fromJson, becomes a default FBFromModel, so callers never
     * get null.
     */
    override fun getModelValue(data: String?): FBFromModel = data?.fromJson(FBFromModel::class.java) ?: FBFromModel()
}
