/*
 * Turns the ReceiptSummaries operation's variables into JSON and never parses them back. toJson
 * hands over to writeInput, which writes a single input key and lets the ReceiptSummariesInput
 * input adapter write its value. The caller must already have opened the enclosing JSON object.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.ReceiptSummaries
import com.fenbenix.chevron.type.adapter.ReceiptSummariesInput_InputAdapter

object ReceiptSummaries_VariablesAdapter : Adapter<ReceiptSummaries> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReceiptSummaries {
    // Variables only go out with a request, so any attempt to read them is rejected with an
    // exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReceiptSummaries,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }

  fun writeInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReceiptSummaries,
  ) {
    writer.name("input")
    ReceiptSummariesInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
