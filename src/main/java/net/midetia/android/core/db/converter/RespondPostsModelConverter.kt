/*
 * Converts a list of respond posts to JSON text, storing a null list as the empty string.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.converter.type.ListRespondPosts
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class RespondPostsModelConverter: TypeConverter<String, ListRespondPosts>() {
    override fun getDBValue(model: ListRespondPosts?): String {
        return if(model == null) "" else model.toJson();
    }

    override fun getModelValue(data: String?): ListRespondPosts? {
        // The non-null assertion cannot fail here: TextUtils.isEmpty is true for null, so that
        // case takes the null branch first.
        return if(TextUtils.isEmpty(data)) null else data!!.fromJson();
    }
}
