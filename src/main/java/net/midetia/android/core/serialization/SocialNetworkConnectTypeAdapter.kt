/*
 * Builds a SocialNetworkConnectModel by walking a connect response field by field. An optional
 * result envelope is unwrapped first and success is read from it. Then either external_identity is
 * entered, or a token is parsed into token_entity and returned at once. provider and id are read
 * at the identity level, after which the reader moves into attributes for name, email and
 * screen_name.
 */
package net.midetia.android.core.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import net.midetia.android.core.db.models.SocialNetworkConnectModel
import net.midetia.android.core.db.models.TokenModel
import net.midetia.android.core.utils.fromJson
import java.lang.reflect.Type

class SocialNetworkConnectTypeAdapter : JsonDeserializer<SocialNetworkConnectModel> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SocialNetworkConnectModel {

        val socialNetworkConnectModel = SocialNetworkConnectModel()
        var jsonObject: JsonObject? = json?.asJsonObject

        // jsonObject is reassigned as the reader descends, so each later check reads from
        // whichever level it last pointed to.
        if (jsonObject != null && jsonObject.has("result")) {
            jsonObject = jsonObject.get("result")?.asJsonObject
        }

        if (jsonObject != null && jsonObject.has("success")) {
            socialNetworkConnectModel.success = jsonObject.get("success").asBoolean
        }

        if (jsonObject != null && jsonObject.has("external_identity")) {
            socialNetworkConnectModel.haveExternalIdentity = true
            jsonObject = jsonObject.get("external_identity").asJsonObject
        } else if (jsonObject != null && jsonObject.has("token")) {
            socialNetworkConnectModel.token_entity =
                jsonObject.get("token").asJsonObject.toString().fromJson<TokenModel>()
            return socialNetworkConnectModel
        }

        if (jsonObject != null && jsonObject.has("provider") && !jsonObject.get("provider").isJsonNull) {
            socialNetworkConnectModel.provider =
                    jsonObject.get("provider").asString
        }

        if (jsonObject != null && jsonObject.has("id") && !jsonObject.get("id").isJsonNull) {
            socialNetworkConnectModel.id =
                    jsonObject.get("id").asString
        }

        // Without attributes, name, email and screen_name are looked up on the identity object
        // itself; JSON nulls are skipped throughout, so the model keeps its own defaults.
        if (jsonObject != null && jsonObject.has("attributes") && !jsonObject.get("attributes").isJsonNull) {
            jsonObject = jsonObject.get("attributes").asJsonObject
        }

        if (jsonObject != null && jsonObject.has("name") && !jsonObject.get("name").isJsonNull) {
            socialNetworkConnectModel.name =
                    jsonObject.get("name").asString
        }

        if (jsonObject != null && jsonObject.has("email") && !jsonObject.get("email").isJsonNull) {
            socialNetworkConnectModel.email =
                    jsonObject.get("email").asString
        }

        if (jsonObject != null && jsonObject.has("screen_name") && !jsonObject.get("screen_name").isJsonNull) {
            socialNetworkConnectModel.screen_name =
                    jsonObject.get("screen_name").asString
        }

        return socialNetworkConnectModel
    }
}
