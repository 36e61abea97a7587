/*
 * Converts StartPaySource values to and from their GraphQL raw string form.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.StartPaySource

public object StartPaySource_ResponseAdapter : Adapter<StartPaySource> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartPaySource {
    val rawValue = AdapterHelpers.readRawValue(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    // Scans every constant for a matching rawValue. A string that matches none of the listed
    // constants maps to UNKNOWN__ instead of failing.
    return StartPaySource.values().find { it.rawValue == rawValue } ?: StartPaySource.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartPaySource,
  ) {
    // Writes the raw string, so a known constant round-trips to the text it was read from.
    writer.value(value.rawValue)
  }
}
