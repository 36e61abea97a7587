/*
 * Converts the GetGroceryRewardsAndSurveys response between JSON and its Kotlin classes, with one
 * adapter object per level of the result. Data reads the two optional top-level fields and Surveys
 * reads a required list. UserGrocery and Survey each read __typename, then rewind the reader so
 * that a fragment adapter can parse the same JSON object again. The rewind works only because
 * callers wrap those two adapters with obj(true), which buffers the object first. Each toJson
 * writes back the same fields that fromJson reads.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.GetGroceryRewardsAndSurveys
import com.fenbenix.chevron.fragment.ApiGroceryInfoImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.ApiSurveyImpl_ResponseAdapter

object GetGroceryRewardsAndSurveys_ResponseAdapter {
  object Data : Adapter<GetGroceryRewardsAndSurveys.Data> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetGroceryRewardsAndSurveys.Data {
      var userGrocery: GetGroceryRewardsAndSurveys.UserGrocery? = null
      var surveys: GetGroceryRewardsAndSurveys.Surveys? = null
      while (true) {
        // selectName returns the position in RESPONSE_NAMES, skips names not listed, and returns
        // -1 once the object ends, which leaves the loop; absent fields stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because the UserGrocery adapter rewinds, while Surveys never rewinds and is
          // read straight from the stream.
          0 -> userGrocery = UserGrocery.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> surveys = Surveys.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetGroceryRewardsAndSurveys.Data(
        userGrocery = userGrocery,
        surveys = surveys
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGroceryRewardsAndSurveys.Data,
    ) {
      writer.name("userGrocery")
      UserGrocery.obj(true).nullable().toJson(writer, customScalarAdapters, value.userGrocery)
      writer.name("surveys")
      Surveys.obj(false).nullable().toJson(writer, customScalarAdapters, value.surveys)
    }

    /**
     * The order must match the when branches, since selectName returns an index into this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("userGrocery", "surveys")
  }

  object UserGrocery : Adapter<GetGroceryRewardsAndSurveys.UserGrocery> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetGroceryRewardsAndSurveys.UserGrocery {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so that the fragment adapter sees every field,
      // including __typename again.
      reader.rewind()
      val info = ApiGroceryInfoImpl_ResponseAdapter.ApiGroceryInfo.fromJson(reader, customScalarAdapters)

      return GetGroceryRewardsAndSurveys.UserGrocery(
        __typename = __typename ?: missingField(reader, "__typename"),
        info = info
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGroceryRewardsAndSurveys.UserGrocery,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter adds its fields to the same open object without a name of its own.
      ApiGroceryInfoImpl_ResponseAdapter.ApiGroceryInfo.toJson(writer, customScalarAdapters, value.info)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Surveys : Adapter<GetGroceryRewardsAndSurveys.Surveys> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetGroceryRewardsAndSurveys.Surveys {
      var surveys: List<GetGroceryRewardsAndSurveys.Survey>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered separately because the Survey adapter rewinds per object.
          0 -> surveys = Survey.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetGroceryRewardsAndSurveys.Surveys(
        surveys = surveys ?: missingField(reader, "surveys")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGroceryRewardsAndSurveys.Surveys,
    ) {
      writer.name("surveys")
      Survey.obj(true).list().toJson(writer, customScalarAdapters, value.surveys)
    }

    val RESPONSE_NAMES: List<String> = listOf("surveys")
  }

  object Survey : Adapter<GetGroceryRewardsAndSurveys.Survey> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetGroceryRewardsAndSurveys.Survey {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in UserGrocery, letting the survey fragment adapter read the whole element
      // object again.
      reader.rewind()
      val survey = ApiSurveyImpl_ResponseAdapter.ApiSurvey.fromJson(reader, customScalarAdapters)

      return GetGroceryRewardsAndSurveys.Survey(
        __typename = __typename ?: missingField(reader, "__typename"),
        survey = survey
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGroceryRewardsAndSurveys.Survey,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the survey fragment's fields right after __typename in the same object.
      ApiSurveyImpl_ResponseAdapter.ApiSurvey.toJson(writer, customScalarAdapters, value.survey)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
