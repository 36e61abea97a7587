package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SetWatchUser_ResponseAdapter {
  object Data : Adapter<com.fenbenix.chevron.SetWatchUser.Data> {
    val RESPONSE_NAMES: List<String> = listOf("setExternalWatchDevice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.SetWatchUser.Data {
      var _setExternalWatchDevice: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _setExternalWatchDevice = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.SetWatchUser.Data(
        setExternalWatchDevice = _setExternalWatchDevice
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.SetWatchUser.Data) {
      writer.name("setExternalWatchDevice")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.setExternalWatchDevice)
    }
  }
}
