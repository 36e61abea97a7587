package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.fragment.BePayMethodImpl_ResponseAdapter

object AddVenmo_ResponseAdapter {
  object Data : Adapter<com.fenbenix.chevron.AddVenmo.Data> {
    val RESPONSE_NAMES: List<String> = listOf("addVenmo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.AddVenmo.Data {
      var _addVenmo: com.fenbenix.chevron.AddVenmo.AddVenmo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _addVenmo = AddVenmo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.AddVenmo.Data(
        addVenmo = _addVenmo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.AddVenmo.Data) {
      writer.name("addVenmo")
      AddVenmo.obj(true).nullable().toJson(writer, customScalarAdapters, value.addVenmo)
    }
  }

  object AddVenmo : Adapter<com.fenbenix.chevron.AddVenmo.AddVenmo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.AddVenmo.AddVenmo {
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
      return com.fenbenix.chevron.AddVenmo.AddVenmo(__typename = __typename!!, bePayMethod = bePayMethod)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.AddVenmo.AddVenmo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BePayMethodImpl_ResponseAdapter.BePayMethod.toJson(writer, customScalarAdapters, value.bePayMethod)
    }
  }
}
