/*
 * Converts ExternalCarDeviceType values to and from raw JSON strings. fromJson delegates to a
 * static reader in the companion, which Java code can also call directly, and toJson writes the
 * rawValue.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.ExternalCarDeviceType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class ExternalCarDeviceType_ResponseAdapter : Adapter<ExternalCarDeviceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalCarDeviceType {
    // Same logic as the static helper, kept in one place so both entry points map unknown strings
    // identically.
    return readCarDeviceType(reader, customScalarAdapters)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalCarDeviceType) {
    writer.value(value.rawValue)
  }

  companion object {
    @JvmStatic
    fun readCarDeviceType(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalCarDeviceType {
      val rawValue = reader.nextString()!!
      // Raw values that match no constant map to UNKNOWN__
      return ExternalCarDeviceType.values().firstOrNull { it.rawValue == rawValue } ?: ExternalCarDeviceType.UNKNOWN__
    }
  }
}
