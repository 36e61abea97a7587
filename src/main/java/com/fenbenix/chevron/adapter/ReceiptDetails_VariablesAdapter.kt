/*
 * Writes the ReceiptDetails operation's variables as JSON name/value pairs, and toJson only
 * delegates to writeVariables. Reading variables back is not supported, so fromJson always throws.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.ReceiptDetails

public object ReceiptDetails_VariablesAdapter : Adapter<ReceiptDetails> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReceiptDetails {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReceiptDetails,
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReceiptDetails,
  ) {
    // An absent Optional is skipped entirely, so the request leaves activityId out rather than
    // sending null; Present(null) is written as JSON null.
    if (value.activityId is Optional.Present) {
      writer.name("activityId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.activityId)
    }
    // transactionId follows the same rule, and the two checks are independent, so either key, both
    // or neither may be written.
    if (value.transactionId is Optional.Present) {
      writer.name("transactionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.transactionId)
    }
  }
}
