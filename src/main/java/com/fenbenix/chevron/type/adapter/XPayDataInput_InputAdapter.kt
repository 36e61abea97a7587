/*
 * Serializes an XPayDataInput into the fields of a JSON object for a GraphQL request, and it can
 * only write: reading throws, because an input type never comes back in a response. payData,
 * displayName and zipCode are required and are always written as strings. Each Optional field is
 * written only when it is Present, so an Absent field is left out entirely instead of being sent
 * as null.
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
import com.apollographql.apollo3.api.present
import com.fenbenix.chevron.type.XPayDataInput

object XPayDataInput_InputAdapter : Adapter<XPayDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): XPayDataInput {
    // Decoding is unsupported, so any call fails at once with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: XPayDataInput,
  ) {
    writer.name("payData")
    StringAdapter.toJson(writer, customScalarAdapters, value.payData)
    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    // Absent skips both the name and the value, while Present(null) writes "network": null.
    if (value.network is Optional.Present) {
      writer.name("network")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.network)
    }
    if (value.accountLast4 is Optional.Present) {
      writer.name("accountLast4")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountLast4)
    }
    writer.name("zipCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.countryCode)
    }
    if (value.paymentMethodType is Optional.Present) {
      writer.name("paymentMethodType")
      // The enum reuses its response adapter, wrapped as nullable and then present, like the
      // optional strings.
      PaymentMethodType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.paymentMethodType)
    }
  }
}
