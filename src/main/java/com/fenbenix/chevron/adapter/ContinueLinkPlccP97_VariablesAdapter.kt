/*
 * Serializes ContinueLinkPlccP97's variables as a single input argument, delegating the input
 * object's fields to ContinueLinkPlccInput_InputAdapter.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.ContinueLinkPlccP97
import com.fenbenix.chevron.type.adapter.AdapterHelpers
import com.fenbenix.chevron.type.adapter.ContinueLinkPlccInput_InputAdapter

class ContinueLinkPlccP97_VariablesAdapter: Adapter<ContinueLinkPlccP97> {
  /**
   * This adapter is write-only: reading variables back is unsupported, so the call always ends in
   * the thrown error.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueLinkPlccP97 {
    throw AdapterHelpers.writeOnlyError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContinueLinkPlccP97) {
    writeVariables(writer, customScalarAdapters, value)
  }

  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContinueLinkPlccP97,
  ) {
    writer.name("input")
    // obj(false) writes the braces around the input object, while the caller must already be
    // inside the outer variables object for the name call above to be valid.
    ContinueLinkPlccInput_InputAdapter.instance.obj(
        false).toJson(writer, customScalarAdapters, value.input)
  }
}
