/*
 * Writes the variables of the LinkSafeway operation as one field, input, encoded by the
 * LinkSafewayRewardsCardInput input adapter. toJson delegates to writeVariables, while fromJson
 * always throws because these variables are only written, never read.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.LinkSafeway
import com.fenbenix.chevron.type.adapter.AdapterHelpers
import com.fenbenix.chevron.type.adapter.LinkSafewayRewardsCardInput_InputAdapter

object LinkSafeway_VariablesAdapter : Adapter<LinkSafeway> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): LinkSafeway = throw
      AdapterHelpers.writeOnlyError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LinkSafeway
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  @JvmStatic
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LinkSafeway
  ) {
    writer.name("input")
    // obj(false) makes the input adapter write its object unbuffered, and the value goes to a
    // non-nullable adapter, so there is no null handling.
    LinkSafewayRewardsCardInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
