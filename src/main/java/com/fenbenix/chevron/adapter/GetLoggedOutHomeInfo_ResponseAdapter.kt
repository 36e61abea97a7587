/*
 * Converts the logged-out home query's JSON response to GetLoggedOutHomeInfo.Data and back. Data
 * reads two top-level fields and passes each to its nested adapter. GetRewardOffers reads an array
 * whose elements go through RewardOffer. Configuration and RewardOffer read only __typename, then
 * rewind and hand the same object to a fragment adapter for the rest. This is why they are wrapped
 * with obj(true), which buffers the object so that rewinding is possible.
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
import com.fenbenix.chevron.GetLoggedOutHomeInfo
import com.fenbenix.chevron.fragment.ConfigurationImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.Offer
import com.fenbenix.chevron.fragment.OfferImpl_ResponseAdapter

object GetLoggedOutHomeInfo_ResponseAdapter {

  object Data : Adapter<GetLoggedOutHomeInfo.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoggedOutHomeInfo.Data {
      // Both stay null when the field is absent or holds JSON null, and Data accepts null for
      // each.
      var _configuration: GetLoggedOutHomeInfo.Configuration? = null
      var _getRewardOffers: GetLoggedOutHomeInfo.GetRewardOffers? = null
      // Each pass matches the next name against RESPONSE_NAMES. Any result other than 0 or 1,
      // including a name not in the list, ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole configuration object so that Configuration can rewind it.
          // nullable() turns JSON null into null.
          0 -> _configuration = Configuration.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // obj(false) skips buffering, because GetRewardOffers never rewinds.
          1 -> _getRewardOffers = GetRewardOffers.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLoggedOutHomeInfo.Data(
        configuration = _configuration,
        getRewardOffers = _getRewardOffers
      )
    }

    /**
     * Writes the same names with the same buffering flags that fromJson uses, so the output can be
     * read back by this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoggedOutHomeInfo.Data) {
      writer.name("configuration")
      Configuration.obj(true).nullable().toJson(writer, customScalarAdapters, value.configuration)

      writer.name("getRewardOffers")
      GetRewardOffers.obj(false).nullable().toJson(writer, customScalarAdapters, value.getRewardOffers)
    }

    /**
     * selectName returns a position in this list, so the order must match the when branches: 0 is
     * configuration and 1 is getRewardOffers.
     */
    val RESPONSE_NAMES: List<String> = listOf("configuration", "getRewardOffers")
  }

  object Configuration : Adapter<GetLoggedOutHomeInfo.Configuration> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoggedOutHomeInfo.Configuration {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again, this time through the fragment adapter
      reader.rewind()
      // Reads from the start of the rewound object, which works only because Data wrapped this
      // adapter with obj(true).
      val configuration = ConfigurationImpl_ResponseAdapter.Configuration.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when the object had no __typename field.
      return GetLoggedOutHomeInfo.Configuration(
        __typename = __typename!!,
        configuration = configuration
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoggedOutHomeInfo.Configuration) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the fragment's fields to the same object right after __typename. No object is begun
      // or ended here.
      ConfigurationImpl_ResponseAdapter.Configuration.toJson(writer, customScalarAdapters, value.configuration)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object GetRewardOffers : Adapter<GetLoggedOutHomeInfo.GetRewardOffers> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoggedOutHomeInfo.GetRewardOffers {
      var _rewardOffers: List<GetLoggedOutHomeInfo.RewardOffer>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() expects a JSON array. Each element is buffered by obj(true) because RewardOffer
          // rewinds it, and an empty array gives an empty list.
          0 -> _rewardOffers = RewardOffer.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when rewardOffers is missing, because the list itself
      // is not nullable.
      return GetLoggedOutHomeInfo.GetRewardOffers(
        rewardOffers = _rewardOffers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoggedOutHomeInfo.GetRewardOffers) {
      writer.name("rewardOffers")
      RewardOffer.obj(true).list().toJson(writer, customScalarAdapters, value.rewardOffers)
    }

    val RESPONSE_NAMES: List<String> = listOf("rewardOffers")
  }

  object RewardOffer : Adapter<GetLoggedOutHomeInfo.RewardOffer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLoggedOutHomeInfo.RewardOffer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again, this time through the fragment adapter
      reader.rewind()
      // Fills the Offer fragment from the rewound element, which is possible because of the
      // buffering set up in GetRewardOffers.
      val offer: Offer = OfferImpl_ResponseAdapter.Offer.fromJson(reader, customScalarAdapters)
      return GetLoggedOutHomeInfo.RewardOffer(
        __typename = __typename!!,
        offer = offer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLoggedOutHomeInfo.RewardOffer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OfferImpl_ResponseAdapter.Offer.toJson(writer, customScalarAdapters, value.offer)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
