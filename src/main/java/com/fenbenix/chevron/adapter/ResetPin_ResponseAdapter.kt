/*
 * Reads and writes the ResetPin result, which is a single resetPinCode flag under Data.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.ResetPin

object ResetPin_ResponseAdapter {
  object Data : Adapter<ResetPin.Data> {
    val RESPONSE_NAMES: List<String> = listOf("resetPinCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetPin.Data {
      var resetPinCode: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts a JSON null, and the field is never forced with !!, so
          // an absent or null resetPinCode gives null instead of an error.
          0 -> resetPinCode = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResetPin.Data(
        resetPinCode = resetPinCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResetPin.Data,
    ) {
      writer.name("resetPinCode")
      // A null flag is written out as JSON null, so the key is always present in the output.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.resetPinCode)
    }
  }
}
