package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.SetPinCodeInputType

object SetPinCodeInputType_InputAdapter : Adapter<SetPinCodeInputType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPinCodeInputType =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPinCodeInputType) {
    writer.name("pinCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.pinCode)
  }
}
