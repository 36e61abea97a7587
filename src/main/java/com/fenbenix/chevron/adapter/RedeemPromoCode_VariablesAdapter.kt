/*
 * Writes the RedeemPromoCode operation's variables as JSON: toJson forwards to writeInput, which
 * emits the input key and lets the RedeemPromoCodeInput input adapter write the nested object.
 * Nothing is ever read back.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.RedeemPromoCode
import com.fenbenix.chevron.type.adapter.RedeemPromoCodeInput_InputAdapter

object RedeemPromoCode_VariablesAdapter : Adapter<RedeemPromoCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemPromoCode {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RedeemPromoCode,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }

  fun writeInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RedeemPromoCode,
  ) {
    // Only the key and its value are written here, so the caller must have begun the surrounding
    // JSON object before calling writeInput.
    writer.name("input")
    RedeemPromoCodeInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
