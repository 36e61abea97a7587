/*
 * Fills a JSON array with one object per entry of source.results, in order, each object's content
 * written by an ErrorJsonBuilder for that entry.
 */
package app.inmobile

import kotlinx.serialization.json.addJsonObject

class PayloadArrayBuilderLambda(
    val source: AttributeWriter
): (kotlinx.serialization.json.JsonArrayBuilder) -> kotlin.Unit {
    override fun invoke(array: kotlinx.serialization.json.JsonArrayBuilder) {
        source.results.forEach { result ->
            val value: kotlinx.serialization.json.JsonObjectBuilder.() -> kotlin.Unit = ErrorJsonBuilder(result)
            array.addJsonObject(value)
        }
    }
}
