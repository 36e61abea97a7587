/*
 * Serializes a RenewAuthTokensInput for sending only, since fromJson throws. Both fields are
 * required and always written, accessToken first and then refreshToken.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.RenewAuthTokensInput

object RenewAuthTokensInput_InputAdapter : Adapter<RenewAuthTokensInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RenewAuthTokensInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RenewAuthTokensInput,
  ) {
    // Only name/value pairs are written here. The enclosing JSON object is opened and closed by
    // the caller, so this must run inside an object already begun on the writer.
    writer.name("accessToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    writer.name("refreshToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
  }
}
