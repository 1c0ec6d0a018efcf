/*
 * Maps an IntervalModel to and from JSON text in a string column. A null model is kept as a
 * database null, not an empty string, and null or empty text reads back as null.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.models.IntervalModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class IntervalConverter : TypeConverter<String, IntervalModel>() {
    override fun getDBValue(model: IntervalModel?): String? {
        return if (model != null) model.toJson() else null;
    }

    /**
     * TextUtils.isEmpty also returns true for null, so data!! runs only on non-empty text.
     */
    override fun getModelValue(data: String?): IntervalModel? {
        return if (!TextUtils.isEmpty(data)) fromJson<IntervalModel>(data!!) else null;
    }
}
