/*
 * Converts FuelingServiceType constants to and from their GraphQL string form, matching each
 * constant by its rawValue field.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.FuelingServiceType

object FuelingServiceType_ResponseAdapter : Adapter<FuelingServiceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FuelingServiceType {
    // The !! throws if the JSON holds null where a string is expected.
    val rawValue = reader.nextString()!!
    // The lookup scans every constant in turn. A string that matches no rawValue gives UNKNOWN__
    // instead of throwing.
    return FuelingServiceType.values().find { it.rawValue == rawValue } ?: FuelingServiceType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FuelingServiceType,
  ) {
    writer.value(value.rawValue)
  }
}
