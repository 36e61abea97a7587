package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.type.Decimal

object ReceiptRewardDetailsImpl_ResponseAdapter {
  object ReceiptRewardDetails : Adapter<com.fenbenix.chevron.fragment.ReceiptRewardDetails> {
    val RESPONSE_NAMES: List<String> =
        listOf("appliedDiscounts", "fulfilledOffers", "burnedPoints", "points", "rewardDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.ReceiptRewardDetails {
      val decimal = customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).nullable()
      var _appliedDiscounts: List<com.fenbenix.chevron.fragment.ReceiptRewardDetails.AppliedDiscount>? = null
      var _fulfilledOffers: List<com.fenbenix.chevron.fragment.ReceiptRewardDetails.FulfilledOffer>? = null
      var _burnedPoints: Double? = null
      var _points: Double? = null
      var _rewardDescription: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _appliedDiscounts = AppliedDiscount.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _fulfilledOffers = FulfilledOffer.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _burnedPoints = decimal.fromJson(reader, customScalarAdapters)
          3 -> _points = decimal.fromJson(reader, customScalarAdapters)
          4 -> _rewardDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.fenbenix.chevron.fragment.ReceiptRewardDetails(
        appliedDiscounts = _appliedDiscounts,
        fulfilledOffers = _fulfilledOffers,
        burnedPoints = _burnedPoints,
        points = _points,
        rewardDescription = _rewardDescription!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.ReceiptRewardDetails
    ) {
      val decimal = customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).nullable()
      writer.name("appliedDiscounts")
      AppliedDiscount.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.appliedDiscounts)
      writer.name("fulfilledOffers")
      FulfilledOffer.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.fulfilledOffers)
      writer.name("burnedPoints")
      decimal.toJson(writer, customScalarAdapters, value.burnedPoints)
      writer.name("points")
      decimal.toJson(writer, customScalarAdapters, value.points)
      writer.name("rewardDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardDescription)
    }
  }

  object AppliedDiscount : Adapter<com.fenbenix.chevron.fragment.ReceiptRewardDetails.AppliedDiscount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.ReceiptRewardDetails.AppliedDiscount {
      var __typename: String? = null
      while (reader.selectName(listOf("__typename")) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val rewardDiscount = RewardDiscountImpl_ResponseAdapter.RewardDiscount.fromJson(reader, customScalarAdapters)
      return com.fenbenix.chevron.fragment.ReceiptRewardDetails.AppliedDiscount(__typename!!, rewardDiscount)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.ReceiptRewardDetails.AppliedDiscount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RewardDiscountImpl_ResponseAdapter.RewardDiscount.toJson(writer, customScalarAdapters, value.rewardDiscount)
    }
  }

  object FulfilledOffer : Adapter<com.fenbenix.chevron.fragment.ReceiptRewardDetails.FulfilledOffer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.ReceiptRewardDetails.FulfilledOffer {
      var __typename: String? = null
      while (reader.selectName(listOf("__typename")) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fulfilledOffer = FulfilledOfferImpl_ResponseAdapter.FulfilledOffer.fromJson(reader, customScalarAdapters)
      return com.fenbenix.chevron.fragment.ReceiptRewardDetails.FulfilledOffer(__typename!!, fulfilledOffer)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.ReceiptRewardDetails.FulfilledOffer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FulfilledOfferImpl_ResponseAdapter.FulfilledOffer.toJson(writer, customScalarAdapters, value.fulfilledOffer)
    }
  }
}
