/*
 * Converts a source statistics model to JSON text and back. A null model maps to a null column,
 * and null or empty text maps back to null.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.StatsGraphSourceModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class StatsGraphSourceConverter: TypeConverter<String, StatsGraphSourceModel?>() {

    override fun getModelValue(data: String?): StatsGraphSourceModel? {
        if(!TextUtils.isEmpty(data))
            // The assertion is safe after the isEmpty check, because null text was sent to the
            // else branch.
            return data!!.fromJson<StatsGraphSourceModel>();
        else
            return null;
    }

    override fun getDBValue(model: StatsGraphSourceModel?): String? {
        if(model != null)
            return model.toJson();
        else
            return null;
    }
}
