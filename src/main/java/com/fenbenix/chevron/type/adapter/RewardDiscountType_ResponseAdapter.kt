/*
 * Converts RewardDiscountType values to and from their raw GraphQL strings. Reading matches the
 * incoming string against each constant's rawValue, and writing emits that rawValue.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.RewardDiscountType

object RewardDiscountType_ResponseAdapter : Adapter<RewardDiscountType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RewardDiscountType {
    val rawValue = reader.nextString()!!
    // A string that matches no constant yields UNKNOWN__ rather than throwing. A JSON null instead
    // fails at the !! on the line above.
    return RewardDiscountType.values().firstOrNull { it.rawValue == rawValue } ?:
        RewardDiscountType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RewardDiscountType,
  ) {
    writer.value(value.rawValue)
  }
}
