/*
 * Serializes the variables of the reward-offers query for an outgoing request. toJson passes
 * straight to writeInput, which emits a single "input" field holding the value's input object,
 * written by RewardOfferInput_InputAdapter. These variables can only be written and never parsed.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.GetRewardOffers
import com.fenbenix.chevron.type.adapter.RewardOfferInput_InputAdapter

public object GetRewardOffers_VariablesAdapter : Adapter<GetRewardOffers> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetRewardOffers {
    // Reading variables always throws IllegalStateException, so this adapter must only be used for
    // writing.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetRewardOffers,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }

  public fun writeInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetRewardOffers,
  ) {
    // Only a name and its value are written here, so the caller must already have opened the
    // enclosing variables object.
    writer.name("input")
    RewardOfferInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.input)
  }
}
