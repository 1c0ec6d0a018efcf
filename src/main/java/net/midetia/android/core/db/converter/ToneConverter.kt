/*
 * Converts a tone model to JSON text and back, with null on both sides standing for a missing
 * value.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.ToneModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class ToneConverter: TypeConverter<String, ToneModel?>() {

    override fun getModelValue(data: String?): ToneModel? {
        if(!TextUtils.isEmpty(data))
            // Empty text is treated as absent, just like null. Only non-empty text reaches the
            // parser, with ToneModel as its explicit target type.
            return data!!.fromJson<ToneModel>();
        else
            return null;
    }

    override fun getDBValue(model: ToneModel?): String? {
        if(model != null)
            return model.toJson();
        else
            return null;
    }

}
