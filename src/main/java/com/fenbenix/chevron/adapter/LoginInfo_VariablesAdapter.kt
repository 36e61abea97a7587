/*
 * Writes the variables of the LoginInfo operation, whose one variable, input, is optional. toJson
 * hands off to writeVariables, and fromJson always throws because the variables are only sent.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.fenbenix.chevron.LoginInfo
import com.fenbenix.chevron.type.adapter.AdapterHelpers
import com.fenbenix.chevron.type.adapter.FeaturesInput_InputAdapter

object LoginInfo_VariablesAdapter : Adapter<LoginInfo> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): LoginInfo = throw
      AdapterHelpers.writeOnlyError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LoginInfo
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  @JvmStatic
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LoginInfo
  ) {
    // An absent optional input is left out entirely
    if (value.input is com.apollographql.apollo3.api.Optional.Present) {
      // When control reaches this point, value.input is Present, though it may still hold null.
      writer.name("input")
      // present() unwraps the Optional, nullable() allows a held null, and obj(false) writes the
      // FeaturesInput object unbuffered. For example, Present(null) gives "input": null, while
      // Present(features) gives "input": { … }.
      FeaturesInput_InputAdapter.instance.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.input)
    }
  }
}
