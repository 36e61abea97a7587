/*
 * Converts SurveyUnitOfMeasure enum values to and from their GraphQL string form, matching on each
 * constant's rawValue when reading and writing rawValue back out.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.SurveyUnitOfMeasure

internal object SurveyUnitOfMeasure_ResponseAdapter : Adapter<SurveyUnitOfMeasure> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SurveyUnitOfMeasure {
    // The !! turns a null result from nextString into a NullPointerException instead of falling
    // through to UNKNOWN__.
    val rawValue = reader.nextString()!!
    // Values the client does not know fall back to UNKNOWN__
    return SurveyUnitOfMeasure.values().firstOrNull { it.rawValue == rawValue } ?: SurveyUnitOfMeasure.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SurveyUnitOfMeasure,
  ) {
    // An unmatched string read earlier is not kept, so writing UNKNOWN__ sends that constant's own
    // rawValue.
    writer.value(value.rawValue)
  }
}
