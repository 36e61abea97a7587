/*
 * Serializes the VerifyPin operation's variables for sending, and fromJson rejects reading them
 * with an IllegalStateException. toJson and the public writeInput produce the same output, so a
 * caller that has already opened the variables object can call writeInput directly.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.VerifyPin
import com.fenbenix.chevron.type.adapter.SetPinCodeInputType_InputAdapter

public class VerifyPin_VariablesAdapter : Adapter<VerifyPin> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyPin {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyPin,
  ) {
    // Delegating keeps the field name and adapter choice in one place for both entry points.
    writeInput(writer, customScalarAdapters, value)
  }

  public companion object {
    /**
     * Like toJson, this writes no beginObject or endObject of its own around the field.
     */
    public fun writeInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyPin,
    ) {
      // The variable is sent as "input", taken from value.input and written with the unbuffered
      // SetPinCodeInputType adapter.
      writer.name("input")
      SetPinCodeInputType_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
          value.input)
    }
  }
}
