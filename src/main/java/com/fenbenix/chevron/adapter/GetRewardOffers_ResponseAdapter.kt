/*
 * Reads and writes the JSON response of the reward-offers query as three nested adapters: Data
 * takes the top-level "getRewardOffers" field, GetRewardOffers takes its "rewardOffers" list, and
 * RewardOffer takes each list element. Each adapter loops over the keys of its own object and
 * hands nested objects to the next one through Adapters.obj. RewardOffer reads "__typename", then
 * rewinds and passes the same element to the shared offer fragment adapter. Writing emits the same
 * fields in the same nesting.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.fragment.OfferImpl_ResponseAdapter

public object GetRewardOffers_ResponseAdapter {
  public object Data : Adapter<com.fenbenix.chevron.GetRewardOffers.Data> {
    public val responseNames: List<String> = listOf(
      "getRewardOffers",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.GetRewardOffers.Data {
      // Stays null when the key is absent, and is also null when the value is JSON null, because
      // the field is declared nullable in Data.
      var getRewardOffers: com.fenbenix.chevron.GetRewardOffers.GetRewardOffersResult? = null
      while(true) {
        // selectName gives the index of the next key within responseNames; any other result ends
        // the loop, so only "getRewardOffers" is ever assigned.
        when (reader.selectName(responseNames)) {
          0 -> getRewardOffers =
            GetRewardOffers.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.GetRewardOffers.Data(
        getRewardOffers = getRewardOffers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.GetRewardOffers.Data,
    ) {
      writer.name("getRewardOffers")
      GetRewardOffers.obj(false).nullable().toJson(writer, customScalarAdapters, value.getRewardOffers)
    }
  }

  public object GetRewardOffers : Adapter<com.fenbenix.chevron.GetRewardOffers.GetRewardOffersResult> {
    public val responseNames: List<String> = listOf(
      "rewardOffers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.GetRewardOffers.GetRewardOffersResult {
      var rewardOffers: List<com.fenbenix.chevron.GetRewardOffers.RewardOffer>? = null
      while(true) {
        when (reader.selectName(responseNames)) {
          // Each element is wrapped with buffering (true) because RewardOffer.fromJson rewinds the
          // reader and reads the same element a second time.
          0 -> rewardOffers =
            RewardOffer.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.GetRewardOffers.GetRewardOffersResult(
        rewardOffers = rewardOffers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.GetRewardOffers.GetRewardOffersResult,
    ) {
      writer.name("rewardOffers")
      RewardOffer.obj(true).list().toJson(writer, customScalarAdapters, value.rewardOffers)
    }
  }

  public object RewardOffer : Adapter<com.fenbenix.chevron.GetRewardOffers.RewardOffer> {
    public val responseNames: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.GetRewardOffers.RewardOffer {
      var typename: String? = null
      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this buffered element, so the fragment adapter sees
      // every field, including ones the loop above skipped.
      reader.rewind()
      val offer = OfferImpl_ResponseAdapter.Offer.fromJson(reader, customScalarAdapters)

      return com.fenbenix.chevron.GetRewardOffers.RewardOffer(
        __typename = typename!!,
        offer = offer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.GetRewardOffers.RewardOffer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No beginObject is called here, so the offer fields are written into the object that
      // Adapters.obj already opened, right after "__typename", giving one flat element.
      OfferImpl_ResponseAdapter.Offer.toJson(writer, customScalarAdapters, value.offer)
    }
  }
}
