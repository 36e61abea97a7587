/*
 * Converts MppaSaleItemType between its JSON string form and the enum. It is a class rather than
 * an object, so callers need an instance.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.MppaSaleItemType

/**
 * Used with GraphQL Apollo library
 */

class MppaSaleItemType_ResponseAdapter : Adapter<MppaSaleItemType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MppaSaleItemType 
  {
    // Scans values() in order for an equal rawValue. No match yields UNKNOWN__, while a JSON null
    // throws at the !!.
    val rawValue = reader.nextString()!!
      return MppaSaleItemType.values().find { it.rawValue == rawValue } ?:
      MppaSaleItemType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MppaSaleItemType,
  ) {
    writer.value(value.rawValue)
  }
}
