/*
 * Converts SmartLinkType values to and from plain JSON strings, using each constant's rawValue in
 * both directions.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.SmartLinkType

public object SmartLinkType_ResponseAdapter : Adapter<SmartLinkType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SmartLinkType {
    // fromJson scans values() in declaration order and takes the first constant whose rawValue
    // matches this string.
    val rawValue = reader.nextString()!!
    // Unrecognised raw values map to UNKNOWN__
    return SmartLinkType.values().firstOrNull { it.rawValue == rawValue } ?: SmartLinkType.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SmartLinkType,
  ) {
    // Writes rawValue, not the Kotlin constant name, because fromJson matches on rawValue.
    writer.value(value.rawValue)
  }
}
