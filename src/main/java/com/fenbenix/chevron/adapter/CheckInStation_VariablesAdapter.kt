/*
 * Serializes the CheckInStation operation's variables to JSON. toJson forwards to the companion's
 * writeInput, which writes one "input" field and lets CheckInStoreInput_InputAdapter write its
 * object body. fromJson always throws, so this adapter can only write.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.CheckInStation
import com.fenbenix.chevron.type.adapter.CheckInStoreInput_InputAdapter

public class CheckInStation_VariablesAdapter : Adapter<CheckInStation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckInStation {
    // Decoding variables has no use in this adapter, so it fails at once with
    // IllegalStateException and reads nothing.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckInStation,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }

  public companion object {
    public fun writeInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckInStation,
    ) {
      writer.name("input")


      CheckInStoreInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
    }
  }
}
