/*
 * Converts StoreFeatureFilter values to and from their GraphQL raw strings, and serves as the
 * element adapter when StoreLocatorInputType writes its features lists.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.StoreFeatureFilter

public object StoreFeatureFilter_ResponseAdapter : Adapter<StoreFeatureFilter> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StoreFeatureFilter {
    val rawValue = AdapterHelpers.readRawValue(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    // Linear search over values() by rawValue; unmatched strings become UNKNOWN__ rather than
    // raising an error.
    return StoreFeatureFilter.values().find { it.rawValue == rawValue } ?:
        StoreFeatureFilter.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StoreFeatureFilter,
  ) {
    writer.value(value.rawValue)
  }
}
