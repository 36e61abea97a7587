package androidx.compose.runtime.changelist

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Outlined helper of the generated GraphQL adapters: the parameter checks of fromJson, then the
 * read of an enum's raw value, or the exception a write-only (input) adapter throws.
 */
object ALK19ioLr7vr {
    @JvmStatic
    fun AL0Y9r4UH8JHuDJKR3n(reader: JsonReader?, readerName: String, adapters: CustomScalarAdapters?,
                            adaptersName: String): String {
        requireNotNull(reader) { readerName }
        requireNotNull(adapters) { adaptersName }
        return reader.nextString()!!
    }

    @JvmStatic
    fun JR9rzQQ3obu9S45ayR9x(reader: JsonReader?, readerName: String, adapters: CustomScalarAdapters?,
                             adaptersName: String, message: String): IllegalStateException {
        requireNotNull(reader) { readerName }
        requireNotNull(adapters) { adaptersName }
        return IllegalStateException(message)
    }
}
