package com.fenbenix.chevron.type.adapter

import androidx.media3.common.util.UdQ9PmRgex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.fenbenix.chevron.type.LinkSafewayRewardsCardInput

/**
 * Input types are only serialized into requests, so only toJson does any work.
 */
object LinkSafewayRewardsCardInput_InputAdapter : Adapter<LinkSafewayRewardsCardInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LinkSafewayRewardsCardInput {
    // Always throws, because an input type is never parsed back from a response.
    throw UdQ9PmRgex.PLFwAtr02i(reader, "reader",
        customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LinkSafewayRewardsCardInput
  ) {
    // The field name must match the schema's input field, or the server will reject the request.
    writer.name("cardNumber")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cardNumber)
  }
}
