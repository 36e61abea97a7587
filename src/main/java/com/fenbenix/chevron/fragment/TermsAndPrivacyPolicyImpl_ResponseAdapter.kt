/*
 * Converts the TermsAndPrivacyPolicy fragment to and from response JSON. fromJson collects up to
 * three nullable strings from an object the reader is already inside and returns them in a new
 * instance. toJson writes all three names in the same order and leaves the object brackets to the
 * caller. Unlike the survey adapter, no field is required, so a missing name does not make reading
 * throw.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TermsAndPrivacyPolicyImpl_ResponseAdapter {
  public object TermsAndPrivacyPolicy : Adapter<com.fenbenix.chevron.fragment.TermsAndPrivacyPolicy> {
    public val RESPONSE_NAMES: List<String> = listOf("privacyFileUrl", "termsFileUrl",
        "termsConditionsAndPrivacyPolicyFileUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.TermsAndPrivacyPolicy {
      var _privacyFileUrl: String? = null
      var _termsFileUrl: String? = null
      var _termsConditionsAndPrivacyPolicyFileUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _privacyFileUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _termsFileUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _termsConditionsAndPrivacyPolicyFileUrl =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A name absent from the input and a name sent with JSON null both end up as null here, so
      // the two cases cannot be told apart after reading.
      return com.fenbenix.chevron.fragment.TermsAndPrivacyPolicy(
        privacyFileUrl = _privacyFileUrl,
        termsFileUrl = _termsFileUrl,
        termsConditionsAndPrivacyPolicyFileUrl = _termsConditionsAndPrivacyPolicyFileUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.TermsAndPrivacyPolicy,
    ) {
      // Each name is written even when its value is null, so the output carries all three keys,
      // with null values written as JSON null.
      writer.name("privacyFileUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacyFileUrl)
      writer.name("termsFileUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.termsFileUrl)
      writer.name("termsConditionsAndPrivacyPolicyFileUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.termsConditionsAndPrivacyPolicyFileUrl)
    }
  }
}
