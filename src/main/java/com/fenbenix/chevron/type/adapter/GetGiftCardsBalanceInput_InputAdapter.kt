/*
 * Serializes a GetGiftCardsBalanceInput into GraphQL variables JSON, and throws on any attempt to
 * read one. forceRefresh is emitted only when supplied. giftCardsIds is always written as an
 * array.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.fenbenix.chevron.type.GetGiftCardsBalanceInput

object GetGiftCardsBalanceInput_InputAdapter : Adapter<GetGiftCardsBalanceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGiftCardsBalanceInput {
    // error() throws IllegalStateException, which marks this type as write-only.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetGiftCardsBalanceInput,
  ) {
    // Absent omits forceRefresh entirely. Present(null) writes "forceRefresh": null, and
    // Present(true) writes true.
    if (value.forceRefresh is Optional.Present) {
      writer.name("forceRefresh")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.forceRefresh)
    }
    // list() writes a JSON array and passes each element through NullableStringAdapter. So
    // listOf("a", null) becomes ["a", null], and an empty list becomes [].
    writer.name("giftCardsIds")
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.giftCardsIds)
  }
}
