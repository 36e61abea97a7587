/*
 * Reads and writes the LogOutUser response, whose only field, signOut, is a Boolean that may be
 * null.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.LogOutUser

object LogOutUser_ResponseAdapter {
  object Data : Adapter<LogOutUser.Data> {
    val RESPONSE_FIELDS = listOf<String>(
      "signOut"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogOutUser.Data {
      var _signOut: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // NullableBooleanAdapter maps a JSON null to null, and a missing signOut also leaves the
          // value null. Unlike the required fields, the result is therefore not checked with !!.
          0 -> _signOut = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LogOutUser.Data(
        signOut = _signOut
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LogOutUser.Data
    ) {
      // A null signOut is written as a JSON null, not left out.
      writer.name("signOut")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.signOut)
    }
  }
}
