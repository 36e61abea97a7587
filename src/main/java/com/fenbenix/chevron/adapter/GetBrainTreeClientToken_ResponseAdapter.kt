/*
 * Reads and writes the Data of GetBrainTreeClientToken, which holds a single nullable string under
 * the key "getBrainTreeClientToken". fromJson matches keys against RESPONSE_NAMES, and toJson
 * writes the same key back.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.GetBrainTreeClientToken

class GetBrainTreeClientToken_ResponseAdapter {
  object Data : Adapter<GetBrainTreeClientToken.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBrainTreeClientToken.Data {
      var _getBrainTreeClientToken: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null comes through as null, and if the key never appears the field also stays
          // null, so Data is built in either case without throwing.
          0 -> _getBrainTreeClientToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return GetBrainTreeClientToken.Data(
        getBrainTreeClientToken = _getBrainTreeClientToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetBrainTreeClientToken.Data
    ) {
      writer.name("getBrainTreeClientToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.getBrainTreeClientToken)
    }

    /**
     * Index 0 in this list is the only branch that fromJson handles.
     */
    private val RESPONSE_NAMES: List<String> = listOf("getBrainTreeClientToken")
  }
}
