/*
 * Writes a RedeemPromoCodeInput as variable JSON holding its single code field; reading one back
 * throws, so it serves only as input.
 */
package com.fenbenix.chevron.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.RedeemPromoCodeInput

object RedeemPromoCodeInput_InputAdapter : Adapter<RedeemPromoCodeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RedeemPromoCodeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RedeemPromoCodeInput,
  ) {
    // code is not wrapped in Optional, so it is written on every call, and StringAdapter takes a
    // non-null String, so there is no null branch.
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
