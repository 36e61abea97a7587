/*
 * Writes a LinkGiftCardInput as GraphQL input-object fields, and throws if asked to parse one.
 * cardNumber and pin are always written first. expDate, paymentMethodType, encryptedCardData and
 * location follow in that order, each written only when present. Nested location fields go to
 * GeoLocationInputType_InputAdapter. The enclosing object is opened and closed by the caller.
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
import com.fenbenix.chevron.type.LinkGiftCardInput

object LinkGiftCardInput_InputAdapter : Adapter<LinkGiftCardInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkGiftCardInput {
    // error() throws IllegalStateException, because this adapter supports writing only.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LinkGiftCardInput) {
    // The two required strings go through the non-null StringAdapter and are never skipped.
    writer.name("cardNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.cardNumber)
    writer.name("pin")
    StringAdapter.toJson(writer, customScalarAdapters, value.pin)
    // Absent omits expDate. Present(null) writes "expDate": null, and Present("12/27") writes that
    // string.
    if (value.expDate is Optional.Present) {
      writer.name("expDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.expDate)
    }
    if (value.paymentMethodType is Optional.Present) {
      writer.name("paymentMethodType")
      // Unlike in LinkCoFInput, the enum here is optional. nullable() handles Present(null), and
      // any other value is written through PaymentMethodType_ResponseAdapter.
      PaymentMethodType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.paymentMethodType)
    }
    // encryptedCardData follows the same rule: no key when Absent, and null or the string when
    // Present.
    if (value.encryptedCardData is Optional.Present) {
      writer.name("encryptedCardData")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.encryptedCardData)
    }
    // A present location is written as a nested object through obj(false), or as null for
    // Present(null).
    if (value.location is Optional.Present) {
      writer.name("location")
      GeoLocationInputType_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.location)
    }
  }
}
