/*
 * Serializes the variables of an UpdateToken operation as a single "input" field, written by the
 * RenewAuthTokens input adapter inside obj(). toJson only forwards to writeInput. Variables are
 * never read back, so fromJson always throws IllegalStateException.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.UpdateToken
import com.fenbenix.chevron.type.adapter.RenewAuthTokensInput_InputAdapter

object UpdateToken_VariablesAdapter : com.apollographql.apollo3.api.Adapter<UpdateToken> {
  fun writeInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateToken,
  ) {
    writer.name("input")
    // Not wrapped in nullable(), so value.input is written as a required object.
    RenewAuthTokensInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateToken = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateToken,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }
}
