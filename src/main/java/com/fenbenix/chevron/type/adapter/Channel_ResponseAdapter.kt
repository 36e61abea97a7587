/*
 * Converts the Channel enum to and from its JSON string: the string read is matched against each
 * constant's rawValue, and writing emits the rawValue.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.Channel

object Channel_ResponseAdapter : Adapter<Channel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Channel {
    // reads the raw enum value as a string
    val rawValue = AdapterHelpers.readRawValue(reader, "reader", customScalarAdapters,
        "customScalarAdapters")

    // A value that matches no constant is turned into UNKNOWN__ instead of raising an error.
    return Channel.values().firstOrNull { it.rawValue == rawValue }
        ?: Channel.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Channel,
  ) {
    writer.value(value.rawValue)
  }
}
