package app.inmobile

import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.addJsonObject

/**
 * Adds one JSON object per log name of [logSource] to the array it is applied to.
 */
internal class JsonLogsBuilder(private val logSource: LogSourceProvider) : (JsonArrayBuilder) -> Unit {
    override fun invoke(builder: JsonArrayBuilder) {
        // Every entry shares the same logSource; empty logNames leaves the array unchanged.
        logSource.logNames.forEach { builder.addJsonObject(JsonLogEntry(logName = it, logSource = logSource)) }
    }
}
