/*
 * Encodes PaymentMethodGroupEnum as its raw string and decodes that string back. Because it is a
 * class, it has to be instantiated before use.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.PaymentMethodGroupEnum

/**
 * Used with GraphQL Apollo library
 */

class PaymentMethodGroupEnum_ResponseAdapter : Adapter<PaymentMethodGroupEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodGroupEnum 
  {
    // The !! makes a JSON null fail, while an unrecognized string becomes UNKNOWN__, so decoding
    // does not fail on it.
    val rawValue = reader.nextString()!!
      return PaymentMethodGroupEnum.values().find { it.rawValue == rawValue } ?:
      PaymentMethodGroupEnum.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethodGroupEnum,
  ) {
    writer.value(value.rawValue)
  }
}
