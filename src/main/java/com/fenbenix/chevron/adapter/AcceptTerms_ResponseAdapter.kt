/*
 * Maps the AcceptTerms response data between JSON and AcceptTerms.Data, which has a single
 * nullable boolean field. The reading loop and the writer both run inside an object that the
 * caller opens and closes, so they handle only the field itself.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.AcceptTerms

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RemoveEmptyParenthesesFromLambdaCall", "ObjectPropertyName", "UnusedImport",
    "RedundantCompanionReference")
class AcceptTerms_ResponseAdapter {
  object Data : Adapter<AcceptTerms.Data> {
    val RESPONSE_NAMES: List<String> = listOf("acceptTermsAndConditions")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): AcceptTerms.Data {
      // Left null if the JSON has no such key, so a missing key and an explicit null give the same
      // Data.
      var _acceptTermsAndConditions: Boolean? = null
      while (true) {
        // Any result other than 0 stops the loop, and Data is built from whatever was read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _acceptTermsAndConditions = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AcceptTerms.Data(
        acceptTermsAndConditions = _acceptTermsAndConditions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AcceptTerms.Data
    ) {
      // The name is written every time, even when the value is null, so the key always appears in
      // the output.
      writer.name("acceptTermsAndConditions")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.acceptTermsAndConditions)
    }
  }
}
