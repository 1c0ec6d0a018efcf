/*
 * Serializes a single respond post to JSON text for one column and parses it back when the row is
 * read.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.RespondPostModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class RespondPostModelConverter: TypeConverter<String, RespondPostModel>() {
    override fun getDBValue(model: RespondPostModel?): String {
        return if(model == null) "" else model.toJson();
    }

    override fun getModelValue(data: String?): RespondPostModel? {
        // A null post is written as the empty string, and the empty string reads back as null, so
        // a null value keeps its meaning across a save and load.
        return if(TextUtils.isEmpty(data)) null else (data ?: "").fromJson();
    }
}
