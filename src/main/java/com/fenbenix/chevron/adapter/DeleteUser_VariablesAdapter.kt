/*
 * Serializes the DeleteUser variables, which consist of the refreshToken string under its own key.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.DeleteUser
import com.fenbenix.chevron.type.adapter.AdapterHelpers

class DeleteUser_VariablesAdapter: Adapter<DeleteUser> {
  /**
   * Reading is rejected: fromJson always throws, so this adapter works only in the write
   * direction.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUser {
    throw AdapterHelpers.writeOnlyError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUser) {
    writeVariables(writer, customScalarAdapters, value)
  }

  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteUser,
  ) {
    // The variable key here is refreshToken, not input; the token is written as a non-null JSON
    // string inside an object the caller has opened.
    writer.name("refreshToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
  }
}
