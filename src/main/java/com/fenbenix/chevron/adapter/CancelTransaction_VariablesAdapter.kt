/*
 * Serializes the CancelTransaction variables as a JSON member "transactionId" holding a string.
 * fromJson exists only to satisfy the Adapter contract and always throws.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.CancelTransaction

object CancelTransaction_VariablesAdapter : Adapter<CancelTransaction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancelTransaction {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancelTransaction
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  @JvmStatic
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancelTransaction
  ) {
    writer.name("transactionId")
    // The id is written as required text with no Optional or null wrapper, so every call sends it.
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
  }
}
