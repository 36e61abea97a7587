/*
 * Converts UserAccountDeletionFlow to and from JSON by its raw string, so unrecognised values
 * decode to UNKNOWN__ rather than failing.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.UserAccountDeletionFlow

object UserAccountDeletionFlow_ResponseAdapter : Adapter<UserAccountDeletionFlow> {
    /**
     * Scans every constant for a matching rawValue; for example "CA" gives CA, while "US" matches
     * none and falls back to UNKNOWN__.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserAccountDeletionFlow = AdapterHelpers.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue ->
        UserAccountDeletionFlow.values().find { it.rawValue == rawValue } ?: UserAccountDeletionFlow.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserAccountDeletionFlow) {
        // Writes rawValue as is, so UNKNOWN__ goes out literally.
        writer.value(value.rawValue)
    }
}
