/*
 * Keeps an InstagramUser in a string column as JSON through the toJson and fromJson helpers. A
 * null user is written as "", and reading "" or null gives a default InstagramUser, so callers
 * never receive null.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.models.InstagramUser
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class InstagramUserConverter : TypeConverter<String, InstagramUser>() {
    override fun getDBValue(model: InstagramUser?): String =
            model?.toJson() ?: ""

    /**
     * The isEmpty check covers null, which is why data!! below is reached only with real text.
     */
    override fun getModelValue(data: String?): InstagramUser =
            if (TextUtils.isEmpty(data))
                InstagramUser()
            else
                fromJson<InstagramUser>(data!!)

}
