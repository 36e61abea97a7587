/*
 * Writes a loyalty-notification input as one categories field and never reads one back.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.fenbenix.chevron.type.LoyaltyNotificationInput

object LoyaltyNotificationInput_InputAdapter : Adapter<LoyaltyNotificationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LoyaltyNotificationInput {
    // This is an input-only type, so decoding it from a response always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoyaltyNotificationInput,
  ) {
    writer.name("categories")
    // list() writes a JSON array, and each item goes through the category enum's raw-value writer.
    // An empty list gives [], and the key is always written.
    BonusOfferCategory_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.categories)
  }
}
