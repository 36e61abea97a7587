/*
 * Writes the GiftCardNumbers operation's variables to JSON as one field, giftCardsIds, which is an
 * array of strings; reading variables back always throws.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.fenbenix.chevron.GiftCardNumbers
import com.fenbenix.chevron.type.adapter.AdapterHelpers

object GiftCardNumbers_VariablesAdapter : Adapter<GiftCardNumbers> {
  // Variables are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GiftCardNumbers = throw AdapterHelpers.writeOnlyError(reader, "reader",
      customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GiftCardNumbers,
  ) {
    // Only this name and value pair is written, without opening or closing an object.
    // StringAdapter.list writes each id as a JSON string in list order, and an empty list gives an
    // empty array.
    writer.name("giftCardsIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.giftCardsIds)
  }
}
