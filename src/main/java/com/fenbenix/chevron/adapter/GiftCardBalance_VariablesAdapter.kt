/*
 * Writes the GiftCardBalance operation's variables to JSON as one field, input, serialized by
 * GetGiftCardsBalanceInput_InputAdapter; reading them back always throws.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.GiftCardBalance
import com.fenbenix.chevron.type.adapter.AdapterHelpers
import com.fenbenix.chevron.type.adapter.GetGiftCardsBalanceInput_InputAdapter

object GiftCardBalance_VariablesAdapter : Adapter<GiftCardBalance> {
  // Variables are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GiftCardBalance = throw AdapterHelpers.writeOnlyError(reader, "reader",
      customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GiftCardBalance,
  ) {
    // Only the name and value pair is written here, with no object opened or closed. obj(false)
    // places the input's own fields inside a nested JSON object under the input name.
    writer.name("input")
    GetGiftCardsBalanceInput_InputAdapter.obj(
        false).toJson(writer, customScalarAdapters, value.input)
  }
}
