/*
 * Converts Brand to and from JSON. fromJson looks the incoming string up among the constants'
 * rawValue fields, and toJson writes the rawValue of the given constant.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.Brand

object Brand_ResponseAdapter : Adapter<Brand> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Brand {
    // reads the raw enum value as a string
    val rawValue = AdapterHelpers.readRawValue(reader, "reader", customScalarAdapters,
        "customScalarAdapters")

    // Comparison is exact string equality; any unmatched value, including one differing only in
    // case, gives UNKNOWN__.
    return Brand.values().firstOrNull { it.rawValue == rawValue }
        ?: Brand.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Brand,
  ) {
    writer.value(value.rawValue)
  }
}
