/*
 * Serializes a FeaturesInput into GraphQL variable JSON. The location field is required and always
 * written as a nested object. The features field is written only when Present, through an enum
 * adapter chain built from FeatureType_ResponseAdapter. Parsing always throws.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.fenbenix.chevron.type.FeaturesInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class FeaturesInput_InputAdapter : Adapter<FeaturesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturesInput {
    throw Exception("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeaturesInput) {
    writer.name("location")
    // obj wraps the geo adapter so location is emitted with its own braces; no nullable wrapper is
    // applied, so a null location is not accepted here.
    GeoLocationInputType_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.location)
    if (value.features is Optional.Present) {
      writer.name("features")
      // The chain is read inside-out: each element may be null, the list itself may be null, and
      // present unwraps the Optional. So Present(listOf(a, null)) writes [a's rawValue, null], and
      // Present(null) writes "features": null.
      FeatureType_ResponseAdapter.instance.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.features)
    }
  }

  companion object {
    @JvmField
    val instance: FeaturesInput_InputAdapter = FeaturesInput_InputAdapter()
  }
}
