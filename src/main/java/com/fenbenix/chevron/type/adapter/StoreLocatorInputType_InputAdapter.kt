/*
 * Serializes a StoreLocatorInputType search into request JSON and refuses to read one back.
 * location is always written as a nested object. After it come features, brand, skip, count and
 * storeFeatures, in that order, each only when its Optional is Present. Enum lists reuse
 * StoreFeatureFilter_ResponseAdapter for each element, so every filter goes out as its raw string.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.fenbenix.chevron.type.BrandFilter
import com.fenbenix.chevron.type.StoreFeatureFilter
import com.fenbenix.chevron.type.StoreFeaturesInputType
import com.fenbenix.chevron.type.StoreLocatorInputType

public object StoreLocatorInputType_InputAdapter : Adapter<StoreLocatorInputType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StoreLocatorInputType = throw
      /**
       * Never returns normally; the helper's error reports an input type used where output is
       * read.
       */
      AdapterHelpers.writeOnlyError(reader, "reader", customScalarAdapters, "customScalarAdapters",
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StoreLocatorInputType,
  ) {
    writer.name("location")
    // There is no nullable wrapper here, so location must be non-null. obj emits the nested
    // object's braces around its fields.
    GeoLocationInputType_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.location)
    val __features: Optional<List<StoreFeatureFilter>> = value.features
    if (__features is Optional.Present) {
      writer.name("features")
      // A present features value is written as the list of the filters' raw values.
      StoreFeatureFilter_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, __features)
    }
    val __brand: Optional<List<String>> = value.brand
    if (__brand is Optional.Present) {
      writer.name("brand")
      StringAdapter.list().present().toJson(writer,
          customScalarAdapters, __brand)
    }
    // skip and count are nullable ints: Present(null) writes null, Present(5) writes 5, and Absent
    // omits the key.
    val __skip: Optional<kotlin.Int?> = value.skip
    if (__skip is Optional.Present) {
      writer.name("skip")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          __skip)
    }
    val __count: Optional<kotlin.Int?> = value.count
    if (__count is Optional.Present) {
      writer.name("count")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          __count)
    }
    val __storeFeatures: Optional<List<StoreFeatureFilter?>?> = value.storeFeatures
    if (__storeFeatures is Optional.Present) {
      writer.name("storeFeatures")
      // Unlike features, both the list and its elements may be null. Present(listOf(A, null))
      // writes A's raw value followed by null, and Present(null) writes null.
      StoreFeatureFilter_ResponseAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, __storeFeatures)
    }
  }
}
