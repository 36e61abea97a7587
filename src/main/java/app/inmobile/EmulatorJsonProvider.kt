/*
 * Builds a one-element JSON array. It resolves a single identifier through the DataResolver, casts
 * the looked-up value to a MotionSource, and adds one object built by MotionJsonBuilder.
 */
package app.inmobile

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray

class EmulatorJsonProvider(
    @JvmField val dataManager: DataResolver,
) : SoleIdBinding<JsonArray>(TextResolver.resolve(146221), null) {
    override suspend fun createInstance(): JsonArray {
        val ids = listOf(DispatcherProvider.get(180340))
        val values = this.dataManager.resolveAll(ids) as KeyValueMap
        val source = values.get(DispatcherProvider.get(180340)) as MotionSource
        return buildJsonArray { addJsonObject(MotionJsonBuilder(source)) }
    }
}
