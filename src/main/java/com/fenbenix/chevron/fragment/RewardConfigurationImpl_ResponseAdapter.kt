/*
 * Converts between JSON and the RewardConfiguration model. fromJson matches each field name
 * against RESPONSE_NAMES, reads both values with StringAdapter, and stops on any result it does
 * not match. toJson writes the two keys in that same order. The caller must open and close the
 * JSON object around each call.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RewardConfigurationImpl_ResponseAdapter {
  object RewardConfiguration : Adapter<com.fenbenix.chevron.fragment.RewardConfiguration> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.fragment.RewardConfiguration {
      var surveyCardTitle: String? = null
      var surveyCardSubtext: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> surveyCardTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> surveyCardSubtext = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. If either key never appears, its variable stays null and the !!
      // throws NullPointerException, so no partial model is ever returned.
      return com.fenbenix.chevron.fragment.RewardConfiguration(
        surveyCardTitle = surveyCardTitle!!,
        surveyCardSubtext = surveyCardSubtext!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.RewardConfiguration,
    ) {
      writer.name("surveyCardTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.surveyCardTitle)

      writer.name("surveyCardSubtext")
      StringAdapter.toJson(writer, customScalarAdapters, value.surveyCardSubtext)
    }

    /**
     * Index 0 and index 1 here must match the fromJson branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("surveyCardTitle",
        "surveyCardSubtext")
  }
}
