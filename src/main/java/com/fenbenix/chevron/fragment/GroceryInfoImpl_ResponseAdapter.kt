/*
 * Maps the GroceryInfo fragment to and from a JSON object with one nullable string field. It uses
 * the same selectName loop as the other fragment adapters.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GroceryInfoImpl_ResponseAdapter {
  object GroceryInfo : Adapter<com.fenbenix.chevron.fragment.GroceryInfo> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "safewayRewardsCardNumber"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.fragment.GroceryInfo {
      var _safewayRewardsCardNumber: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null as well as a string.
          0 -> _safewayRewardsCardNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // There is no !! here, so if the field is missing or null, the card number stays null.
      return com.fenbenix.chevron.fragment.GroceryInfo(
        safewayRewardsCardNumber = _safewayRewardsCardNumber
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.fragment.GroceryInfo) {
      writer.name("safewayRewardsCardNumber")
      // A null value is still written under its name, as JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.safewayRewardsCardNumber)
    }
  }
}
