/*
 * Gson deserializer for alert preferences: it parses the element with fromJson, then flattens the
 * keyed alertpreferences map into the alertPreferencesFormatted list, writing each entry's map key
 * into its value's alert_id.
 */
package net.midetia.android.core.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import net.midetia.android.core.db.models.AlertPreferenceDataModel
import net.midetia.android.core.utils.fromJson
import java.lang.reflect.Type

class AlertPreferencesTypeAdapter : JsonDeserializer<AlertPreferenceDataModel> {

  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): AlertPreferenceDataModel {
    val model = json.toString().fromJson<AlertPreferenceDataModel>()
    // An empty map adds nothing even when preferences is null. An entry keyed 7 has its value's
    // alert_id set to 7, and that value is appended.
    if (model.alertpreferences.isEmpty().not() || model.preferences == null) {
      model.alertpreferences.entries.forEach {
        val key = it.key
        val value = it.value
        value.alert_id = key
        model.alertPreferencesFormatted.add(value)
      }
    }
    return model
  }

}
