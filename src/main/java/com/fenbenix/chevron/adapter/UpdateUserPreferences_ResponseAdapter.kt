/*
 * Reads and writes the response of the UpdateUserPreferences operation, whose only field,
 * setUserPreferences, is a nullable Boolean.
 */
package com.fenbenix.chevron.adapter

import com.fenbenix.chevron.UpdateUserPreferences

object UpdateUserPreferences_ResponseAdapter {

  object Data : com.apollographql.apollo3.api.Adapter<UpdateUserPreferences.Data> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "setUserPreferences"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): UpdateUserPreferences.Data {
      // Stays null if the key is missing, so a missing key and a JSON null give the same Data.
      var _setUserPreferences: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts true, false or null. The loop stops at the first
          // selectName result other than 0.
          0 -> _setUserPreferences = com.apollographql.apollo3.api.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserPreferences.Data(
        setUserPreferences = _setUserPreferences
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UpdateUserPreferences.Data) {
      // Writes the key even when the value is null, so the output always contains
      // setUserPreferences.
      writer.name("setUserPreferences")
      com.apollographql.apollo3.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.setUserPreferences)
    }
  }
}
