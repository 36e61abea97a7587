package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SetPin_ResponseAdapter {
  object Data : Adapter<com.fenbenix.chevron.SetPin.Data> {
    val RESPONSE_NAMES: List<String> = listOf("setPinCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.SetPin.Data {
      var _setPinCode: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _setPinCode = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.SetPin.Data(
        setPinCode = _setPinCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.SetPin.Data) {
      writer.name("setPinCode")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.setPinCode)
    }
  }
}
