package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetAchUrl_ResponseAdapter {
  object Data : Adapter<com.fenbenix.chevron.GetAchUrl.Data> {
    val RESPONSE_NAMES: List<String> = listOf("generateAchUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.GetAchUrl.Data {
      var _generateAchUrl: com.fenbenix.chevron.GetAchUrl.GenerateAchUrl? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _generateAchUrl = GenerateAchUrl.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.GetAchUrl.Data(
        generateAchUrl = _generateAchUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.GetAchUrl.Data) {
      writer.name("generateAchUrl")
      GenerateAchUrl.obj(false).nullable().toJson(writer, customScalarAdapters, value.generateAchUrl)
    }
  }

  object GenerateAchUrl : Adapter<com.fenbenix.chevron.GetAchUrl.GenerateAchUrl> {
    val RESPONSE_NAMES: List<String> = listOf("urlString")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.GetAchUrl.GenerateAchUrl {
      var _urlString: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _urlString = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.GetAchUrl.GenerateAchUrl(
        urlString = _urlString!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.GetAchUrl.GenerateAchUrl) {
      writer.name("urlString")
      StringAdapter.toJson(writer, customScalarAdapters, value.urlString)
    }
  }
}
