/*
 * Reads and writes the VerifyPin response data, whose one field verifyPinCode is a Boolean that
 * may be null, so unlike a required field no !! check follows the loop.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.VerifyPin

public object VerifyPin_ResponseAdapter {
  public object Data : Adapter<VerifyPin.Data> {
    public val responseNames: List<String> = listOf(
      "verifyPinCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyPin.Data {
      var _verifyPinCode: Boolean? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // A JSON null gives null here, and a missing key keeps the initial null, so both cases
          // produce Data(verifyPinCode = null).
          0 -> _verifyPinCode = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VerifyPin.Data(
        verifyPinCode = _verifyPinCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyPin.Data,
    ) {
      writer.name("verifyPinCode")
      // A null value is written as JSON null under "verifyPinCode", so the key is always present
      // in the output.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.verifyPinCode)
    }
  }
}
