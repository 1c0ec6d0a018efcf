package net.midetia.android.core.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer

import java.lang.reflect.Type

/**
 * Builds a new Gson on each call.
 */
inline fun <reified T : Any> fromJson(json: String, jclass: Class<T>): T {
    return Gson().fromJson(json, jclass)
}

inline fun <reified T : Any> fromJson(json: String, type: Type): T {
    return Gson().fromJson(json, type)
}

/**
 * The adapter applies to this parse only.
 */
inline fun <reified T : Any> fromJson(json: String, jclass: Class<T>, typeAdapter: JsonDeserializer<T>): T {
    return GsonBuilder()
            .registerTypeAdapter(jclass, typeAdapter)
            .create()
            .fromJson(json, jclass)
}

inline fun toJson(data: Any): String {
    return Gson().toJson(data)
}
