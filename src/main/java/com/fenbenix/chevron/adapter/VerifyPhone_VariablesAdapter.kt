/*
 * Turns the VerifyPhone operation's variables into JSON: toJson calls writeInput, which writes
 * value.input under "input" through VerifyPhoneByOtpInput_InputAdapter with obj(false). Parsing is
 * not supported, and fromJson throws IllegalStateException.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.VerifyPhone
import com.fenbenix.chevron.type.adapter.VerifyPhoneByOtpInput_InputAdapter

public class VerifyPhone_VariablesAdapter : Adapter<VerifyPhone> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyPhone {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyPhone,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }

  public companion object {
    public fun writeInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyPhone,
    ) {
      // Only one name/value pair is written here, so the enclosing variables object must already
      // be open.
      writer.name("input")
      VerifyPhoneByOtpInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
          value.input)
    }
  }
}
