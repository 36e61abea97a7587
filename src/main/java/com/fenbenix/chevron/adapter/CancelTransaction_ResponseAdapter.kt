/*
 * Converts the CancelTransaction payload between JSON and CancelTransaction.Data, which holds one
 * required boolean under "cancelTransaction".
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.CancelTransaction

object CancelTransaction_ResponseAdapter {
  object Data : Adapter<CancelTransaction.Data> {
    val RESPONSE_NAMES: List<String> = listOf("cancelTransaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelTransaction.Data {
      var cancelTransaction: Boolean? = null
      while (true) {
        // selectName yields 0 for "cancelTransaction". Any other result ends the loop, so the
        // object's fields are read in a single pass.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cancelTransaction = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if the "cancelTransaction" key never appeared, since the field has no
      // default value.
      return CancelTransaction.Data(
        cancelTransaction = cancelTransaction!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelTransaction.Data
    ) {
      writer.name("cancelTransaction")
      // toJson always writes this one key, so its output has exactly the shape fromJson expects.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.cancelTransaction)
    }
  }
}
