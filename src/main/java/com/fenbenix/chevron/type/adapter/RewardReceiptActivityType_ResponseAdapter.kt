package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.RewardReceiptActivityType

object RewardReceiptActivityType_ResponseAdapter : Adapter<RewardReceiptActivityType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardReceiptActivityType {
    val rawValue = reader.nextString()!!
    return RewardReceiptActivityType.values().find { it.rawValue == rawValue } ?: RewardReceiptActivityType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardReceiptActivityType) {
    writer.value(value.rawValue)
  }
}
