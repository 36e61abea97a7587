/*
 * Serializes the GetFeatures variables to JSON and rejects parsing. toJson defers to
 * writeVariables, which adds the "input" key only for an Optional.Present value and lets the
 * FeaturesInput adapter write the object. GetCurrentUser writes its variables through the same
 * input adapter.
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
import com.fenbenix.chevron.GetFeatures
import com.fenbenix.chevron.type.adapter.FeaturesInput_InputAdapter

class GetFeatures_VariablesAdapter : Adapter<GetFeatures> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetFeatures {
    // Variables are never read back, so this always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetFeatures
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  companion object {
    fun writeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFeatures
    ) {
      // Absent optional variables are left out of the request
      if(value.input is Optional.Present) {
              writer.name("input")
              // Through present() and nullable(), Optional.Present(null) becomes "input": null,
              // while an Absent value leaves the key out entirely, so the two cases produce
              // different JSON.
              FeaturesInput_InputAdapter.instance.obj(false).nullable().present()
                  .toJson(writer, customScalarAdapters, value.input)
          }

    }
  }
}
