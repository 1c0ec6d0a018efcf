/*
 * Writes a MentionAccountModel as JSON text and reads it back with fromJson. A null model is saved
 * as "", and that empty value, like a null column, loads as null.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.models.MentionAccountModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class MentionAccountConverter : TypeConverter<String, MentionAccountModel>() {
    override fun getDBValue(model: MentionAccountModel?): String {
        return if (model == null) "" else model.toJson()
    }

    /**
     * Because isEmpty covers null, the `?: ""` only satisfies the type checker and is never used
     * as a value.
     */
    override fun getModelValue(data: String?): MentionAccountModel? {
        return if (TextUtils.isEmpty(data)) null else fromJson<MentionAccountModel>(data
                ?: "")
    }
}
