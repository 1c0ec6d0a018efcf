/*
 * Stores an InstagramMedia in one string column as JSON, written by toJson and read back by
 * fromJson. A null model is saved as an empty string, and an empty or null column loads as a new
 * default InstagramMedia instead of null.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.models.InstagramMedia
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class InstagramMediaConverter : TypeConverter<String, InstagramMedia>() {
    override fun getDBValue(model: InstagramMedia?): String =
            model?.toJson() ?: ""

    /**
     * TextUtils.isEmpty is true for null as well as "", so the data!! in the else branch cannot
     * throw.
     */
    override fun getModelValue(data: String?): InstagramMedia =
            if (TextUtils.isEmpty(data))
                InstagramMedia()
            else
                fromJson<InstagramMedia>(data!!)
}
