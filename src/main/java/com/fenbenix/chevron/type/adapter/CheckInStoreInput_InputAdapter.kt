/*
 * Writes a CheckInStoreInput as request JSON: a string id followed by a nested location object
 * produced by the GeoLocationInputType adapter. Parsing is rejected, since this type only appears
 * as input.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.type.CheckInStoreInput

object CheckInStoreInput_InputAdapter : Adapter<CheckInStoreInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckInStoreInput {
    // Any attempt to read this input type from JSON throws the error from writeOnlyError.
    throw AdapterHelpers.writeOnlyError(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CheckInStoreInput,
  ) {
    // Both keys are always written, in this order, with no enclosing braces of their own.
    writer.name("checkinLocationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.checkinLocationId)
    writer.name("location")
    // obj wraps the GeoLocationInputType writer in its own begin/end object calls, so location
    // comes out as a nested JSON object rather than loose fields.
    GeoLocationInputType_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.location)
  }
}
