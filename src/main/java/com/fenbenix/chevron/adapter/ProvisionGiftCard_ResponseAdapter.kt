/*
 * Converts the JSON response of the ProvisionGiftCard operation into ProvisionGiftCard.Data and
 * back. Data reads the single redeemReward field and passes its object to the nested RedeemReward
 * adapter, buffered and allowing null. RedeemReward first reads __typename, then rewinds the
 * buffered object so the BePayMethod fragment adapter can read the same object from its start.
 * Writing emits __typename and then the fragment's output.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.ProvisionGiftCard
import com.fenbenix.chevron.fragment.BePayMethodImpl_ResponseAdapter

object ProvisionGiftCard_ResponseAdapter {
  object Data : Adapter<ProvisionGiftCard.Data> {
    /**
     * Names are matched by position, so selectName returns 0 for redeemReward.
     */
    val RESPONSE_FIELDS = listOf<String>(
      "redeemReward"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProvisionGiftCard.Data {
      var _redeemReward: ProvisionGiftCard.RedeemReward? = null
      // Any result from selectName other than 0 ends the loop, and a missing redeemReward stays
      // null.
      while(true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // Buffering from obj(true) is what lets RedeemReward.fromJson rewind the reader, and
          // nullable() maps a JSON null to a null reward.
          0 -> _redeemReward = RedeemReward.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProvisionGiftCard.Data(
        redeemReward = _redeemReward
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProvisionGiftCard.Data
    ) {
      writer.name("redeemReward")
      RedeemReward.obj(true).nullable().toJson(writer, customScalarAdapters, value.redeemReward)
    }
  }

  object RedeemReward : Adapter<ProvisionGiftCard.RedeemReward> {
    val RESPONSE_FIELDS = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProvisionGiftCard.RedeemReward {
      var _typename: String? = null
      // Only __typename is read here, and the loop stops at the first result that is not 0.
      while(true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> {
            _typename = StringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          else -> break
        }
      }
      // The fragment reads the same object again from the start
      reader.rewind()
      val bePayMethod = BePayMethodImpl_ResponseAdapter.BePayMethod.fromJson(reader, customScalarAdapters)

      // A missing __typename leaves _typename null, and the !! then throws a NullPointerException.
      return ProvisionGiftCard.RedeemReward(
        __typename = _typename!!,
        bePayMethod
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProvisionGiftCard.RedeemReward
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's output goes after __typename for the same reward value, matching the order
      // used when reading.
      BePayMethodImpl_ResponseAdapter.BePayMethod.toJson(writer, customScalarAdapters, value.bePayMethod)
    }
  }
}
