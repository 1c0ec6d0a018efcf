/*
 * Converts a language statistics model to JSON text and back. A null model is stored as a null
 * column value, not as an empty string.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.StatsGraphLanguageModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class StatsGraphLanguageConverter: TypeConverter<String, StatsGraphLanguageModel?>() {

    override fun getModelValue(data: String?): StatsGraphLanguageModel? {
        if(!TextUtils.isEmpty(data))
            // TextUtils.isEmpty has already excluded null here, so the assertion holds. The
            // explicit type argument fixes the target type of the parse.
            return data!!.fromJson<StatsGraphLanguageModel>();
        else
            return null;
    }

    override fun getDBValue(model: StatsGraphLanguageModel?): String? {
        if(model != null)
            return model.toJson();
        else
            return null;
    }
}
