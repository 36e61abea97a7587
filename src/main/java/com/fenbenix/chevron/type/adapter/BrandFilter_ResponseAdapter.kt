/*
 * Reads and writes the BrandFilter enum as a JSON string: a raw string is mapped to the constant
 * with an equal rawValue, and writing emits that rawValue.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.BrandFilter

object BrandFilter_ResponseAdapter : Adapter<BrandFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandFilter {
    // reads the raw enum value as a string
    val rawValue = AdapterHelpers.readRawValue(reader, "reader", customScalarAdapters,
        "customScalarAdapters")

    // Strings that match no constant resolve to UNKNOWN__, so an unexpected filter value still
    // parses.
    return BrandFilter.values().firstOrNull { it.rawValue == rawValue }
        ?: BrandFilter.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrandFilter,
  ) {
    writer.value(value.rawValue)
  }
}
