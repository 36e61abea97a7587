/*
 * Serializes a ContinueLinkPlccInput into GraphQL variable JSON. phone, referenceNumber,
 * paymentMethodType and preferredDelivery are always written, and location only when its Optional
 * is Present. The nested location object is delegated to the geo-location input adapter. Parsing
 * always throws.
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
import com.fenbenix.chevron.type.ContinueLinkPlccInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class ContinueLinkPlccInput_InputAdapter : Adapter<ContinueLinkPlccInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueLinkPlccInput {
    throw Exception("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContinueLinkPlccInput) {
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("referenceNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.referenceNumber)
    writer.name("paymentMethodType")
    // paymentMethodType is written through its enum adapter, while preferredDelivery below
    // bypasses an adapter and writes its rawValue string directly; both produce a plain JSON
    // string.
    PaymentMethodType_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentMethodType)
    writer.name("preferredDelivery")
    writer.value(value.preferredDelivery.rawValue)
    if (value.location is Optional.Present) {
      writer.name("location")
      // obj makes the geo adapter emit its own braces, nullable lets a Present(null) location be
      // written as JSON null, and present unwraps the Optional, so Present(loc) gives "location":
      // {...}.
      GeoLocationInputType_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.location)
    }
  }

  companion object {
    @JvmField
    val instance: ContinueLinkPlccInput_InputAdapter = ContinueLinkPlccInput_InputAdapter()
  }
}
