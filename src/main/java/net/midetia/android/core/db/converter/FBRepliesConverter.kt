/*
 * Converts a column between JSON text and a ListFBReplies. A null list is saved as "", and that
 * reads back as an empty ListFBReplies.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.converter.type.ListFBReplies
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

/**
 * Description: Converts from JSON to [ListFBReplies] and vice versa
 */
class FBRepliesConverter : TypeConverter<String, ListFBReplies>() {

    override fun getDBValue(model: ListFBReplies?): String = model?.toJson() ?: ""

    /**
     * Because isEmpty catches null too, the data!! in the else branch is reached only with
     * non-empty JSON.
     */
    override fun getModelValue(data: String?): ListFBReplies =
            if (TextUtils.isEmpty(data)) ListFBReplies() else data!!.fromJson(ListFBReplies::class.java)

}
