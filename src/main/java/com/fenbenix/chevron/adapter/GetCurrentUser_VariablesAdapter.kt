/*
 * Writes the variables of GetCurrentUser as JSON and refuses to parse them. toJson passes straight
 * to writeVariables. That method writes an "input" key only when the value is Optional.Present and
 * serializes its content through the FeaturesInput adapter.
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
import com.fenbenix.chevron.GetCurrentUser
import com.fenbenix.chevron.type.adapter.FeaturesInput_InputAdapter

class GetCurrentUser_VariablesAdapter : Adapter<GetCurrentUser> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCurrentUser {
    // Parsing variables is not supported, so this always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetCurrentUser
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  companion object {
    fun writeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCurrentUser
    ) {
      // Absent optional variables are left out of the request
      if(value.input is Optional.Present) {
              writer.name("input")
              // present() unwraps the Optional and nullable() allows its content to be null, so
              // Optional.Present(null) writes "input": null, while Optional.Absent writes no key
              // at all.
              FeaturesInput_InputAdapter.instance.obj(false).nullable().present()
                  .toJson(writer, customScalarAdapters, value.input)
          }

    }
  }
}
