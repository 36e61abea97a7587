/*
 * Maps BonusOfferCategory to and from JSON: fromJson turns a raw string into the constant with the
 * same rawValue, and toJson writes a constant's rawValue as a plain JSON string.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.BonusOfferCategory

object BonusOfferCategory_ResponseAdapter : Adapter<BonusOfferCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusOfferCategory {
    // reads the raw enum value as a string
    val rawValue = AdapterHelpers.readRawValue(reader, "reader", customScalarAdapters,
        "customScalarAdapters")

    // Scans all constants in declaration order; when nothing matches, the result is UNKNOWN__
    // rather than null or an exception.
    return BonusOfferCategory.values().firstOrNull { it.rawValue == rawValue }
        ?: BonusOfferCategory.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BonusOfferCategory,
  ) {
    writer.value(value.rawValue)
  }
}
