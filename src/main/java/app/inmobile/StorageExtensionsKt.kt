/*
 * Adds helpers to a string key-value store for lazy defaults and kotlinx JSON values.
 */
package app.inmobile

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

fun KeyValueStore.getOrPutString(
    key: String,
    defaultValue: () -> String,
): String {
    val existing = get(key)
    // The default is computed and stored only when the key is absent.
    if (existing != null) return existing
    val created = defaultValue()
    put(key, created)
    return created
}

fun <T> KeyValueStore.getSerialized(
    key: String,
    serializer: DeserializationStrategy<T>,
): T? = get(key)?.let { Json.decodeFromString(serializer, it) }

fun <T> KeyValueStore.putSerialized(
    key: String,
    value: T,
    serializer: SerializationStrategy<T>,
) {
    // Overwrites any value already stored under the key.
    put(key, Json.encodeToString(serializer, value))
}
