/*
 * Deserializes websocket messages into WSMessageEntity. Messages whose event_name is sync_event
 * carry the real event inside a JSON-encoded payload string. That string is unescaped and parsed,
 * and its event value replaces event_name on the otherwise normally parsed entity. Any other
 * event_name is parsed as-is.
 */
package net.midetia.android.core.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import net.midetia.android.core.network.ws.WSMessageEntity
import net.midetia.android.core.utils.fromJson
import java.lang.reflect.Type
import java.util.regex.Pattern

class WSMessageTypeAdapter : JsonDeserializer<WSMessageEntity> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): WSMessageEntity? {

        var msg: WSMessageEntity? = null

        json?.asJsonObject?.run {
            get("event_name")?.run {
                if ("sync_event" == asString) {
                    if (has("payload")) {
                        // The payload is an escaped JSON string: drop the surrounding quotes and escape sequences
                        val payload = get("payload").toString().run {
                            // The removal targets the two-character sequences backslash-r,
                            // backslash-n and backslash-t, not real line breaks.
                            substring(1, length - 1).replace(Regex("(\\\\r|\\\\n|\\\\t)"), "")
                        }
                        val obj = try {
                            payload.fromJson<JsonObject>()
                        } catch (ex: Exception) {
                            // Fallback: each backslash-quote pair becomes a plain quote before
                            // parsing again; a second failure propagates out of deserialize.
                            val f: Pattern = Pattern.compile("\\\\\"")
                            val payloadJson: String =
                                f.matcher(payload).replaceAll("\"").replace("\\\\\"", "\\\"")
                            payloadJson.fromJson<JsonObject>()
                        }
                        // A sync_event without payload or without event leaves msg null, as does a
                        // message with no event_name, so callers must accept a null result.
                        if (obj.has("event")) {
                            val event = obj.get("event").asString
                            msg = json.toString().fromJson<WSMessageEntity>().apply {
                                event_name = event
                            }
                        }
                    }
                } else {
                    msg = json.toString().fromJson<WSMessageEntity>()
                }
            }
        }

        return msg
    }
}
