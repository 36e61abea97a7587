/*
 * Writes a ChangePinCodeInputType value as JSON fields for a GraphQL request; reading one back is
 * not supported.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.ChangePinCodeInputType

object ChangePinCodeInputType_InputAdapter : Adapter<ChangePinCodeInputType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangePinCodeInputType {
    // Input types only flow from client to server, so parsing one always throws the error that
    // writeOnlyError builds.
    throw AdapterHelpers.writeOnlyError(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangePinCodeInputType,
  ) {
    // Only name/value pairs are written here, with no beginObject or endObject, so the caller must
    // open and close the enclosing object. Both keys are always present because both fields go
    // through the non-null StringAdapter.
    writer.name("oldPinCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.oldPinCode)
    writer.name("newPinCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.newPinCode)
  }
}
