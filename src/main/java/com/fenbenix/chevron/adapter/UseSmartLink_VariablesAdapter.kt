/*
 * Serializes the UseSmartLink operation's variables: toJson hands off to writeInput, which emits
 * the "input" field through SmartLinkInputGraphQl_InputAdapter wrapped by obj(false).
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.UseSmartLink
import com.fenbenix.chevron.type.adapter.SmartLinkInputGraphQl_InputAdapter

public class UseSmartLink_VariablesAdapter : Adapter<UseSmartLink> {
  /**
   * Throws on every call, because these variables are only ever written and never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UseSmartLink {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UseSmartLink,
  ) {
    writeInput(writer, customScalarAdapters, value)
  }

  public companion object {
    public fun writeInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UseSmartLink,
    ) {
      // writeInput writes just this one field, so whoever calls it must already have the enclosing
      // object open.
      writer.name("input")
      SmartLinkInputGraphQl_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
    }
  }
}
