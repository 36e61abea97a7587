package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StartLinkPlccP97_ResponseAdapter {
  object Data : Adapter<com.fenbenix.chevron.StartLinkPlccP97.Data> {
    val RESPONSE_NAMES: List<String> = listOf("startLinkPlcc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.StartLinkPlccP97.Data {
      var _startLinkPlcc: com.fenbenix.chevron.StartLinkPlccP97.StartLinkPlcc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startLinkPlcc = StartLinkPlcc.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.StartLinkPlccP97.Data(
        startLinkPlcc = _startLinkPlcc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.StartLinkPlccP97.Data) {
      writer.name("startLinkPlcc")
      StartLinkPlcc.obj(false).nullable().toJson(writer, customScalarAdapters, value.startLinkPlcc)
    }
  }

  object StartLinkPlcc : Adapter<com.fenbenix.chevron.StartLinkPlccP97.StartLinkPlcc> {
    val RESPONSE_NAMES: List<String> = listOf("referenceNumber", "phones")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.StartLinkPlccP97.StartLinkPlcc {
      var _referenceNumber: String? = null
      var _phones: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _referenceNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _phones = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.StartLinkPlccP97.StartLinkPlcc(
        referenceNumber = _referenceNumber!!,
        phones = ArrayList(_phones!!)
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.StartLinkPlccP97.StartLinkPlcc) {
      writer.name("referenceNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.referenceNumber)
      writer.name("phones")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.phones.map { it as String })
    }
  }
}
