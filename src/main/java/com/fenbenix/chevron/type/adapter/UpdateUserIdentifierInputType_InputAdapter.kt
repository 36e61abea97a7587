/*
 * Writes UpdateUserIdentifierInputType as a GraphQL input object, and it can only be sent because
 * reading one throws. newIdentifier and passcode are always emitted, and channel only when its
 * Optional is Present.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import com.fenbenix.chevron.type.UpdateUserIdentifierInputType

internal object UpdateUserIdentifierInputType_InputAdapter : Adapter<UpdateUserIdentifierInputType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserIdentifierInputType = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserIdentifierInputType,
  ) {
    writer.name("newIdentifier")
    StringAdapter.toJson(writer, customScalarAdapters, value.newIdentifier)
    writer.name("passcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.passcode)
    if (value.channel is Optional.Present) {
      writer.name("channel")
      // Channel_ResponseAdapter encodes the value, and the nullable() wrapper sends Present(null)
      // as an explicit JSON null, unlike an absent channel, which leaves the key out entirely.
      Channel_ResponseAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.channel)
    }
  }
}
