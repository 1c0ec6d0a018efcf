/*
 * Parses the element's JSON text into StatsDataModels through the fromJson helper with no further
 * processing; a null element becomes the text "null" through Kotlin's toString.
 */
package net.midetia.android.core.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import net.midetia.android.core.db.models.StatsDataModels
import net.midetia.android.core.utils.fromJson
import java.lang.reflect.Type

class StatsAnalysisTypeAdapter: JsonDeserializer<StatsDataModels> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): StatsDataModels {
        return json.toString().fromJson()
    }

}
