/*
 * Gson deserializer for a single Instagram comment. It parses with fromJson, then converts
 * body.data.created_time, treated as seconds, into a Date stored in createdTime.
 */
package net.midetia.android.core.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import net.midetia.android.core.db.models.InstagramCommentDataModel
import net.midetia.android.core.utils.fromJson
import java.lang.reflect.Type
import java.util.Date

class InstagramCommentTypeAdapter : JsonDeserializer<InstagramCommentDataModel> {

  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): InstagramCommentDataModel {

    // A null element is parsed as an empty string.
    val model = (json?.toString() ?: "").fromJson<InstagramCommentDataModel>()
    if (model.body?.data != null) {
      // Seconds are scaled to milliseconds: 1500000000 becomes 1500000000000. A missing
      // created_time gives the epoch.
      val milliSec = model.body?.data?.created_time?.toLong()?.times(1000) ?: 0
      model.body?.data?.createdTime = Date(milliSec)

    }
    return model
  }

}
