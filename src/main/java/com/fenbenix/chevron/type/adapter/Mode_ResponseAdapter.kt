/*
 * Maps the Mode enum to and from its raw JSON string.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.Mode

object Mode_ResponseAdapter : Adapter<Mode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Mode {
    // A JSON null fails here with a NullPointerException. Any string that matches no constant's
    // rawValue becomes UNKNOWN__ rather than an error.
    val rawValue = reader.nextString()!!
    return Mode.values().find { it.rawValue == rawValue } ?: Mode.UNKNOWN__

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Mode,
  ) {
    writer.value(value.rawValue)
  }
}
