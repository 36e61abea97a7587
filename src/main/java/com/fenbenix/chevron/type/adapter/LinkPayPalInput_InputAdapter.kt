/*
 * Turns a PayPal-linking input into the fields of a request JSON object and never reads one back.
 * The three string fields are always written in order, and location is written only when it is
 * Present.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.fenbenix.chevron.type.LinkPayPalInput

object LinkPayPalInput_InputAdapter : Adapter<LinkPayPalInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkPayPalInput {
    // Input values are only sent and never decoded, so any attempt to read one fails here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LinkPayPalInput,
  ) {
    // No begin/end object calls are made here, so the writer must already be inside an open JSON
    // object.
    writer.name("deviceData")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceData)
    writer.name("nonce")
    StringAdapter.toJson(writer, customScalarAdapters, value.nonce)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    // Absent omits the key entirely, while Present(null) still writes "location": null through the
    // nullable chain, and obj(false) nests the value as an unbuffered object.
    if (value.location is Optional.Present) {
      writer.name("location")
      GeoLocationInputType_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.location)
    }
  }
}
