/*
 * Gson deserializer for a list of Instagram comments. It parses with fromJson, then converts each
 * comment's created_time, treated as seconds, into a Date in createdTime.
 */
package net.midetia.android.core.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import net.midetia.android.core.db.models.InstagramCommentsDataModel
import net.midetia.android.core.utils.fromJson
import java.lang.reflect.Type
import java.util.Date

class InstagramCommentsTypeAdapter : JsonDeserializer<InstagramCommentsDataModel> {

  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): InstagramCommentsDataModel {

    val model = (json?.toString() ?: "").fromJson<InstagramCommentsDataModel>()
    if (model.body?.data != null) {
      model.body?.data!!.forEach {
        // 1500000000 seconds becomes 1500000000000 milliseconds. A comment without created_time
        // gets the epoch, Date(0).
        val milliSec = it.created_time?.toLong()?.times(1000) ?: 0
        it.createdTime = Date(milliSec)
      }
    }
    return model
  }

}
