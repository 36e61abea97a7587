/*
 * Writes the Carousel query variables, emitting each argument only when its Optional is Present.
 * An absent value leaves its key out of the JSON entirely.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.fenbenix.chevron.Carousel
import com.fenbenix.chevron.type.adapter.FeaturesInput_InputAdapter
import com.fenbenix.chevron.type.adapter.GeoLocationInputType_InputAdapter

object Carousel_VariablesAdapter : Adapter<Carousel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Carousel {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Carousel
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  @JvmStatic
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Carousel
  ) {
    if (value.location is Optional.Present) {
      writer.name("location")
      // nullable() lets a Present(null) go out as an explicit JSON null, which the server sees
      // differently from an omitted key.
      GeoLocationInputType_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters,
          value.location)
    }

    // This early return is the same presence test used for location, inverted. When both values
    // are absent, the writer receives no names at all.
    if (value.featuresInput !is Optional.Present) {
      return
    }
    writer.name("featuresInput")
    FeaturesInput_InputAdapter.instance.obj(false).nullable().present().toJson(writer,
        customScalarAdapters,
        value.featuresInput)
  }
}
