/*
 * Converts week-day totals to JSON text and back. Null maps to a null column, and null or empty
 * text maps back to null.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.WeekDaysTotalModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class WeekDaysTotalConverter: TypeConverter<String, WeekDaysTotalModel?>() {

    override fun getModelValue(data: String?): WeekDaysTotalModel? {
        if(!TextUtils.isEmpty(data))
            // The isEmpty check excludes null before the non-null assertion. The explicit type
            // argument sets WeekDaysTotalModel as the parse target.
            return data!!.fromJson<WeekDaysTotalModel>();
        else
            return null;
    }

    override fun getDBValue(model: WeekDaysTotalModel?): String? {
        if(model != null)
            return model.toJson();
        else
            return null;
    }

}
