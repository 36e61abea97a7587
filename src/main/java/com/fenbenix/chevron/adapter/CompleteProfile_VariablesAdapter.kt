/*
 * Serializes the CompleteProfile operation's variables to JSON. toJson calls the companion's
 * writeInput, which writes one "input" field and lets CompleteProfileInput_InputAdapter write the
 * object body. fromJson always throws, so only writing is supported.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.CompleteProfile
import com.fenbenix.chevron.type.adapter.CompleteProfileInput_InputAdapter

public class CompleteProfile_VariablesAdapter : Adapter<CompleteProfile> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteProfile {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompleteProfile,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }

  public companion object {
    public fun writeInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompleteProfile,
    ) {
      writer.name("input")


      // The field name is written first, so the object written next becomes its value. Writing the
      // two in the other order would produce malformed JSON.
      CompleteProfileInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
    }
  }
}
