package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Helper of the generated GraphQL adapters: the parameter checks of fromJson, then the
 * read of an enum's raw value, or the exception a write-only (input) adapter throws.
 */
object AdapterHelpers {
    @JvmStatic
    fun readRawValue(reader: JsonReader?, readerName: String, adapters: CustomScalarAdapters?,
                     adaptersName: String): String {
        requireNotNull(reader) { readerName }
        requireNotNull(adapters) { adaptersName }
        return reader.nextString()!!
    }

    @JvmStatic
    fun writeOnlyError(reader: JsonReader?, readerName: String, adapters: CustomScalarAdapters?,
                       adaptersName: String, message: String): IllegalStateException {
        requireNotNull(reader) { readerName }
        requireNotNull(adapters) { adaptersName }
        return IllegalStateException(message)
    }
}
