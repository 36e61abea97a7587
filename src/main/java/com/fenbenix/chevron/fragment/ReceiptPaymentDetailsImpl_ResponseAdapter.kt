package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.PaymentMethodType
import com.fenbenix.chevron.type.adapter.PaymentMethodType_ResponseAdapter

object ReceiptPaymentDetailsImpl_ResponseAdapter {
  object ReceiptPaymentDetails : Adapter<com.fenbenix.chevron.fragment.ReceiptPaymentDetails> {
    val RESPONSE_NAMES: List<String> = listOf("paymentMethod", "paymentMethodDetails", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.ReceiptPaymentDetails {
      var _paymentMethod: String? = null
      var _paymentMethodDetails: String? = null
      var _type: PaymentMethodType? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paymentMethod = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _paymentMethodDetails = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = PaymentMethodType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.fenbenix.chevron.fragment.ReceiptPaymentDetails(
        paymentMethod = _paymentMethod!!,
        paymentMethodDetails = _paymentMethodDetails!!,
        type = _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.ReceiptPaymentDetails
    ) {
      writer.name("paymentMethod")
      StringAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
      writer.name("paymentMethodDetails")
      StringAdapter.toJson(writer, customScalarAdapters, value.paymentMethodDetails)
      writer.name("type")
      PaymentMethodType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
