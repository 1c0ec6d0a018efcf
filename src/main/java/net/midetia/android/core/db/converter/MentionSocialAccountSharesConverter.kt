/*
 * Keeps a ListMentionSocialAccountShares as JSON in a string column. A null list is written as an
 * empty string, and reading an empty or null value returns null, so a list saved as null also
 * comes back as null.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.converter.type.ListMentionSocialAccountShares
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class MentionSocialAccountSharesConverter : TypeConverter<String, ListMentionSocialAccountShares>() {
    override fun getDBValue(model: ListMentionSocialAccountShares?): String =
            model?.toJson() ?: ""

    /**
     * TextUtils.isEmpty treats null the same as "", so the `?: ""` fallback is never used.
     */
    override fun getModelValue(data: String?): ListMentionSocialAccountShares? =
            if (TextUtils.isEmpty(data))
                null
            else
                fromJson<ListMentionSocialAccountShares>(data ?: "")

}
