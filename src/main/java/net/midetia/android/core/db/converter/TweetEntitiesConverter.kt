/*
 * Stores tweet entities as JSON text, writing a null model as the empty string.
 */
package net.midetia.android.core.db.converter

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.TweetEntitiesModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class TweetEntitiesConverter: TypeConverter<String, TweetEntitiesModel?>(){

    override fun getDBValue(model: TweetEntitiesModel?): String {
        return if(model != null) model.toJson() else "";
    }

    override fun getModelValue(data: String?): TweetEntitiesModel? {
        // After the null check, data is smart-cast to non-null, so no assertion is needed. Empty
        // text reads back as null.
        return if(data != null && data.isNotEmpty()) data.fromJson() else null;
    }
}
