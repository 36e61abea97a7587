/*
 * Turns the UpdateUserPreferences operation's variables into JSON, and fromJson rejects parsing
 * them with an IllegalStateException. toJson passes the work to writeInput, which writes
 * value.input under "input" as an unbuffered object.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.UpdateUserPreferences
import com.fenbenix.chevron.type.adapter.UserPreferencesInputType_InputAdapter

public class UpdateUserPreferences_VariablesAdapter : Adapter<UpdateUserPreferences> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferences {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserPreferences,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }

  public companion object {
    public fun writeInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserPreferences,
    ) {
      // Only this one name/value pair is written, so the object that holds the variables must
      // already be open on the writer.
      writer.name("input")
      UserPreferencesInputType_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
    }
  }
}
