/*
 * Reads and writes the receipt car wash fragment as JSON, taking code and name as plain strings
 * and price through the custom scalar adapter registered for Decimal.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableType", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY",
    "REDUNDANT_PROJECTION")

package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.fenbenix.chevron.type.Decimal

object ReceiptCarWashDetailsImpl_ResponseAdapter {
  object ReceiptCarWashDetails : Adapter<com.fenbenix.chevron.fragment.ReceiptCarWashDetails> {
    val RESPONSE_NAMES: List<String> = listOf(
        "code",
        "name",
        "price"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.ReceiptCarWashDetails {
      var _code: String? = null
      var _name: String? = null
      var _price: Double? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Decimal is not a built-in scalar, so its conversion to Double comes from whichever
          // adapter customScalarAdapters holds for Decimal.decimalType; toJson looks up the same
          // adapter, so both directions agree.
          2 -> _price = customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three members are required: a member absent from the JSON leaves its local null, and
      // the !! throws a NullPointerException.
      return com.fenbenix.chevron.fragment.ReceiptCarWashDetails(
        code = _code!!,
        name = _name!!,
        price = _price!!
      )
    }

    /**
     * Writes the members only, in the fixed order code, name, price, and leaves opening and
     * closing the object to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.ReceiptCarWashDetails
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("price")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).toJson(writer, customScalarAdapters, value.price)
    }
  }
}
