package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.type.TransactionStatus
import com.fenbenix.chevron.type.adapter.TransactionStatus_ResponseAdapter

object StartPayTransaction_ResponseAdapter {
  object Data : Adapter<com.fenbenix.chevron.StartPayTransaction.Data> {
    val RESPONSE_NAMES: List<String> = listOf("startPay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.StartPayTransaction.Data {
      var _startPay: com.fenbenix.chevron.StartPayTransaction.StartPay? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startPay = StartPay.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.StartPayTransaction.Data(
        startPay = _startPay
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.StartPayTransaction.Data) {
      writer.name("startPay")
      StartPay.obj(false).nullable().toJson(writer, customScalarAdapters, value.startPay)
    }
  }

  object StartPay : Adapter<com.fenbenix.chevron.StartPayTransaction.StartPay> {
    val RESPONSE_NAMES: List<String> = listOf("transactionId", "transactionStatus", "stac")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.StartPayTransaction.StartPay {
      var _transactionId: String? = null
      var _transactionStatus: TransactionStatus? = null
      var _stac: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _transactionId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _transactionStatus = TransactionStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _stac = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.StartPayTransaction.StartPay(
        transactionId = _transactionId!!,
        transactionStatus = _transactionStatus,
        stac = _stac
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.StartPayTransaction.StartPay) {
      writer.name("transactionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
      writer.name("transactionStatus")
      TransactionStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.transactionStatus)
      writer.name("stac")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stac)
    }
  }
}
