/*
 * Turns the GiftCardNumbers operation's JSON response into its Data model and back. Data holds an
 * optional GetGiftCardNumbers, which holds a required list of non-null GiftCardNumbersInfo
 * entries, each with a required id and an optional number. At each level, fromJson matches field
 * names by index in responseNames and passes nested values to the next adapter. toJson writes
 * every field name in fixed order, using JSON null for absent nullable values.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.GiftCardNumbers

object GiftCardNumbers_ResponseAdapter {
  object Data: Adapter<GiftCardNumbers.Data> {
    /**
     * Index 0 is the only field accepted; the when branch below depends on this position.
     */
    val responseNames: List<String> = listOf("getGiftCardNumbers")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GiftCardNumbers.Data {
      var _getGiftCardNumbers: GiftCardNumbers.GetGiftCardNumbers? = null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          // A JSON null for getGiftCardNumbers is stored as null, which has the same result as the
          // field being absent.
          0 -> _getGiftCardNumbers = GetGiftCardNumbers.obj(
            false
          ).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GiftCardNumbers.Data(
          getGiftCardNumbers = _getGiftCardNumbers
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GiftCardNumbers.Data,
    ) {
      writer.name("getGiftCardNumbers")
      GetGiftCardNumbers.obj(
        false
      ).nullable().toJson(writer, customScalarAdapters, value.getGiftCardNumbers)
    }
  }

  object GetGiftCardNumbers: Adapter<GiftCardNumbers.GetGiftCardNumbers> {
    val responseNames: List<String> = listOf("giftCardNumbersInfo")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GiftCardNumbers.GetGiftCardNumbers {
      var _giftCardNumbersInfo: List<GiftCardNumbers.GiftCardNumbersInfo>? = null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          // No nullable wrappers appear here, so both the array and each of its elements must be
          // present. list reads a JSON array, and obj(false) reads each element as an object.
          0 -> _giftCardNumbersInfo =
              GiftCardNumbersInfo.obj(
              false).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing giftCardNumbersInfo field leaves the variable null, so !! throws
      // NullPointerException. An empty array gives an empty list and passes.
      return GiftCardNumbers.GetGiftCardNumbers(
          giftCardNumbersInfo = _giftCardNumbersInfo!!
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GiftCardNumbers.GetGiftCardNumbers,
    ) {
      writer.name("giftCardNumbersInfo")
      GiftCardNumbersInfo.obj(
      false).list().toJson(writer, customScalarAdapters, value.giftCardNumbersInfo)
    }
  }

  object GiftCardNumbersInfo: Adapter<GiftCardNumbers.GiftCardNumbersInfo> {
    /**
     * id sits at index 0 and number at index 1, so JSON {"number":null,"id":"a"} sets _number to
     * null first and then _id to "a".
     */
    val responseNames: List<String> = listOf("id", "number")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GiftCardNumbers.GiftCardNumbersInfo {
      var _id: String? = null
      var _number: String? = null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so number may stay null without failing;
          // only id is required by the !! below.
          1 -> _number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GiftCardNumbers.GiftCardNumbersInfo(
          
          id = _id!!,
          
          number = _number
        )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GiftCardNumbers.GiftCardNumbersInfo,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
  
      writer.name("number")
      // A null number is written as JSON null, so the number name always appears in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
    }
  }
}
