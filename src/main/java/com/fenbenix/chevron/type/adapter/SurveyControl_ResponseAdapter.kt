/*
 * Converts SurveyControl values to and from their GraphQL raw strings, with the reading logic kept
 * in a public JsonReader extension.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.SurveyControl

public object SurveyControl_ResponseAdapter : Adapter<SurveyControl> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SurveyControl {
    // Delegates to readControl, so the adapter and direct callers of that extension share one
    // lookup and one UNKNOWN__ fallback.
    return reader.readControl(customScalarAdapters)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SurveyControl,
  ) {
    // Writes only the raw string. Because find returns a constant and discards the text it
    // matched, writing UNKNOWN__ cannot restore an unmatched string read earlier.
    writer.value(value.rawValue)
  }

  /**
   * Reads a raw [SurveyControl] value, falling back to [SurveyControl.UNKNOWN__] for unknown values.
   */
  @JvmStatic
  public fun JsonReader.readControl(customScalarAdapters: CustomScalarAdapters): SurveyControl {
    val rawValue = AdapterHelpers.readRawValue(this, "reader",
        customScalarAdapters, "customScalarAdapters")
    return SurveyControl.values().find { it.rawValue == rawValue } ?: SurveyControl.UNKNOWN__
  }
}
