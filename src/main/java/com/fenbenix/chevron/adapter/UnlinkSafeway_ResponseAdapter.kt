package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UnlinkSafeway_ResponseAdapter {
  object Data : Adapter<com.fenbenix.chevron.UnlinkSafeway.Data> {
    val RESPONSE_NAMES: List<String> = listOf("unlinkSafewayRewardsCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.UnlinkSafeway.Data {
      var _unlinkSafewayRewardsCard: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unlinkSafewayRewardsCard = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.UnlinkSafeway.Data(
        unlinkSafewayRewardsCard = _unlinkSafewayRewardsCard!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.UnlinkSafeway.Data) {
      writer.name("unlinkSafewayRewardsCard")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.unlinkSafewayRewardsCard)
    }
  }
}
