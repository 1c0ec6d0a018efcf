/*
 * Parses a tweet post and fills body.createdAt by passing body.created_at to formatDate with a
 * day-name, month-name, time, zone and year pattern.
 */
package net.midetia.android.core.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import net.midetia.android.core.db.models.TweetPostDataModel
import net.midetia.android.core.utils.formatDate
import net.midetia.android.core.utils.fromJson
import java.lang.reflect.Type
import java.util.Locale

class TweetPostDataTypeAdapter : JsonDeserializer<TweetPostDataModel> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TweetPostDataModel {
        var tweetDataModel = TweetPostDataModel()
        // A null element yields a default TweetPostDataModel; a missing created_at is passed on as
        // an empty string, and a null body leaves createdAt untouched.
        if (json != null) {
            tweetDataModel = json.toString().fromJson()
            tweetDataModel.body?.apply {
                createdAt = formatDate(
                    "EEE MMM d HH:mm:ss Z yyyy", created_at ?: "",
                    Locale.ENGLISH
                )
            }
        }
        return tweetDataModel
    }
}
