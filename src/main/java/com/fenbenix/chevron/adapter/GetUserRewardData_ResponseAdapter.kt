/*
 * Converts the response data of GetUserRewardData to and from JSON, with one Apollo Adapter object
 * for each nested class. Data.fromJson reads three top-level keys and hands each one to a nested
 * adapter wrapped in obj and nullable. Surveys reads a non-null list of Survey. Survey and
 * UserRewardData each read __typename, rewind the reader and pass the same object to a fragment
 * adapter. Each toJson mirrors its fromJson, writing a name and then its value in a fixed order.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.GetUserRewardData
import com.fenbenix.chevron.fragment.SurveyImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.UserRewardDataImpl_ResponseAdapter
import com.fenbenix.chevron.type.RewardProvider
import com.fenbenix.chevron.type.adapter.RewardProvider_ResponseAdapter

public object GetUserRewardData_ResponseAdapter {
  public object Data : Adapter<GetUserRewardData.Data> {
    /**
     * Order matters here: selectName returns the position in this list, so "userRewardData" is 0,
     * "userRewardProvider" is 1 and "surveys" is 2, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "userRewardData",
      "userRewardProvider",
      "surveys"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserRewardData.Data {
      var _userRewardData: GetUserRewardData.UserRewardData? = null
      var _userRewardProvider: GetUserRewardData.UserRewardProvider? = null
      var _surveys: GetUserRewardData.Surveys? = null
      // Loops until selectName reports no further key from RESPONSE_NAMES, so keys may arrive in
      // any order; a key absent from the JSON leaves its variable null, the same result as an
      // explicit JSON null for these nullable fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this object because UserRewardData.fromJson rewinds the reader; the
          // other two fields use obj(false) because their adapters never rewind.
          0 -> _userRewardData = UserRewardData.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          1 -> _userRewardProvider = UserRewardProvider.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          2 -> _surveys = Surveys.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserRewardData.Data(
        userRewardData = _userRewardData,
        userRewardProvider = _userRewardProvider,
        surveys = _surveys
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserRewardData.Data,
    ) {
      // toJson writes only names and values; opening and closing the object is left to whatever
      // wraps this adapter, as obj() does for the nested adapters in this file.
      writer.name("userRewardData")
      UserRewardData.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.userRewardData)
      writer.name("userRewardProvider")
      UserRewardProvider.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.userRewardProvider)
      writer.name("surveys")
      Surveys.obj(false).nullable().toJson(writer, customScalarAdapters, value.surveys)
    }
  }

  public object Surveys : Adapter<GetUserRewardData.Surveys> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "surveys"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserRewardData.Surveys {
      var _surveys: List<GetUserRewardData.Survey>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered with obj(true) because Survey.fromJson rewinds; neither the
          // list nor its elements are wrapped in nullable.
          0 -> _surveys = Survey.obj(true).list()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _surveys!! throws NullPointerException when the object lacks the surveys key, so that key
      // is required.
      return GetUserRewardData.Surveys(
        surveys = _surveys!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserRewardData.Surveys,
    ) {
      writer.name("surveys")
      Survey.obj(true).list().toJson(writer, customScalarAdapters, value.surveys)
    }
  }

  public object Survey : Adapter<GetUserRewardData.Survey> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserRewardData.Survey {
      var __typename: String? = null
      // Only __typename is picked up in this first pass; the rest of the object is read by the
      // fragment adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns to the start of the object buffered by obj(true), so
      // SurveyImpl_ResponseAdapter.Survey reads the whole object a second time, __typename
      // included.
      reader.rewind()
      val survey = SurveyImpl_ResponseAdapter.Survey.fromJson(reader, customScalarAdapters)
      return GetUserRewardData.Survey(
        __typename = __typename!!,
        survey = survey
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserRewardData.Survey,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same JSON object right after __typename,
      // so the output is one flat object rather than a nested one.
      SurveyImpl_ResponseAdapter.Survey.toJson(writer, customScalarAdapters, value.survey)
    }
  }

  public object UserRewardProvider : Adapter<GetUserRewardData.UserRewardProvider> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "provider"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserRewardData.UserRewardProvider {
      var _provider: RewardProvider? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _provider = RewardProvider_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // provider is required: if the key is missing, _provider!! throws.
      return GetUserRewardData.UserRewardProvider(
        provider = _provider!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserRewardData.UserRewardProvider,
    ) {
      writer.name("provider")
      RewardProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)
    }
  }

  public object UserRewardData : Adapter<GetUserRewardData.UserRewardData> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserRewardData.UserRewardData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same two-pass read as Survey: __typename comes first, then a rewind lets
      // UserRewardDataImpl_ResponseAdapter.UserRewardData parse the full object.
      reader.rewind()
      val userRewardData =
          UserRewardDataImpl_ResponseAdapter.UserRewardData.fromJson(reader, customScalarAdapters)
      return GetUserRewardData.UserRewardData(
        __typename = __typename!!,
        userRewardData = userRewardData
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserRewardData.UserRewardData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // As in Survey.toJson, the fragment's fields go flat into the object that already holds
      // __typename.
      UserRewardDataImpl_ResponseAdapter.UserRewardData.toJson(writer, customScalarAdapters,
          value.userRewardData)
    }
  }
}
