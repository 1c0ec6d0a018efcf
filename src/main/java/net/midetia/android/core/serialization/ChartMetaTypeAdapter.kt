/*
 * Gson deserializer for chart metadata. It parses the element with fromJson, then stamps every
 * point in meta.data_points with the simple custom data point type and every point in
 * meta.data_points_multiple with the multiple type, so each point records which list it came from.
 */
package net.midetia.android.core.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import net.midetia.android.DASHBOARD_CUSTOM_DATAPOINT_TYPE_MULTIPLE
import net.midetia.android.DASHBOARD_CUSTOM_DATAPOINT_TYPE_SIMPLE
import net.midetia.android.core.db.models.ChartMetaDataModel
import net.midetia.android.core.utils.fromJson
import java.lang.reflect.Type

class ChartMetaTypeAdapter : JsonDeserializer<ChartMetaDataModel> {

  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ChartMetaDataModel {
    val model = json.toString().fromJson<ChartMetaDataModel>()
    // A null meta or a null list is skipped by the safe calls, leaving the model as parsed.
    model.meta?.data_points?.forEach { it.data_point_type = DASHBOARD_CUSTOM_DATAPOINT_TYPE_SIMPLE }
    model.meta?.data_points_multiple?.forEach { it.data_point_type = DASHBOARD_CUSTOM_DATAPOINT_TYPE_MULTIPLE }
    return model
  }

}
