/*
 * Serializes the variables of an UpdateProfile operation. toJson delegates to writeInput, which
 * writes a single "input" field through the input-type adapter wrapped in obj(). Reading variables
 * is not supported, so fromJson always throws.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.UpdateProfile
import com.fenbenix.chevron.type.adapter.UpdateProfileInput_InputAdapter

object UpdateProfile_VariablesAdapter : com.apollographql.apollo3.api.Adapter<UpdateProfile> {
  fun writeInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateProfile,
  ) {
    writer.name("input")
    // There is no nullable() here, so value.input is written as a required object.
    UpdateProfileInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfile = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateProfile,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }
}
