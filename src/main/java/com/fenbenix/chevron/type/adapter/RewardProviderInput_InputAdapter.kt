/*
 * Serializes a RewardProviderInput for sending only, since fromJson throws. Its single optional
 * location field is written when it is Optional.Present and omitted otherwise.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.fenbenix.chevron.type.RewardProviderInput

object RewardProviderInput_InputAdapter : Adapter<RewardProviderInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RewardProviderInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RewardProviderInput,
  ) {
    if (value.location is Optional.Present) {
      writer.name("location")
      // obj(false) wraps GeoLocationInputType_InputAdapter so that its name/value pairs are
      // written inside a nested JSON object, which the wrapper opens and closes. The outer
      // nullable() lets a Present(null) value write a bare null in place of that object.
      GeoLocationInputType_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.location)
    }
  }
}
