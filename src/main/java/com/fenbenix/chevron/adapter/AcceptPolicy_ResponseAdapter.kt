/*
 * Turns the response data of the AcceptPolicy operation from JSON into AcceptPolicy.Data and back,
 * for its one nullable boolean field. Neither method opens or closes a JSON object, so the caller
 * must already have the reader or writer inside that object.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.AcceptPolicy

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RemoveEmptyParenthesesFromLambdaCall", "ObjectPropertyName", "UnusedImport",
    "RedundantCompanionReference")
class AcceptPolicy_ResponseAdapter {
  object Data : Adapter<AcceptPolicy.Data> {
    val RESPONSE_NAMES: List<String> = listOf("acceptPrivacyPolicy")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): AcceptPolicy.Data {
      // Stays null when the key is absent; if the key appears twice, the later value wins.
      var _acceptPrivacyPolicy: Boolean? = null
      while (true) {
        // Index 0 is the only match in RESPONSE_NAMES, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _acceptPrivacyPolicy = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcceptPolicy.Data(
        acceptPrivacyPolicy = _acceptPrivacyPolicy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AcceptPolicy.Data
    ) {
      writer.name("acceptPrivacyPolicy")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.acceptPrivacyPolicy)
    }
  }
}
