/*
 * Writes the variables of a GetAchUrl operation as JSON and refuses to read them back. toJson
 * hands off to writeVariables, which emits one "input" key and lets the GenerateAchUrlInput
 * adapter write its value as a nested object.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.GetAchUrl
import com.fenbenix.chevron.type.adapter.GenerateAchUrlInput_InputAdapter

class GetAchUrl_VariablesAdapter : Adapter<GetAchUrl> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAchUrl {
    // Variables are only sent, never parsed, so any read attempt ends here with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetAchUrl
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  companion object {
    fun writeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAchUrl
    ) {
      // input is written every time, with no Optional check, so the request always carries this
      // key.
      writer.name("input")
      GenerateAchUrlInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
    }
  }
}
