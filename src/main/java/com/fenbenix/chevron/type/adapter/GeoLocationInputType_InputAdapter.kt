/*
 * Writes the latitude and longitude of a GeoLocationInputType. The input adapters in this package
 * use it as their nested location object. Both fields are optional. If both are absent, nothing is
 * written here, and an obj() wrapper yields an empty object {}.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.fenbenix.chevron.type.GeoLocationInputType

object GeoLocationInputType_InputAdapter : Adapter<GeoLocationInputType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeoLocationInputType {
    // Parsing is not supported. error() throws IllegalStateException right away.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeoLocationInputType,
  ) {
    // Example: latitude Present(37.7) with longitude Absent writes only "latitude": 37.7.
    // Present(null) writes "latitude": null.
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }
    // Handled on its own, so longitude can be sent without latitude, or the other way round.
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
