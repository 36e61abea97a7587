/*
 * Converts RewardOfferPresentationType to and from its raw GraphQL string. Parsing looks up the
 * constant whose rawValue equals the string read, and writing outputs that rawValue.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.RewardOfferPresentationType

object RewardOfferPresentationType_ResponseAdapter : Adapter<RewardOfferPresentationType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RewardOfferPresentationType {
    val rawValue = reader.nextString()!!
    // A string not among the constants' raw values resolves to UNKNOWN__. A null token fails
    // earlier, at the !! above.
    return RewardOfferPresentationType.values().firstOrNull { it.rawValue == rawValue } ?:
        RewardOfferPresentationType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RewardOfferPresentationType,
  ) {
    writer.value(value.rawValue)
  }
}
