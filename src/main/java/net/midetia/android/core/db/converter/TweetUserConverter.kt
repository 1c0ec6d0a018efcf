/*
 * Stores a tweet's user model as JSON text, with the empty string standing for a null user.
 */
package net.midetia.android.core.db.converter

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.TweetUserModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class TweetUserConverter : TypeConverter<String, TweetUserModel?>() {
    override fun getDBValue(model: TweetUserModel?): String {
        return if(model != null) model.toJson() else "";
    }

    override fun getModelValue(data: String?): TweetUserModel? {
        // The combined null and length check lets data smart-cast to non-null. The fromJson target
        // type comes from the declared return type.
        return if(data != null && data.isNotEmpty()) data.fromJson() else null;
    }
}
