package com.fenbenix.chevron.type.adapter

import androidx.compose.runtime.changelist.ALK19ioLr7vr
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.Brand

object Brand_ResponseAdapter : Adapter<Brand> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Brand {
    // reads the raw enum value as a string
    val rawValue = ALK19ioLr7vr.AL0Y9r4UH8JHuDJKR3n(reader, "reader", customScalarAdapters,
        "customScalarAdapters")

    // Compares rawValue exactly. Unmatched input maps to UNKNOWN__ instead of throwing.
    return Brand.values().firstOrNull { it.rawValue == rawValue }
        ?: Brand.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Brand,
  ) {
    // Emits rawValue, the string fromJson matches on.
    writer.value(value.rawValue)
  }
}
