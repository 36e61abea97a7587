/*
 * Writes the InAuthReg operation's single variable, inAuthPayload, as a JSON string field; reading
 * variables back always throws.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.InAuthReg
import com.fenbenix.chevron.type.adapter.AdapterHelpers

object InAuthReg_VariablesAdapter : Adapter<InAuthReg> {
  // Variables are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InAuthReg
      = throw AdapterHelpers.writeOnlyError(reader, "reader", customScalarAdapters,
      "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InAuthReg,
  ) {
    // Only the name and value pair is written here, with no object opened or closed. StringAdapter
    // writes the value as a plain JSON string, so it is not nested inside an input object the way
    // the GiftCardBalance variables are.
    writer.name("inAuthPayload")
    StringAdapter.toJson(writer, customScalarAdapters, value.inAuthPayload)
  }
}
