/*
 * Adapter for StoreFeaturesInputType that rejects reading and, when writing, emits no fields from
 * the value.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.StoreFeaturesInputType

public object StoreFeaturesInputType_InputAdapter : Adapter<StoreFeaturesInputType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StoreFeaturesInputType = throw
      /**
       * Reading always fails with the error built by AdapterHelpers.writeOnlyError, so this
       * adapter is usable only for writing.
       */
      AdapterHelpers.writeOnlyError(reader, "reader", customScalarAdapters, "customScalarAdapters",
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StoreFeaturesInputType,
  ) {
  }
}
