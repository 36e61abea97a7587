/*
 * Converts ChangePin.Data, whose only field is a nullable Boolean named changePinCode, to and from
 * JSON under that same name.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.ChangePin

public object ChangePin_ResponseAdapter {
  public object Data : Adapter<ChangePin.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("changePinCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePin.Data {
      var changePinCode: Boolean? = null

      while (true) {
        // Fields are matched by name, not by position. For {"changePinCode": true}, index 0 reads
        // true and the next call ends the loop. A JSON null or an absent field leaves null, which
        // Data accepts.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> changePinCode = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else ->break
        }
      }
      return ChangePin.Data(
        changePinCode = changePinCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChangePin.Data) {
      writer.name("changePinCode")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.changePinCode)
    }
  }
}
