/*
 * Gson deserializer that reduces server error bodies to an HttpErrorEntity. Bodies with "form" (or
 * a null element) have their validation messages joined into error_description. Other bodies fill
 * errorType and error_description from their top-level fields.
 */
package net.midetia.android.core.serialization

import android.text.TextUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import net.midetia.android.core.network.http.entity.HttpErrorEntity
import java.lang.reflect.Type

class HttpErrorTypeAdapter : JsonDeserializer<HttpErrorEntity> {

  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): HttpErrorEntity {
    val errorEntity = HttpErrorEntity()

    val errorJson = json?.asJsonObject
    // A null element takes this branch with a null formObject, leaving error_description as an
    // empty string.
    if (errorJson == null || errorJson.has("form")) {
      val formObject = errorJson?.getAsJsonObject("form")
      var error = ""
      if (formObject != null && formObject.has("errors") &&
          formObject.getAsJsonArray("errors").size() != 0) {
        var counter = 0
        formObject.getAsJsonArray("errors").forEach {
          error += it.asString
          // A newline goes between messages, never after the last: ["a","b"] becomes "a\nb".
          if (counter < formObject.getAsJsonArray("errors").size() - 1) error += "\n"
          counter++
        }
      } else if (formObject != null && formObject.has("children")) {
        error = ""
        val childrenObject = formObject.getAsJsonObject("children").entrySet()
        childrenObject?.forEach {
          val valueElement = it.value
          // Per field, only the first message of its "errors" array is taken. A field with no
          // "errors" contributes an empty string.
          if (valueElement.isJsonArray.not() && valueElement.isJsonObject) {
            if (!TextUtils.isEmpty(error)) error += "\n"
            error += valueElement.asJsonObject
                ?.get("errors")
                ?.asJsonArray
                ?.get(0)
                ?.asString ?: ""

          }
        }
      }
      errorEntity.error_description = error
    } else {
      if (errorJson.has("error")) {
        errorEntity.errorType = errorJson.get("error").asString
      }
      if (errorJson.has("error_description") && errorJson.get("error_description").isJsonPrimitive) {
        errorEntity.error_description = errorJson.get("error_description").asString
      }
      // When "code" and "message" are both present, message overwrites any error_description set
      // just above.
      if (errorJson.has("code")) {
        errorJson.get("code").asInt
        if (errorJson.has("message")) {
          errorEntity.error_description = errorJson.get("message").asString
        }
      }
    }

    return errorEntity
  }

}
