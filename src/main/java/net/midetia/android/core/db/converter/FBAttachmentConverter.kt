/*
 * Converts a column between JSON text and an FBAttachmentModel. On load it gives a default object
 * instead of null.
 */
package net.midetia.android.core.db.converter

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.FBAttachmentModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

/**
 * Description: Converts from JSON to [FBAttachmentModel] and vice versa
 */
class FBAttachmentConverter: TypeConverter<String, FBAttachmentModel>() {

    override fun getDBValue(model: FBAttachmentModel?): String = model?.toJson() ?: ""

    /**
     * Only null text, or a null result from fromJson, falls back to a new FBAttachmentModel; empty
     * text is passed to fromJson.
     */
    override fun getModelValue(data: String?): FBAttachmentModel =
            data?.fromJson(FBAttachmentModel::class.java) ?: FBAttachmentModel()

}
