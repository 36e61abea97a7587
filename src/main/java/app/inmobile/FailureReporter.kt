/*
 * Builds a JSON report by running a caller-supplied suspend block against a FailureCollector that
 * writes into the same JSON builder, and then, when reporting is enabled, appends grouped failures
 * under "failures". The store is resolved once per reporter, and each report gets a freshly
 * wrapped view of it.
 */
package app.inmobile

import android.content.Context
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.putJsonArray

class FailureReporter(private val appContext: Context) {
    // Failure details are only added to the report when this is set.
    private val reportEnabled = false

    private val store: FailureStore = ServiceLocator.resolve<FailureStore>()

    suspend fun buildReport(block: suspend FailureCollector.() -> Unit): JsonObject {
        return buildJsonObject {
            // The collector is created inside the builder lambda, so whatever the block writes and
            // the failure array end up in one object.
            val collector = FailureCollector(this@FailureReporter, this, ServiceLocator.wrap(store))
            collector.block()

            // This check runs after the block, so every failure the block recorded is included.
            if (reportEnabled) {
                addFailures(collector.collectedFailures())
            }
        }
    }

    private fun JsonObjectBuilder.addFailures(failures: List<AttributeFailure>) {
        // Failures sharing a category and message merge into one group, in first-seen order; for
        // example, (net, timeout, a), (io, denied, c), (net, timeout, b) become net/timeout [a, b]
        // and io/denied [c].
        val groups = failures
            .groupBy { it.category to it.message }
            .map { (key, attributes) ->
                FailureGroup(
                    category = key.first,
                    cause = key.second,
                    attributes
                        .mapTo(mutableListOf(), AttributeFailure::attribute)
                )
            }

        // An empty failure list still writes an empty "failures" array.
        putJsonArray("failures") {
            groups.forEach { add(jsonConfig.encodeToJsonElement(it)) }
        }
    }

    private companion object {
        val jsonConfig: Json = Json { prettyPrint = true }
    }
}
