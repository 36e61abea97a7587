/*
 * Serializes LinkSafewayRewardsCardInput to JSON for Apollo GraphQL requests; the type can only be
 * written and is never read back.
 */
package com.fenbenix.chevron.type.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.LinkSafewayRewardsCardInput

object LinkSafewayRewardsCardInput_InputAdapter : Adapter<LinkSafewayRewardsCardInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LinkSafewayRewardsCardInput {
    // Reading always throws, because an input type is not expected in a response.
    throw AdapterHelpers.writeOnlyError(reader, "reader",
        customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LinkSafewayRewardsCardInput
  ) {
    // Emits one JSON field: the name first, then its string value through StringAdapter.
    writer.name("cardNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.cardNumber)
  }
}
