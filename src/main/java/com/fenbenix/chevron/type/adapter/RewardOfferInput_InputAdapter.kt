/*
 * Serializes a RewardOfferInput for sending only, because fromJson throws. Each of its three
 * fields is written only when it is Optional.Present, so absent ones are left out of the JSON.
 * categories becomes a JSON array through the category enum adapter, ignoreCache becomes a
 * nullable Boolean, and dateTimeUtc goes through the adapter registered for the CustomDateTime
 * scalar.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.fenbenix.chevron.type.CustomDateTime
import com.fenbenix.chevron.type.RewardOfferInput

object RewardOfferInput_InputAdapter : Adapter<RewardOfferInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RewardOfferInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RewardOfferInput,
  ) {
    if (value.categories is Optional.Present) {
      writer.name("categories")
      // list() writes each element with the category adapter inside an array. The outer nullable()
      // lets the whole list be null, but individual entries must not be null.
      RewardOfferCategory_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.categories)
    }
    if (value.ignoreCache is Optional.Present) {
      writer.name("ignoreCache")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.ignoreCache)
    }
    if (value.dateTimeUtc is Optional.Present) {
      writer.name("dateTimeUtc")
      customScalarAdapters.responseAdapterFor<Any>(CustomDateTime.customDateTimeType).nullable().present().toJson(writer, customScalarAdapters, value.dateTimeUtc)
    }
  }
}
