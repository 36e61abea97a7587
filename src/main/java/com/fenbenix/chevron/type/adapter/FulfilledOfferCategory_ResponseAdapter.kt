/*
 * Maps FulfilledOfferCategory constants to and from GraphQL strings, using each constant's
 * rawValue field in both directions.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.FulfilledOfferCategory

object FulfilledOfferCategory_ResponseAdapter : Adapter<FulfilledOfferCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FulfilledOfferCategory {
    // A JSON null here makes the !! throw a NullPointerException.
    val rawValue = reader.nextString()!!
    // A linear search over all constants. An unmatched string falls back to UNKNOWN__, so parsing
    // continues when the string is not recognized.
    return FulfilledOfferCategory.values().find { it.rawValue == rawValue }
        ?: FulfilledOfferCategory.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FulfilledOfferCategory,
  ) {
    writer.value(value.rawValue)
  }
}
