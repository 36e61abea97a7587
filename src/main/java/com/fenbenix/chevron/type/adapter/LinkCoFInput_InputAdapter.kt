/*
 * Serializes a LinkCoFInput into the fields of a GraphQL input object, and rejects parsing with an
 * exception. Six required fields are written first, in a fixed order: five strings and then
 * cardType. The optional sessionId and location follow, each only when present. location is
 * delegated to GeoLocationInputType_InputAdapter inside an object wrapper. The caller provides the
 * surrounding braces.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.fenbenix.chevron.type.LinkCoFInput

object LinkCoFInput_InputAdapter : Adapter<LinkCoFInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkCoFInput {
    // Throws IllegalStateException so that this input type is never read from a response.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LinkCoFInput) {
    // cardBin, cardLast4, expDate, ecdPayload and inAuthPayload go through the non-null
    // StringAdapter and are written every time.
    writer.name("cardBin")
    StringAdapter.toJson(writer, customScalarAdapters, value.cardBin)
    writer.name("cardLast4")
    StringAdapter.toJson(writer, customScalarAdapters, value.cardLast4)
    writer.name("expDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.expDate)
    writer.name("ecdPayload")
    StringAdapter.toJson(writer, customScalarAdapters, value.ecdPayload)
    writer.name("inAuthPayload")
    StringAdapter.toJson(writer, customScalarAdapters, value.inAuthPayload)
    writer.name("cardType")
    // cardType is a required enum, written through PaymentMethodType_ResponseAdapter without a
    // nullable wrapper.
    PaymentMethodType_ResponseAdapter.toJson(writer, customScalarAdapters, value.cardType)
    // When sessionId is Absent, the key is skipped. When it is Present(null), null is written.
    if (value.sessionId is Optional.Present) {
      writer.name("sessionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sessionId)
    }
    // The same Absent and Present rule applies. A present location is written as a nested object,
    // or as null.
    if (value.location is Optional.Present) {
      writer.name("location")
      GeoLocationInputType_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.location)
    }
  }
}
