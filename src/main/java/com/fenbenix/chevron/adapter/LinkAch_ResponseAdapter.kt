package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.fragment.BePayMethodImpl_ResponseAdapter

object LinkAch_ResponseAdapter {
  object Data : Adapter<com.fenbenix.chevron.LinkAch.Data> {
    val RESPONSE_NAMES: List<String> = listOf("linkAchPayment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.LinkAch.Data {
      var _linkAchPayment: com.fenbenix.chevron.LinkAch.LinkAchPayment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _linkAchPayment = LinkAchPayment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.LinkAch.Data(
        linkAchPayment = _linkAchPayment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.LinkAch.Data) {
      writer.name("linkAchPayment")
      LinkAchPayment.obj(true).nullable().toJson(writer, customScalarAdapters, value.linkAchPayment)
    }
  }

  object LinkAchPayment : Adapter<com.fenbenix.chevron.LinkAch.LinkAchPayment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.LinkAch.LinkAchPayment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same (buffered) object again from its start.
      reader.rewind()
      val bePayMethod = BePayMethodImpl_ResponseAdapter.BePayMethod.fromJson(reader, customScalarAdapters)
      return com.fenbenix.chevron.LinkAch.LinkAchPayment(__typename = __typename!!, bePayMethod = bePayMethod)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.LinkAch.LinkAchPayment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BePayMethodImpl_ResponseAdapter.BePayMethod.toJson(writer, customScalarAdapters, value.bePayMethod)
    }
  }
}
