/*
 * Parses and writes the RedeemPromoCode response, which nests three levels: Data holds an optional
 * redeemPromoCode result, the result holds a required message, and the message holds an optional
 * list of params plus a required template string. Each fromJson loops on selectName and stores a
 * field when its listed name matches, stops on any other index, and then builds the model. Each
 * toJson writes the same names back in a fixed order. Nested objects go through obj(false), which
 * opens and closes the inner JSON object without buffering it.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RedeemPromoCode_ResponseAdapter {
  object Data : Adapter<com.fenbenix.chevron.RedeemPromoCode.Data> {
    val RESPONSE_NAMES: List<String> = listOf("redeemPromoCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.RedeemPromoCode.Data {
      var redeemPromoCode: com.fenbenix.chevron.RedeemPromoCode.RedeemPromoCodeResult? = null

      while (true) {
        // Index 0 is the redeemPromoCode key, and nullable() turns a JSON null there into a null
        // result. If the key appears twice, the later value replaces the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> redeemPromoCode = RedeemPromoCode.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.RedeemPromoCode.Data(
        redeemPromoCode = redeemPromoCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.RedeemPromoCode.Data,
    ) {
      writer.name("redeemPromoCode")
      RedeemPromoCode.obj(false).nullable().toJson(writer, customScalarAdapters, value.redeemPromoCode)
    }
  }

  object RedeemPromoCode : Adapter<com.fenbenix.chevron.RedeemPromoCode.RedeemPromoCodeResult> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.RedeemPromoCode.RedeemPromoCodeResult {
      var message: com.fenbenix.chevron.RedeemPromoCode.Message? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = Message.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // message must have been seen in the object; if the key was absent, the !! throws
      // NullPointerException and the whole result fails to parse.
      return com.fenbenix.chevron.RedeemPromoCode.RedeemPromoCodeResult(
        message = message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.RedeemPromoCode.RedeemPromoCodeResult,
    ) {
      writer.name("message")
      Message.obj(false).toJson(writer, customScalarAdapters, value.message)
    }
  }

  object Message : Adapter<com.fenbenix.chevron.RedeemPromoCode.Message> {
    val RESPONSE_NAMES: List<String> = listOf("params", "template")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.RedeemPromoCode.Message {
      var params: List<String>? = null
      var template: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The index follows the order of RESPONSE_NAMES, not the order of the keys, so for
          // {"params":["a"],"template":"t"} params is read at 0 and template at 1 even if the keys
          // arrive reversed.
          0 -> params = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> template = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // params may stay null when it is missing or null, but a missing template makes the !!
      // throw.
      return com.fenbenix.chevron.RedeemPromoCode.Message(
        params = params,
        template = template!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.RedeemPromoCode.Message,
    ) {
      writer.name("params")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.params)
      writer.name("template")
      StringAdapter.toJson(writer, customScalarAdapters, value.template)
    }
  }
}
