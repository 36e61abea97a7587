/*
 * Converts the DeleteUser response, whose only field is the nullable Boolean deleteAccount, to and
 * from DeleteUser.Data.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.DeleteUser

class DeleteUser_ResponseAdapter {
  object Data: Adapter<DeleteUser.Data> {
    val responseNames: List<String> = listOf("deleteAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUser.Data {
      var _deleteAccount: Boolean? = null

      // The loop reads deleteAccount whenever selectName returns 0 and stops otherwise; absent or
      // JSON-null input leaves the field null.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _deleteAccount = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteUser.Data(
        deleteAccount = _deleteAccount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUser.Data) {
      // toJson writes just the name and value, relying on the caller for the surrounding object
      // braces.
      writer.name("deleteAccount")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteAccount)
    }
  }
}
