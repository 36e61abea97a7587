/*
 * Converts the StoreConfiguration fragment between JSON and Kotlin through its single
 * disabledFilters field. fromJson reads the JSON array element by element with the
 * StoreFeatureFilter adapter, and toJson writes it back under the same name. The field is
 * required, so a missing key makes the !! throw, while an empty array gives an empty list.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.fenbenix.chevron.type.StoreFeatureFilter
import com.fenbenix.chevron.type.adapter.StoreFeatureFilter_ResponseAdapter

object StoreConfigurationImpl_ResponseAdapter {
  object StoreConfiguration : Adapter<com.fenbenix.chevron.fragment.StoreConfiguration> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.fragment.StoreConfiguration {
      var _disabledFilters: List<StoreFeatureFilter>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads each array element with the enum adapter; neither the list nor its
          // elements are wrapped as nullable.
          0 -> _disabledFilters =
              StoreFeatureFilter_ResponseAdapter.list().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // If "disabledFilters" is absent, the local stays null and the !! throws
      // NullPointerException.
      return com.fenbenix.chevron.fragment.StoreConfiguration(
          disabledFilters = _disabledFilters!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.fenbenix.chevron.fragment.StoreConfiguration) {
        writer.name("disabledFilters")
      // The list is written in its stored order, one enum value per array element.
      StoreFeatureFilter_ResponseAdapter.list().toJson(writer,
          customScalarAdapters, value.disabledFilters)
    }

    val RESPONSE_NAMES: List<String> = listOf("disabledFilters")
  }
}
