/*
 * Converts ApplyRewardDiscountEnabled to and from its JSON string. The adapter's fromJson only
 * passes its arguments to the companion's readEnum, so the matching logic lives in one place that
 * can be called through the class name without an instance. toJson writes the constant's rawValue.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.ApplyRewardDiscountEnabled

class ApplyRewardDiscountEnabled_ResponseAdapter : Adapter<ApplyRewardDiscountEnabled> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplyRewardDiscountEnabled {
    return readEnum(reader, customScalarAdapters)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ApplyRewardDiscountEnabled,
  ) {
    writer.value(value.rawValue)
  }

  companion object {
    @JvmStatic
    fun readEnum(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyRewardDiscountEnabled {
      // reads the raw enum value as a string
      val rawValue = AdapterHelpers.readRawValue(reader, "reader", customScalarAdapters,
          "customScalarAdapters")
      // Any raw string with no matching rawValue falls back to UNKNOWN__, so parsing does not fail
      // on an unlisted value.
      return ApplyRewardDiscountEnabled.values().firstOrNull { it.rawValue == rawValue }
          ?: ApplyRewardDiscountEnabled.UNKNOWN__
    }
  }
}
