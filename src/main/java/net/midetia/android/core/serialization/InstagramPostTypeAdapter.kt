/*
 * Gson deserializer for an Instagram post. It parses with fromJson, then converts
 * body.data.created_time, treated as seconds, into a Date in createdTime.
 */
package net.midetia.android.core.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import net.midetia.android.core.db.models.InstagramPostDataModel
import net.midetia.android.core.utils.fromJson
import java.lang.reflect.Type
import java.util.Date

class InstagramPostTypeAdapter : JsonDeserializer<InstagramPostDataModel> {

  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): InstagramPostDataModel {

    val model = (json?.toString() ?: "").fromJson<InstagramPostDataModel>()
    // The conversion runs only when created_time exists, so the zero fallback below is never the
    // result of a missing value here.
    if (model.body?.data?.created_time != null) {
      val milliSec = model.body!!.data!!.created_time?.toLong()?.times(1000) ?: 0
      model.body?.data?.createdTime = Date(milliSec)
    }
    return model
  }

}
