/*
 * Builds a JSON object in two steps. A caller block first writes through an AttributeWriter that
 * holds both this report and the builder. The failures the writer collected are then appended as
 * an array.
 */
package app.inmobile

import java.util.Locale
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray

class JsonFailureReport(val cursor: KeyValueMap) {
    fun buildReport(builderAction: AttributeWriter.() -> Unit): JsonObject {
        return buildJsonObject {
            val json = this

            val writer = AttributeWriter(this@JsonFailureReport, json).apply {
                builderAction()
            }

            // With no results, the failures key is left out rather than written as an empty array.
            if (writer.results.isNotEmpty()) {
                json.putJsonArray("failures") {
                    writer.results.forEach {
                        val json1 = buildJsonObject {
                            put("attribute.name", JsonPrimitive(it.attribute))
                            // Lowercasing uses the default locale, so the error.type text can
                            // differ between locales.
                            put("error.type", JsonPrimitive(it.category.name.lowercase(Locale.getDefault())))
                            put("error.description", JsonPrimitive(it.message))
                        }
                        add(json1)
                    }
                }
            }
        }
    }
}
