/*
 * Maps the RewardProvider enum to and from its JSON raw string, using the same
 * lookup-with-fallback scheme for decoding.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.RewardProvider

object RewardProvider_ResponseAdapter : Adapter<RewardProvider> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardProvider {
    // A null result from the helper throws here through !!.
    val rawValue = NullableRawValues.read(reader, "reader", customScalarAdapters, "customScalarAdapters")!!

    // The first constant with an equal rawValue wins, and no match yields UNKNOWN__.
    return RewardProvider.values().firstOrNull { it.rawValue == rawValue } ?: RewardProvider.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RewardProvider,
  ) {
    // Encoding writes the constant's rawValue string.
    writer.value(value.rawValue)
  }
}
