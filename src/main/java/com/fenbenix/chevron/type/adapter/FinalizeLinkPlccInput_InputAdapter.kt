/*
 * Serializes a FinalizeLinkPlccInput into the JSON for a GraphQL input object, and refuses to read
 * one back. toJson always writes oneTimePassword, referenceNumber and paymentMethodType, in that
 * order. It writes location only when the caller supplied it, and hands the nested fields to
 * GeoLocationInputType_InputAdapter. Only names and values are written here, so the enclosing
 * braces must come from the caller, for example from an obj() wrapper.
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
import com.fenbenix.chevron.type.FinalizeLinkPlccInput

object FinalizeLinkPlccInput_InputAdapter : Adapter<FinalizeLinkPlccInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinalizeLinkPlccInput {
    // error() throws IllegalStateException, so any attempt to parse this type from a response
    // fails at once.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FinalizeLinkPlccInput) {
    writer.name("oneTimePassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.oneTimePassword)
    writer.name("referenceNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.referenceNumber)
    writer.name("paymentMethodType")
    PaymentMethodType_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentMethodType)
    // Optional.Absent leaves out both key and value. Present(null) writes "location": null, which
    // keeps "not sent" and "sent as null" apart in the JSON.
    if (value.location is Optional.Present) {
      writer.name("location")
      GeoLocationInputType_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.location)
    }
  }
}
