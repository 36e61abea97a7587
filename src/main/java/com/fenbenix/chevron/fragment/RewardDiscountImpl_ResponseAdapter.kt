/*
 * Converts the RewardDiscount fragment between JSON and its Kotlin data class. fromJson loops over
 * the object's names and fills one local per field, then builds the result; toJson writes the same
 * three names in a fixed order. The two Decimal fields go through whatever adapter
 * customScalarAdapters holds for Decimal.decimalType. Every field is nullable, so a key that never
 * appears leaves null instead of failing.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.fenbenix.chevron.type.Decimal
import com.fenbenix.chevron.type.RewardDiscountType
import com.fenbenix.chevron.type.adapter.RewardDiscountType_ResponseAdapter

object RewardDiscountImpl_ResponseAdapter {
  object RewardDiscount : Adapter<com.fenbenix.chevron.fragment.RewardDiscount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.fragment.RewardDiscount {
      var _total: Double? = null
      var _type: RewardDiscountType? = null
      var _value: Double? = null

      while (true) {
        // selectName gives the position in RESPONSE_NAMES, so "type" yields 1; any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Double adapter is looked up on each read and made nullable, so a JSON null gives
          // null here.
          0 -> _total = customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).nullable().fromJson(
              reader,
              customScalarAdapters
          )
          1 -> _type =
              RewardDiscountType_ResponseAdapter.nullable().fromJson(
                  reader,
                  customScalarAdapters
              )
          2 -> _value = customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).nullable().fromJson(
              reader,
              customScalarAdapters
          )
          else -> break
        }
      }
      return com.fenbenix.chevron.fragment.RewardDiscount(
          total = _total,
          type = _type,
          value = _value
      )
    }

    /**
     * Only names and values are written here; the enclosing object must be opened and closed by
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.fenbenix.chevron.fragment.RewardDiscount) {
        writer.name("total")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).nullable()
          .toJson(writer, customScalarAdapters, value.total)
        writer.name("type")
      RewardDiscountType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.type)
        writer.name("value")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).nullable()
          .toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * The order must match the when branches and the indices that selectName returns.
     */
    val RESPONSE_NAMES: List<String> = listOf("total", "type", "value")
  }
}
