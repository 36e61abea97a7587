/*
 * Writes the single refreshToken variable of the LogOutUser operation as a string, and fromJson
 * always throws because the variables are only ever written.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.LogOutUser
import com.fenbenix.chevron.type.adapter.AdapterHelpers

object LogOutUser_VariablesAdapter : Adapter<LogOutUser> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): LogOutUser = throw
      AdapterHelpers.writeOnlyError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LogOutUser
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  @JvmStatic
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LogOutUser
  ) {
    writer.name("refreshToken")
    // StringAdapter takes a non-null String, so refreshToken is always present in the written
    // variables.
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
  }
}
