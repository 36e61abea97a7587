package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.GetLoyaltyNotification
import com.fenbenix.chevron.type.adapter.LoyaltyNotificationInput_InputAdapter

/**
 * Serializes the query's variables. toJson hands off to writeInput, and fromJson always throws
 * IllegalStateException because variables are never read back.
 */
object GetLoyaltyNotification_VariablesAdapter : Adapter<GetLoyaltyNotification> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoyaltyNotification {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoyaltyNotification) {
    writeInput(writer, customScalarAdapters, value)
  }

  /**
   * Writes a single input field through LoyaltyNotificationInput_InputAdapter, with no begin or
   * end of object. The caller must already have opened the enclosing object.
   */
  fun writeInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetLoyaltyNotification
  ) {
    writer.name("input")
    LoyaltyNotificationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
