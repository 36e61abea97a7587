/*
 * Writes a GenerateAchUrlInput as the fields of a GraphQL input object, and rejects any attempt to
 * read one. appBundleId is always emitted. geoLocation is emitted only when present, and its
 * latitude and longitude are written by GeoLocationInputType_InputAdapter. The caller opens and
 * closes the surrounding object.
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
import com.fenbenix.chevron.type.GenerateAchUrlInput

object GenerateAchUrlInput_InputAdapter : Adapter<GenerateAchUrlInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateAchUrlInput {
    // Throws IllegalStateException whenever this adapter is asked to parse.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GenerateAchUrlInput) {
    writer.name("appBundleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.appBundleId)
    // The key is written only inside this branch, so an absent geoLocation leaves no key behind.
    if (value.geoLocation is Optional.Present) {
      writer.name("geoLocation")
      // obj(false) puts braces around the nested fields without buffering. nullable() writes null
      // for Present(null), and present() unwraps the Optional before delegating.
      GeoLocationInputType_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.geoLocation)
    }
  }
}
