/*
 * Serializes a ReceiptSummariesInput into GraphQL variable JSON, and only in that direction,
 * because fromJson throws. toJson writes a name/value pair for each field that is Optional.Present
 * and skips absent fields entirely. The server therefore sees an omitted key rather than an
 * explicit null. Both dates go through the adapter registered in customScalarAdapters for the
 * DateTime scalar, and limit and offset use the built-in nullable Int adapter.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.fenbenix.chevron.type.DateTime
import com.fenbenix.chevron.type.ReceiptSummariesInput

object ReceiptSummariesInput_InputAdapter : Adapter<ReceiptSummariesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReceiptSummariesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReceiptSummariesInput,
  ) {
    // A Present(null) value still writes the key with a JSON null, because present() unwraps the
    // Optional and nullable() then lets the null through.
    if (value.receiptsStartDate is Optional.Present) {
      writer.name("receiptsStartDate")
      customScalarAdapters.responseAdapterFor<Any>(DateTime.dateTimeType).nullable().present().toJson(writer, customScalarAdapters, value.receiptsStartDate)
    }
    if (value.receiptsEndDate is Optional.Present) {
      writer.name("receiptsEndDate")
      customScalarAdapters.responseAdapterFor<Any>(DateTime.dateTimeType).nullable().present().toJson(writer, customScalarAdapters, value.receiptsEndDate)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
  }
}
