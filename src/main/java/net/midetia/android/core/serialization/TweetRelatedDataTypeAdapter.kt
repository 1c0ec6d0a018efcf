package net.midetia.android.core.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import net.midetia.android.core.db.models.TweetRelatedPostDataModel
import net.midetia.android.core.utils.formatDate
import net.midetia.android.core.utils.fromJson
import java.lang.reflect.Type
import java.util.Locale

class TweetRelatedDataTypeAdapter : JsonDeserializer<TweetRelatedPostDataModel> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TweetRelatedPostDataModel {
        // A null element returns an empty model without parsing.
        var tweetDataModel = TweetRelatedPostDataModel()
        if (json != null) {
            tweetDataModel = json.toString().fromJson()
            tweetDataModel.body?.forEach { tweet ->
                tweet.results?.forEach { result ->
                    result.value?.apply {
                        // Every result value gets createdAt from its created_at, using a 24-hour
                        // pattern and the same locale as TweetPostDataTypeAdapter. A missing created_at is
                        // passed as an empty string.
                        createdAt = formatDate(
                            "EEE MMM d HH:mm:ss Z yyyy", created_at ?: "",
                            Locale.ENGLISH
                        )
                    }
                }
            }

        }
        return tweetDataModel
    }
}
