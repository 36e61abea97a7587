/*
 * Serializes a RequestOtpInput as input-only variable JSON. identifier is required and written on
 * every call, while channel and mode are written only when they are Optional.Present. The two enum
 * fields delegate to Channel_ResponseAdapter and Mode_ResponseAdapter, wrapped so that an Optional
 * holding null is accepted.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.fenbenix.chevron.type.RequestOtpInput

object RequestOtpInput_InputAdapter : Adapter<RequestOtpInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RequestOtpInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestOtpInput,
  ) {
    writer.name("identifier")
    StringAdapter.toJson(writer, customScalarAdapters, value.identifier)
    // An Absent channel leaves the key out of the JSON, whereas Present(null) writes "channel":
    // null through the nullable() wrapper; mode below follows the same rule.
    if (value.channel is Optional.Present) {
      writer.name("channel")
      Channel_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.channel)
    }
    if (value.mode is Optional.Present) {
      writer.name("mode")
      Mode_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.mode)
    }
  }
}
