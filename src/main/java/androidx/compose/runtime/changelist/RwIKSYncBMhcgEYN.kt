package androidx.compose.runtime.changelist

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Outlined helper of the generated GraphQL enum adapters: the parameter checks of fromJson, then
 * the raw value, null when the JSON holds null.
 */
object RwIKSYncBMhcgEYN {
    @JvmStatic
    fun VKZMQ6pe1fbg(reader: JsonReader?, readerName: String, adapters: CustomScalarAdapters?,
                     adaptersName: String): String? {
        requireNotNull(reader) { readerName }
        requireNotNull(adapters) { adaptersName }
        return reader.nextString()
    }
}
