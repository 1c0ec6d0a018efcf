/*
 * Wraps Gson for converting between JSON text and objects. Every call builds a fresh Gson, so no
 * configuration is shared between calls. The Class forms suit plain types. The Type and reified
 * TypeToken forms keep generic arguments such as the element type of a List. Malformed or
 * mismatched JSON makes Gson throw.
 */
package net.midetia.android.core.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

inline fun <reified T : Any> fromJson(json: String, jclass: Class<T>): T {
    return Gson().fromJson(json, jclass)
}

inline fun <reified T : Any> fromJson(json: String, type: Type): T {
    return Gson().fromJson(json, type)
}

/**
 * The deserializer is registered only for jclass, so nested types still use Gson's defaults.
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

// The call forms the converters use beside the ones above; the JVM names keep clear of them.
@JvmName("fromJsonText") inline fun <reified T : Any> String.fromJson(): T = Gson().fromJson(this, object : TypeToken<T>() {}.type)
/**
 * Delegates to the reified receiver form, whose anonymous TypeToken subclass captures the full
 * generic type of T.
 */
@JvmName("fromJsonOf") inline fun <reified T : Any> fromJson(json: String): T = json.fromJson()
@JvmName("fromJsonTextAs") fun <T : Any> String.fromJson(jclass: Class<T>): T = Gson().fromJson(this, jclass)
@JvmName("fromJsonTextType") fun <T : Any> String.fromJson(type: Type): T = Gson().fromJson(this, type)
@JvmName("toJsonText") fun Any.toJson(): String = Gson().toJson(this)
