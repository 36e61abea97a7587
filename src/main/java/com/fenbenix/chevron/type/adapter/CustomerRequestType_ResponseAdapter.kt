/*
 * Converts CustomerRequestType enum values to and from their raw JSON strings. Reading tolerates
 * values this build does not know, and writing emits the constant's rawValue unchanged.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.CustomerRequestType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class CustomerRequestType_ResponseAdapter : Adapter<CustomerRequestType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerRequestType {
    // The !! makes a JSON null throw here, so this adapter only handles a non-null string token.
    val rawValue = reader.nextString()!!
    // Raw values that match no constant map to UNKNOWN__
    return CustomerRequestType.values().firstOrNull { it.rawValue == rawValue } ?: CustomerRequestType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerRequestType) {
    writer.value(value.rawValue)
  }

  companion object {
    @JvmField
    val instance: CustomerRequestType_ResponseAdapter = CustomerRequestType_ResponseAdapter()
  }
}
