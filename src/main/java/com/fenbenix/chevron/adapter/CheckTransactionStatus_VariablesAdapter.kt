/*
 * Serializes the CheckTransactionStatus operation's variables. toJson forwards to the companion's
 * writeInput, which writes one "input" field holding the value's input as a JSON string. fromJson
 * always throws, so this adapter only writes.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.CheckTransactionStatus

public class CheckTransactionStatus_VariablesAdapter : Adapter<CheckTransactionStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckTransactionStatus {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckTransactionStatus,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }

  public companion object {
    public fun writeInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckTransactionStatus,
    ) {
      writer.name("input")

      // The input here is a plain string, unlike the nested input objects written by the
      // CheckInStation and CompleteProfile variables adapters.
      StringAdapter.toJson(writer, customScalarAdapters, value.input)
    }
  }
}
