/*
 * Converts FeatureType values to and from raw JSON strings. Both a shared instance and a static
 * reader are exposed. The instance is what other adapters compose with list and nullable wrappers,
 * and fromJson forwards to the static reader.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.FeatureType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class FeatureType_ResponseAdapter : Adapter<FeatureType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureType {
    // Forwarding to the static function means both decoding paths fall back to UNKNOWN__ in the
    // same way.
    return readFeatureType(reader, customScalarAdapters)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeatureType) {
    writer.value(value.rawValue)
  }

  companion object {
    /**
     * Used by FeaturesInput_InputAdapter to build the adapter for its features list.
     */
    @JvmField
    val instance: FeatureType_ResponseAdapter = FeatureType_ResponseAdapter()

    @JvmStatic
    fun readFeatureType(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureType {
      val rawValue = reader.nextString()!!
      // Raw values that match no constant map to UNKNOWN__
      return FeatureType.values().firstOrNull { it.rawValue == rawValue } ?: FeatureType.UNKNOWN__
    }
  }
}
