/*
 * Converts the AboutContactType enum to and from its JSON string form: fromJson reads a raw string
 * and picks the constant whose rawValue matches it, and toJson writes that rawValue back.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.AboutContactType

object AboutContactType_ResponseAdapter : Adapter<AboutContactType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AboutContactType {
    // reads the raw enum value as a string
    val rawValue = AdapterHelpers.readRawValue(reader, "reader", customScalarAdapters,
        "customScalarAdapters")

    // Checks every constant in turn; a string that matches none of them, for example one this enum
    // does not list, becomes UNKNOWN__ instead of an error.
    return AboutContactType.values().firstOrNull { it.rawValue == rawValue }
        ?: AboutContactType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AboutContactType,
  ) {
    writer.value(value.rawValue)
  }
}
