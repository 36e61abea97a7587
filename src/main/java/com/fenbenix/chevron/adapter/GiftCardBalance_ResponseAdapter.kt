/*
 * Turns the GiftCardBalance operation's JSON response into its Data model and back, across three
 * nested levels. Data holds an optional GetGiftCardsBalance, which holds an optional list of
 * optional GiftCardsBalanceInfo entries, each with required balance and id strings. Each level's
 * fromJson matches object fields by their index in responseNames and hands nested values to the
 * next adapter, wrapped by obj, nullable and list. Each toJson writes the same names in fixed
 * order through the same wrapped adapters.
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
import com.fenbenix.chevron.GiftCardBalance

object GiftCardBalance_ResponseAdapter {
  object Data: Adapter<GiftCardBalance.Data> {
    /**
     * Positions in this list are the indexes selectName returns, so the numbers in the when
     * branches must keep matching this order.
     */
    val responseNames: List<String> = listOf("getGiftCardsBalance")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GiftCardBalance.Data {
      var _getGiftCardsBalance: GiftCardBalance.GetGiftCardsBalance? = null
      // Fields may arrive in any order. Any selectName result other than 0 ends the loop, and the
      // field stays null if it never appeared.
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          // obj(false) reads the nested JSON object through GetGiftCardsBalance.fromJson, and
          // nullable accepts a JSON null, storing null here.
          0 -> _getGiftCardsBalance = GetGiftCardsBalance.obj(
            false
          ).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GiftCardBalance.Data(
          getGiftCardsBalance = _getGiftCardsBalance
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GiftCardBalance.Data,
    ) {
      writer.name("getGiftCardsBalance")
      GetGiftCardsBalance.obj(
        false
      ).nullable().toJson(writer, customScalarAdapters, value.getGiftCardsBalance)
    }
  }

  object GetGiftCardsBalance: Adapter<GiftCardBalance.GetGiftCardsBalance> {
    val responseNames: List<String> = listOf("giftCardsBalanceInfo")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GiftCardBalance.GetGiftCardsBalance {
      // The wrappers apply from the inside out: each element may be null, the elements form a JSON
      // array, and the whole array may be null. For example, [{...}, null] gives a list holding
      // one entry followed by null.
      var _giftCardsBalanceInfo: List<GiftCardBalance.GiftCardsBalanceInfo?>? = null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _giftCardsBalanceInfo = GiftCardsBalanceInfo.obj(
            false
          ).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GiftCardBalance.GetGiftCardsBalance(
          giftCardsBalanceInfo = _giftCardsBalanceInfo
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GiftCardBalance.GetGiftCardsBalance,
    ) {
      writer.name("giftCardsBalanceInfo")
      GiftCardsBalanceInfo.obj(
        false
      ).nullable().list().nullable().toJson(writer, customScalarAdapters, value.giftCardsBalanceInfo)
    }
  }

  object GiftCardsBalanceInfo: Adapter<GiftCardBalance.GiftCardsBalanceInfo> {
    /**
     * Both names are looked up by index, so JSON {"id":"7","balance":"12.50"} makes selectName
     * return 1 and then 0, filling both fields whatever their order.
     */
    val responseNames: List<String> = listOf("balance", "id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GiftCardBalance.GiftCardsBalanceInfo {
      var _balance: String? = null
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _balance = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! operators make both fields required: a response entry missing balance or id throws
      // NullPointerException here rather than building a partial entry.
      return GiftCardBalance.GiftCardsBalanceInfo(
          
          balance = _balance!!,
          
          id = _id!!
        )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GiftCardBalance.GiftCardsBalanceInfo,
    ) {
      // Fields are written in responseNames order, not in the order they were read.
      writer.name("balance")
      StringAdapter.toJson(writer, customScalarAdapters, value.balance)
  
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
