/*
 * Maps CarouselItemType to and from its JSON string: fromJson finds the constant whose rawValue
 * equals the string it reads, and toJson writes a constant's rawValue.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.CarouselItemType

object CarouselItemType_ResponseAdapter : Adapter<CarouselItemType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselItemType {
    // reads the raw enum value as a string
    val rawValue = AdapterHelpers.readRawValue(reader, "reader", customScalarAdapters,
        "customScalarAdapters")

    // Returns the first constant with an equal rawValue; if none has one, the item type becomes
    // UNKNOWN__ instead of failing the whole response.
    return CarouselItemType.values().firstOrNull { it.rawValue == rawValue }
        ?: CarouselItemType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarouselItemType,
  ) {
    writer.value(value.rawValue)
  }
}
