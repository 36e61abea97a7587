package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EditUserId_ResponseAdapter {
  object Data : Adapter<com.fenbenix.chevron.EditUserId.Data> {
    val RESPONSE_NAMES: List<String> = listOf("editUserIdentifier")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.EditUserId.Data {
      var _editUserIdentifier: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _editUserIdentifier = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.EditUserId.Data(
        editUserIdentifier = _editUserIdentifier
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.EditUserId.Data) {
      writer.name("editUserIdentifier")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.editUserIdentifier)
    }
  }
}
