/*
 * Saves a LinkedingAuthorModel as JSON text and restores it with fromJson. A null model becomes
 * "", and an empty or null column yields a default LinkedingAuthorModel rather than null.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.models.LinkedingAuthorModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class LinkedinAuthorConverter : TypeConverter<String, LinkedingAuthorModel>() {
    /**
     * The `?: ""` only satisfies the non-null parameter; isEmpty has already caught null, so that
     * fallback is never used.
     */
    override fun getModelValue(data: String?): LinkedingAuthorModel? {
        return if (TextUtils.isEmpty(data)) LinkedingAuthorModel() else fromJson<LinkedingAuthorModel>(data
                ?: "")

    }

    override fun getDBValue(model: LinkedingAuthorModel?): String {
        return model?.toJson() ?: ""
    }
}
