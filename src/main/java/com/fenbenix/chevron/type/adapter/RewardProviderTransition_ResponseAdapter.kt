/*
 * Converts RewardProviderTransition to and from JSON: decoding matches the read raw value against
 * each constant's rawValue, and encoding writes the constant's rawValue.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.RewardProviderTransition

object RewardProviderTransition_ResponseAdapter : Adapter<RewardProviderTransition> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardProviderTransition {
    // The !! throws if the helper yields null, so the lookup below never sees null.
    val rawValue = NullableRawValues.read(reader, "reader", customScalarAdapters, "customScalarAdapters")!!

    // A raw value that no constant carries decodes to UNKNOWN__ instead of failing.
    return RewardProviderTransition.values().firstOrNull { it.rawValue == rawValue } ?: RewardProviderTransition.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RewardProviderTransition,
  ) {
    writer.value(value.rawValue)
  }
}
