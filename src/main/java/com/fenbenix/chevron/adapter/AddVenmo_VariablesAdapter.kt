/*
 * Writes the AddVenmo operation's variables as JSON. The output is a single "input" key, and
 * LinkVenmoInput_InputAdapter produces the object under it. Reading is refused because these
 * variables only ever go from client to server.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.AddVenmo
import com.fenbenix.chevron.type.adapter.LinkVenmoInput_InputAdapter

object AddVenmo_VariablesAdapter : Adapter<AddVenmo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddVenmo {
    // Variables are never parsed back, so any call here fails at once rather than returning a
    // partial object.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddVenmo
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  @JvmStatic
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddVenmo
  ) {
    writer.name("input")
    LinkVenmoInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.input)
  }
}
