/*
 * Converts a tweet's extended entity model to JSON text and back, using the empty string as the
 * stored form of null.
 */
package net.midetia.android.core.db.converter

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.TweetExtendedEntityModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class TweetExtendedEntityConverter : TypeConverter<String, TweetExtendedEntityModel?>() {

    override fun getModelValue(data: String?): TweetExtendedEntityModel? {
        // Only non-empty text is parsed. Both null and the empty string give null, so a null model
        // survives a save and load.
        return if(data != null && data.isNotEmpty()) data.fromJson() else null;
    }

    override fun getDBValue(model: TweetExtendedEntityModel?): String {
        return if(model != null) model.toJson() else "";
    }
}
