/*
 * Serializes a StartPayInput into the JSON fields of a GraphQL request and refuses to read one
 * back. toJson writes the members in a fixed order under their field names, and the caller opens
 * and closes the surrounding object. locationExternalId and sessionId are written every time.
 * Every other member is an Optional that becomes a key only when Present, so an Absent member
 * leaves no key at all and Present(null) writes an explicit null. Nested inputs and enums are
 * handed to their own adapters in this package.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.present
import com.fenbenix.chevron.type.GeoLocationInputType
import com.fenbenix.chevron.type.PayOrigin
import com.fenbenix.chevron.type.StartPayInput
import com.fenbenix.chevron.type.StartPaySource
import com.fenbenix.chevron.type.XPayDataInput

public object StartPayInput_InputAdapter : Adapter<StartPayInput> {
  /**
   * fromJson never returns normally: it throws the error built by AdapterHelpers.writeOnlyError,
   * which rejects an input type read in an output position.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartPayInput = throw
      AdapterHelpers.writeOnlyError(reader, "reader", customScalarAdapters, "customScalarAdapters",
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartPayInput,
  ) {
    // Each writer.name call must come before the value it labels. The present() adapter unwraps
    // the Optional, and the nullable String adapter then writes either the string or null.
    if (value.deviceData is Optional.Present) {
      writer.name("deviceData")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.deviceData)
    }
    // Required field with no presence check, so the value always holds a non-null String that is
    // written as is.
    writer.name("locationExternalId")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.locationExternalId)
    val __pumpNumber = value.pumpNumber
    if (__pumpNumber is Optional.Present) {
      writer.name("pumpNumber")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          __pumpNumber)
    }
    val __pinCode: Optional<kotlin.String?> = value.pinCode
    if (__pinCode is Optional.Present) {
      writer.name("pinCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __pinCode)
    }
    val __paymentMethodId: Optional<kotlin.String?> = value.paymentMethodId
    if (__paymentMethodId is Optional.Present) {
      writer.name("paymentMethodId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __paymentMethodId)
    }
    val __setDefaultPaymentMethod: Optional<kotlin.Boolean?> = value.setDefaultPaymentMethod
    if (__setDefaultPaymentMethod is Optional.Present) {
      writer.name("setDefaultPaymentMethod")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          __setDefaultPaymentMethod)
    }
    val __inAuthPayload: Optional<kotlin.String?> = value.inAuthPayload
    if (__inAuthPayload is Optional.Present) {
      writer.name("inAuthPayload")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __inAuthPayload)
    }
    val __location: Optional<GeoLocationInputType?> = value.location
    if (__location is Optional.Present) {
      writer.name("location")
      // obj wraps the GeoLocationInputType adapter's field writes in their own JSON object. The
      // nullable wrapper lets Present(null) come out as a JSON null instead of an object.
      GeoLocationInputType_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, __location)
    }
    val __xPayContainer: Optional<XPayDataInput?> = value.xPayContainer
    if (__xPayContainer is Optional.Present) {
      writer.name("xPayContainer")
      XPayDataInput_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, __xPayContainer)
    }
    // Second required field, written unconditionally between the optional ones; key order in the
    // output follows this sequence of calls.
    writer.name("sessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
    val __carWashProductCode: Optional<kotlin.String?> = value.carWashProductCode
    if (__carWashProductCode is Optional.Present) {
      writer.name("carWashProductCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __carWashProductCode)
    }
    val __payOrigin: Optional<PayOrigin?> = value.payOrigin
    if (__payOrigin is Optional.Present) {
      writer.name("payOrigin")
      // Enums go through their response adapters, which emit the constant's rawValue string; for
      // example, Present(null) writes payOrigin as null.
      PayOrigin_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          __payOrigin)
    }
    val __wasCarDeviceUsed: Optional<kotlin.Boolean?> = value.wasCarDeviceUsed
    if (__wasCarDeviceUsed is Optional.Present) {
      writer.name("wasCarDeviceUsed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          __wasCarDeviceUsed)
    }
    val __appDisplay: Optional<StartPaySource?> = value.appDisplay
    if (__appDisplay is Optional.Present) {
      writer.name("appDisplay")
      StartPaySource_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, __appDisplay)
    }
  }
}
