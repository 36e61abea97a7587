/*
 * Bridges Gson and kotlinx.serialization: objects become JSON text through a shared Gson instance,
 * that text is re-parsed into kotlinx JsonArray or JsonObject trees, and deserialize reads text
 * back through Gson. The companion's Gson keeps nulls, leaves HTML characters unescaped and uses
 * custom adapters for IApplicationObject and JsonElement.
 */
package app.inmobile

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.belnevio.sse.models.IApplicationObject
import java.lang.reflect.Type
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class JsonSerializer2 {
    /**
     * Every instance shares the one companion Gson, so they all serialize alike.
     */
    val gson: Gson = gsonDefault
    val json = Json

    fun stringify(obj: Any?, typeOfSrc: Type? = null): String {
        return if (typeOfSrc != null) gson.toJson(obj, typeOfSrc) else gson.toJson(obj)
    }

    // Wraps single elements, parses strings and converts list items one by one
    fun toJsonArray(input: Any): JsonArray {
        return when (input) {
            is JsonArray -> input
            is JsonElement -> JsonArray(listOf(input))
            is List<*> -> {
                // String items are parsed as JSON text rather than wrapped as string values, so an
                // item "[1]" becomes a nested array, and text that is not valid JSON makes
                // decodeFromString throw.
                JsonArray(input.map { it ->
                    when (it) {
                        is JsonElement -> it
                        is String -> json.decodeFromString<JsonElement>(it)
                        else -> json.decodeFromString<JsonElement>(stringify(it))
                    }
                })
            }
            is String -> json.decodeFromString<JsonArray>(input)
            else -> json.decodeFromString<JsonArray>(stringify(input))
        }
    }

    fun toJsonObject(input: Any): JsonObject {
        return when (input) {
            is JsonObject -> input
            is String -> json.decodeFromString<JsonObject>(input)
            else -> json.decodeFromString<JsonObject>(stringify(input))
        }
    }

    /**
     * The result is returned as T without checking that it matches the given type.
     */
    fun <T> deserialize(json: String, type: Type): T {
        return gson.fromJson(json, type)
    }

    companion object {
        val gsonDefault: Gson = GsonBuilder()
            .disableHtmlEscaping()
            .serializeNulls()
            .registerTypeAdapter(IApplicationObject::class.java, NullSafeJsonSerializer<IApplicationObject>())
            .registerTypeAdapter(JsonElement::class.java, JsonElementAdapter())
            .create()
    }
}
