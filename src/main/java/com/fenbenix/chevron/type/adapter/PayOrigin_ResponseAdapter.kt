/*
 * Reads and writes PayOrigin as its raw string value in JSON.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.PayOrigin

object PayOrigin_ResponseAdapter : Adapter<PayOrigin> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PayOrigin {
    val rawValue = reader.nextString()!!
      // values() builds a fresh array on each call, and find stops at the first constant with an
      // equal rawValue. An unmatched string returns UNKNOWN__.
      return PayOrigin.values().find { it.rawValue == rawValue } ?: PayOrigin.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PayOrigin,
  ) {
    writer.value(value.rawValue)
  }
}
