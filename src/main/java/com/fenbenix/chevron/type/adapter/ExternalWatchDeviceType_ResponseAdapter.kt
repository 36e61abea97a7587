/*
 * Converts ExternalWatchDeviceType values to and from raw JSON strings. Decoding lives in a static
 * companion function that fromJson forwards to, and encoding writes the constant's rawValue.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.ExternalWatchDeviceType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class ExternalWatchDeviceType_ResponseAdapter : Adapter<ExternalWatchDeviceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalWatchDeviceType {
    // Forwarding keeps the adapter and the static entry point in agreement on how unrecognised
    // strings are handled.
    return readWatchDeviceType(reader, customScalarAdapters)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalWatchDeviceType) {
    writer.value(value.rawValue)
  }

  companion object {
    @JvmStatic
    fun readWatchDeviceType(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExternalWatchDeviceType {
      val rawValue = reader.nextString()!!
      // Raw values that match no constant map to UNKNOWN__
      return ExternalWatchDeviceType.values().firstOrNull { it.rawValue == rawValue } ?: ExternalWatchDeviceType.UNKNOWN__
    }
  }
}
