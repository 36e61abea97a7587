/*
 * Converts PaymentMethodType values to and from JSON strings by their rawValue.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.PaymentMethodType

object PaymentMethodType_ResponseAdapter : Adapter<PaymentMethodType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentMethodType {
    val rawValue = reader.nextString()!!
      // The comparison is exact and case-sensitive, so a string that differs only in case also
      // maps to UNKNOWN__. A JSON null throws at the !! above.
      return PaymentMethodType.values().find { it.rawValue == rawValue } ?: PaymentMethodType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethodType,
  ) {
    writer.value(value.rawValue)
  }
}
