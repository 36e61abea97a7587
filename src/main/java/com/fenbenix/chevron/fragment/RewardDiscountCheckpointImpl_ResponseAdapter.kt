/*
 * Converts between JSON and the RewardDiscountCheckpoint model, using IntAdapter for both fields.
 * fromJson stores a value when selectName matches index 0 or 1 in RESPONSE_NAMES and leaves the
 * loop on any other result. toJson writes pointsFrom and then discountInCents. The caller opens
 * and closes the surrounding JSON object.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RewardDiscountCheckpointImpl_ResponseAdapter {
  object RewardDiscountCheckpoint : Adapter<com.fenbenix.chevron.fragment.RewardDiscountCheckpoint> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.fragment.RewardDiscountCheckpoint {
      var pointsFrom: Int? = null
      var discountInCents: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pointsFrom = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> discountInCents = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response missing pointsFrom or discountInCents fails here with NullPointerException.
      // Given {"pointsFrom": 500, "discountInCents": 250}, the result holds 500 and 250.
      return com.fenbenix.chevron.fragment.RewardDiscountCheckpoint(
        pointsFrom = pointsFrom!!,
        discountInCents = discountInCents!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.RewardDiscountCheckpoint,
    ) {
      writer.name("pointsFrom")
      IntAdapter.toJson(writer, customScalarAdapters, value.pointsFrom)

      writer.name("discountInCents")
      IntAdapter.toJson(writer, customScalarAdapters, value.discountInCents)
    }

    val RESPONSE_NAMES: List<String> = listOf("pointsFrom",
        "discountInCents")
  }
}
