/*
 * Serializes the variables of the store query for an outgoing request. toJson passes to
 * writeInput, which writes a single "input" field through StoreLocatorInputType_InputAdapter. The
 * adapter only writes and never parses.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.GetStores
import com.fenbenix.chevron.type.adapter.StoreLocatorInputType_InputAdapter

public object GetStores_VariablesAdapter : Adapter<GetStores> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStores {
    // Parsing variables always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetStores,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }

  public fun writeInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetStores,
  ) {
    // The caller must already have opened the variables object, because only the field name and
    // its value are written here.
    writer.name("input")
    StoreLocatorInputType_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.input)
  }
}
