/*
 * Reads and writes PaydiantPaymentEnrollmentPreferredDeliveryType as its raw JSON string, even
 * though the class is named PreferredDelivery. It is a class, so each use needs an instance.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.PaydiantPaymentEnrollmentPreferredDeliveryType

/**
 * Used with GraphQL Apollo library
 */

class PreferredDelivery_ResponseAdapter : Adapter<PaydiantPaymentEnrollmentPreferredDeliveryType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaydiantPaymentEnrollmentPreferredDeliveryType 
  {
    val rawValue = reader.nextString()!!
      // Any string equal to no constant's rawValue returns UNKNOWN__ rather than failing, while a
      // JSON null throws at the !!.
      return PaydiantPaymentEnrollmentPreferredDeliveryType.values().find { it.rawValue == rawValue } ?:
      PaydiantPaymentEnrollmentPreferredDeliveryType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaydiantPaymentEnrollmentPreferredDeliveryType,
  ) {
    writer.value(value.rawValue)
  }
}
