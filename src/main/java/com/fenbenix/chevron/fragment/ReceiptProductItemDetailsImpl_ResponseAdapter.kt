package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.fenbenix.chevron.type.Decimal
import com.fenbenix.chevron.type.MppaSaleItemType
import com.fenbenix.chevron.type.adapter.MppaSaleItemType_ResponseAdapter

object ReceiptProductItemDetailsImpl_ResponseAdapter {
  object ReceiptProductItemDetails : Adapter<com.fenbenix.chevron.fragment.ReceiptProductItemDetails> {
    val RESPONSE_NAMES: List<String> = listOf("gallonPrice", "name", "quantity", "sale", "itemType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.ReceiptProductItemDetails {
      val decimal = customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType)
      var _gallonPrice: Double? = null
      var _name: String? = null
      var _quantity: Double? = null
      var _sale: Double? = null
      var _itemType: MppaSaleItemType? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gallonPrice = decimal.nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _quantity = decimal.fromJson(reader, customScalarAdapters)
          3 -> _sale = decimal.fromJson(reader, customScalarAdapters)
          4 -> _itemType = MppaSaleItemType_ResponseAdapter().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.fenbenix.chevron.fragment.ReceiptProductItemDetails(
        gallonPrice = _gallonPrice,
        name = _name!!,
        quantity = _quantity!!,
        sale = _sale!!,
        itemType = _itemType!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.ReceiptProductItemDetails
    ) {
      val decimal = customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType)
      writer.name("gallonPrice")
      decimal.nullable().toJson(writer, customScalarAdapters, value.gallonPrice)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("quantity")
      decimal.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("sale")
      decimal.toJson(writer, customScalarAdapters, value.sale)
      writer.name("itemType")
      MppaSaleItemType_ResponseAdapter().toJson(writer, customScalarAdapters, value.itemType)
    }
  }
}
