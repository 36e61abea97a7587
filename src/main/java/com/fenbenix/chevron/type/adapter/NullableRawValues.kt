package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Helper of the generated GraphQL enum adapters: the parameter checks of fromJson, then
 * the raw value, null when the JSON holds null.
 */
object NullableRawValues {
    @JvmStatic
    fun read(reader: JsonReader?, readerName: String, adapters: CustomScalarAdapters?,
             adaptersName: String): String? {
        requireNotNull(reader) { readerName }
        requireNotNull(adapters) { adaptersName }
        return reader.nextString()
    }
}
