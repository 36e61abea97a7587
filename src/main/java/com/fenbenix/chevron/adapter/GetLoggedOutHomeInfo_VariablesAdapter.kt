/*
 * Serializes the query's variables. toJson hands off to writeInput, and fromJson always throws
 * IllegalStateException because reading variables back is not supported.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.GetLoggedOutHomeInfo
import com.fenbenix.chevron.type.adapter.RewardOfferInput_InputAdapter

object GetLoggedOutHomeInfo_VariablesAdapter : Adapter<GetLoggedOutHomeInfo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoggedOutHomeInfo {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoggedOutHomeInfo) {
    writeInput(writer, customScalarAdapters, value)
  }

  /**
   * Writes one field, input, through RewardOfferInput_InputAdapter, with no begin or end of
   * object. The caller must already have opened the variables object.
   */
  fun writeInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetLoggedOutHomeInfo
  ) {
    writer.name("input")
    RewardOfferInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
