/*
 * Writes the GetPayMethods operation variables as JSON, one boolean under fetchGiftBalance.
 * Reading variables back is not supported.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.GetPayMethods

object GetPayMethods_VariablesAdapter : Adapter<GetPayMethods> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GetPayMethods {
    // Every call throws, so this adapter can only serialize.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPayMethods,
  ) {
    writer.name("fetchGiftBalance")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.fetchGiftBalance)
  }
}
