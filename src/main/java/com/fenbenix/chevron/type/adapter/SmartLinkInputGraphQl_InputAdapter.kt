/*
 * Serializes SmartLinkInputGraphQl for sending only: decoding always throws, and encoding writes
 * the single type field through the SmartLinkType adapter, wrapped so that it accepts a present,
 * possibly null value.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.SmartLinkInputGraphQl

public object SmartLinkInputGraphQl_InputAdapter : Adapter<SmartLinkInputGraphQl> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SmartLinkInputGraphQl {
    // Input objects are never read back, so this throws whatever writeOnlyError returns.
    throw AdapterHelpers.writeOnlyError(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SmartLinkInputGraphQl,
  ) {
    // An absent type omits the key entirely, while a present null still writes "type" with a JSON
    // null.
    if (value.type is Optional.Present) {
      writer.name("type")
      SmartLinkType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
