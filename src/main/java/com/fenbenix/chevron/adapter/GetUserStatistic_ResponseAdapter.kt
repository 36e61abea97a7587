package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.type.Decimal

object GetUserStatistic_ResponseAdapter {
  object Data : Adapter<com.fenbenix.chevron.GetUserStatistic.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userStatistic")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.GetUserStatistic.Data {
      var _userStatistic: com.fenbenix.chevron.GetUserStatistic.UserStatistic? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userStatistic = UserStatistic.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.GetUserStatistic.Data(
        userStatistic = _userStatistic
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.GetUserStatistic.Data) {
      writer.name("userStatistic")
      UserStatistic.obj(false).nullable().toJson(writer, customScalarAdapters, value.userStatistic)
    }
  }

  object UserStatistic : Adapter<com.fenbenix.chevron.GetUserStatistic.UserStatistic> {
    val RESPONSE_NAMES: List<String> = listOf("lifetimeSpentAmount", "receiptCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.GetUserStatistic.UserStatistic {
      var _lifetimeSpentAmount: Double? = null
      var _receiptCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lifetimeSpentAmount = customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).fromJson(reader, customScalarAdapters)
          1 -> _receiptCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.GetUserStatistic.UserStatistic(
        lifetimeSpentAmount = _lifetimeSpentAmount!!,
        receiptCount = _receiptCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.GetUserStatistic.UserStatistic) {
      writer.name("lifetimeSpentAmount")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).toJson(writer, customScalarAdapters, value.lifetimeSpentAmount)
      writer.name("receiptCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.receiptCount)
    }
  }
}
