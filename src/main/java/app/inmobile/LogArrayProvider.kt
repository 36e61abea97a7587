/*
 * Binding that lazily builds a JSON array from the malware log held by the data resolver.
 */
package app.inmobile

import com.belnevio.MalwareLog
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray

class LogArrayProvider(val dataManager: DataResolver) :
    SoleIdBinding<JsonArray>(TextResolver.resolve(238837), null) {
    override suspend fun createInstance(): JsonArray {
        // Resolves only the log key, so the map holds just the entry that the lookup below reads.
        val keyValueEntries: KeyValueMap =
            dataManager.resolveAll(
                listOf(DispatcherProvider.logKey())
            )
        // MalwareLogBuilder turns the entry stored under the log key into a MalwareLog.
        val log: MalwareLog =
            keyValueEntries.lookup(
                17060,
                DispatcherProvider.logKey(),
                MalwareLogBuilder,
            )
        val array: JsonArray =
            buildJsonArray {
                // The array holds exactly one object, filled by Payload.add from the log.
                addJsonObject { Payload.add(log) }
            }
        return array
    }
}
