package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SetCarUser_ResponseAdapter {
  object Data : Adapter<com.fenbenix.chevron.SetCarUser.Data> {
    val RESPONSE_NAMES: List<String> = listOf("setExternalCarDevice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.SetCarUser.Data {
      var _setExternalCarDevice: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _setExternalCarDevice = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.SetCarUser.Data(
        setExternalCarDevice = _setExternalCarDevice
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.SetCarUser.Data) {
      writer.name("setExternalCarDevice")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.setExternalCarDevice)
    }
  }
}
