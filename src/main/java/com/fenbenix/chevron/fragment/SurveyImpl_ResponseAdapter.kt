/*
 * Converts the Survey fragment between its Kotlin data class and GraphQL response JSON. fromJson
 * reads name/value pairs from an object the reader has already entered and keeps each value in a
 * nullable local. It builds the fragment once the names run out. toJson writes the same nine names
 * back in list order without opening or closing the object, so the caller supplies those brackets.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.SurveyControl
import com.fenbenix.chevron.type.SurveyUnitOfMeasure
import com.fenbenix.chevron.type.adapter.SurveyControl_ResponseAdapter
import com.fenbenix.chevron.type.adapter.SurveyUnitOfMeasure_ResponseAdapter

public object SurveyImpl_ResponseAdapter {
  public object Survey : Adapter<com.fenbenix.chevron.fragment.Survey> {
    /**
     * Positions matter: selectName returns an index into this list, and each index picks a branch
     * below, so "points" at index 4 reaches the IntAdapter branch; reordering the list without the
     * branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "fieldId", "questionId", "question",
        "points", "control", "minUnits", "maxUnits", "unitOfMeasure")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.Survey {
      // Each field starts as null so that a name absent from the JSON can be detected after the
      // loop; a repeated name simply overwrites the earlier value.
      var _id: String? = null
      var _fieldId: String? = null
      var _questionId: String? = null
      var _question: String? = null
      var _points: Int? = null
      var _control: SurveyControl? = null
      var _minUnits: Int? = null
      var _maxUnits: Int? = null
      var _unitOfMeasure: SurveyUnitOfMeasure? = null
      // Reading continues until selectName returns something outside 0 to 8.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fieldId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _questionId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _question = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _points = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _control = SurveyControl_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> _minUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _maxUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _unitOfMeasure = SurveyUnitOfMeasure_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every field is required: a name missing from the input leaves its local null, and the !!
      // throws a NullPointerException instead of building a partial Survey.
      return com.fenbenix.chevron.fragment.Survey(
        id = _id!!,
        fieldId = _fieldId!!,
        questionId = _questionId!!,
        question = _question!!,
        points = _points!!,
        control = _control!!,
        minUnits = _minUnits!!,
        maxUnits = _maxUnits!!,
        unitOfMeasure = _unitOfMeasure!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.Survey,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fieldId")
      StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
      writer.name("questionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.questionId)
      writer.name("question")
      StringAdapter.toJson(writer, customScalarAdapters, value.question)
      writer.name("points")
      IntAdapter.toJson(writer, customScalarAdapters, value.points)
      writer.name("control")
      // Enums are written as their raw GraphQL value
      writer.value(value.control.rawValue)
      writer.name("minUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minUnits)
      writer.name("maxUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxUnits)
      writer.name("unitOfMeasure")
      writer.value(value.unitOfMeasure.rawValue)
    }
  }
}
