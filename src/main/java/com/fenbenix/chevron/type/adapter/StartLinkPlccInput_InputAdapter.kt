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
import com.fenbenix.chevron.type.StartLinkPlccInput

object StartLinkPlccInput_InputAdapter : Adapter<StartLinkPlccInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartLinkPlccInput =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartLinkPlccInput) {
    writer.name("data")
    StringAdapter.toJson(writer, customScalarAdapters, value.data)
    if (value.cid is Optional.Present) {
      writer.name("cid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cid)
    }
    writer.name("inAuthPayload")
    StringAdapter.toJson(writer, customScalarAdapters, value.inAuthPayload)
    writer.name("paymentMethodType")
    PaymentMethodType_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentMethodType)
    if (value.location is Optional.Present) {
      writer.name("location")
      GeoLocationInputType_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.location)
    }
  }
}
