/*
 * Serializes a SubmitSurveyInput answer into request JSON; reading it back is rejected.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.SubmitSurveyInput

public object SubmitSurveyInput_InputAdapter : Adapter<SubmitSurveyInput> {
  /**
   * Never returns normally; the thrown error marks an input type read in an output position.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitSurveyInput = throw AdapterHelpers.writeOnlyError(reader, "reader", customScalarAdapters,
      "customScalarAdapters", "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitSurveyInput,
  ) {
    // All three fields are required Strings, written unconditionally in the order questionId,
    // fieldId, answer. There are no Optional checks, so none can be omitted or sent as null.
    writer.name("questionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionId)
    writer.name("fieldId")
    StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
    writer.name("answer")
    StringAdapter.toJson(writer, customScalarAdapters, value.answer)
  }
}
