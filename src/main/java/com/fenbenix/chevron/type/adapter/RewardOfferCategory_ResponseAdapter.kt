/*
 * Maps RewardOfferCategory to and from its raw string form. fromJson searches the constants for an
 * equal rawValue, and toJson writes the value's rawValue as a JSON string.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.RewardOfferCategory

object RewardOfferCategory_ResponseAdapter : Adapter<RewardOfferCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RewardOfferCategory {
    val rawValue = reader.nextString()!!
    // An unmatched string falls back to UNKNOWN__ instead of raising an error, whereas a null
    // token fails on the !! above.
    return RewardOfferCategory.values().firstOrNull { it.rawValue == rawValue } ?:
        RewardOfferCategory.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RewardOfferCategory,
  ) {
    writer.value(value.rawValue)
  }
}
