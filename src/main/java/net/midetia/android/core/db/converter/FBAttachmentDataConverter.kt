/*
 * Converts a column between JSON text and an FBAttachmentDataModel. Saving null writes "", and
 * loading never yields null.
 */
package net.midetia.android.core.db.converter

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.FBAttachmentDataModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

/**
 * Description: Converts from JSON to [FBAttachmentDataModel] and vice versa
 */
class FBAttachmentDataConverter: TypeConverter<String, FBAttachmentDataModel>() {

    /**
     * The elvis operator catches both null text and a null parse result; an empty string still
     * goes through fromJson.
     */
    override fun getModelValue(data: String?): FBAttachmentDataModel =
            data?.fromJson(FBAttachmentDataModel::class.java) ?: FBAttachmentDataModel()

    override fun getDBValue(model: FBAttachmentDataModel?): String = model?.toJson() ?: ""
}
