/*
 * Serializes a SigFiles value as JSON variables, writing its inAuthPayload string under the key
 * "inAuthPayload"; the opposite direction is never supported.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.SigFiles
import com.fenbenix.chevron.type.adapter.AdapterHelpers

public object SigFiles_VariablesAdapter : Adapter<SigFiles> {
  /**
   * Every call throws whatever AdapterHelpers.writeOnlyError returns, so nothing is read from the
   * reader.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SigFiles = throw AdapterHelpers.writeOnlyError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SigFiles) {
    writeVariables(writer, customScalarAdapters, `value`)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SigFiles,
  ) {
    // The name must come first, because JsonWriter pairs the next written value with the most
    // recent name.
    writer.name("inAuthPayload")
    StringAdapter.toJson(writer, customScalarAdapters, value.inAuthPayload)
  }
}
