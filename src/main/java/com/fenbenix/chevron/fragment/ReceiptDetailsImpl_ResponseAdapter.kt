/*
 * Converts the receipt-details fragment between JSON and its Kotlin model using Apollo adapters.
 * The outer ReceiptDetails adapter reads keys in any order into local nullable holders, then
 * builds the model and asserts the fields the model requires; toJson writes every field back in
 * one fixed order. Each nested object (address, items, car wash, payment, reward) has its own
 * adapter that reads __typename, rewinds to the start of the same object and hands it to another
 * fragment's adapter, so those objects are read twice. The outer adapter wraps each nested adapter
 * with obj(true), which buffers the object so that rewinding is possible.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.type.Brand
import com.fenbenix.chevron.type.CustomDateTime
import com.fenbenix.chevron.type.Decimal
import com.fenbenix.chevron.type.PayOrigin
import com.fenbenix.chevron.type.RewardReceiptActivityType
import com.fenbenix.chevron.type.adapter.Brand_ResponseAdapter
import com.fenbenix.chevron.type.adapter.PayOrigin_ResponseAdapter
import com.fenbenix.chevron.type.adapter.RewardReceiptActivityType_ResponseAdapter
import java.util.Date

object ReceiptDetailsImpl_ResponseAdapter {
  object ReceiptDetails : Adapter<com.fenbenix.chevron.fragment.ReceiptDetails> {
    /**
     * The position of a name in this list is the index that selectName returns and that the when
     * branch in fromJson matches on. Reordering or inserting a name shifts every branch:
     * "storeBrand" sits at index 10 and is read by branch 10.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "activityId",
      "address",
      "carWash",
      "cvxReward",
      "date",
      "giftCardBalance",
      "items",
      "paymentDetails",
      "rawReceipt",
      "rewardData",
      "storeBrand",
      "tax",
      "totalSale",
      "transactionId",
      "type",
      "payOrigin"
    )

    /**
     * Never calls beginObject, so the reader must already be positioned inside the object. Keys
     * may arrive in any order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.ReceiptDetails {
      // Every holder starts null, so a key missing from the response can be detected. Optional
      // fields stay null in the model, and required ones fail at the !! assertions below.
      var _activityId: String? = null
      var _address: com.fenbenix.chevron.fragment.ReceiptDetails.Address? = null
      var _carWash: com.fenbenix.chevron.fragment.ReceiptDetails.CarWash? = null
      var _cvxReward: Boolean? = null
      var _date: Date? = null
      var _giftCardBalance: String? = null
      var _items: List<com.fenbenix.chevron.fragment.ReceiptDetails.Item>? = null
      var _paymentDetails: com.fenbenix.chevron.fragment.ReceiptDetails.PaymentDetails? = null
      var _rawReceipt: String? = null
      var _rewardData: com.fenbenix.chevron.fragment.ReceiptDetails.RewardData? = null
      var _storeBrand: Brand? = null
      var _tax: Double? = null
      var _totalSale: Double? = null
      var _transactionId: String? = null
      var _type: RewardReceiptActivityType? = null
      var _payOrigin: PayOrigin? = null
      // Reading ends when selectName returns anything outside 0..15. If a key appears twice, the
      // later value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null. giftCardBalance at index 5 uses
          // StringAdapter instead, and its value is asserted non-null by the builder.
          0 -> _activityId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses obj(true) without nullable(), unlike carWash below, which matches the non-null
          // address asserted when the model is built.
          1 -> _address =
              Address.obj(true).fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object so the CarWash adapter can rewind it. nullable() lets a
          // JSON null through as null.
          2 -> _carWash =
              CarWash.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _cvxReward = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The Date comes from whatever adapter is registered on customScalarAdapters for the
          // CustomDateTime scalar; no date parsing happens in this file.
          4 -> _date = customScalarAdapters.responseAdapterFor<Date>(CustomDateTime.customDateTimeType).nullable()
              .fromJson(reader, customScalarAdapters)
          5 -> _giftCardBalance = StringAdapter.fromJson(reader, customScalarAdapters)
          // A nullable list of buffered objects: a JSON null gives null, while [] gives an empty
          // list. Each element is read through Item.
          6 -> _items = Item.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _paymentDetails =
              PaymentDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> _rawReceipt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _rewardData =
              RewardData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> _storeBrand = Brand_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // tax and totalSale are Decimal scalars mapped to Double through the registered adapter,
          // so they carry only the precision of a Double.
          11 -> _tax = customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).nullable()
              .fromJson(reader, customScalarAdapters)
          12 -> _totalSale = customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).nullable()
              .fromJson(reader, customScalarAdapters)
          13 -> _transactionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // type and payOrigin use their enum adapters directly, without nullable(), which matches
          // the non-null model fields.
          14 -> _type = RewardReceiptActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          15 -> _payOrigin = PayOrigin_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Five fields are asserted with !!: address, cvxReward, giftCardBalance, type and payOrigin.
      // If any of those keys never appeared, building throws a NullPointerException rather than
      // returning a partial object. For example, a response without "payOrigin" cannot be read.
      return com.fenbenix.chevron.fragment.ReceiptDetails(
        activityId = _activityId,
        address = _address!!,
        carWash = _carWash,
        cvxReward = _cvxReward!!,
        date = _date,
        giftCardBalance = _giftCardBalance!!,
        items = _items,
        paymentDetails = _paymentDetails,
        rawReceipt = _rawReceipt,
        rewardData = _rewardData,
        storeBrand = _storeBrand,
        tax = _tax,
        totalSale = _totalSale,
        transactionId = _transactionId,
        type = _type!!,
        payOrigin = _payOrigin!!
      )
    }

    /**
     * Emits name/value pairs only, without beginObject or endObject, so the enclosing object must
     * already be open. Fields follow the RESPONSE_NAMES order, and null optional fields are
     * written as JSON null rather than skipped.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.ReceiptDetails
    ) {
      writer.name("activityId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.activityId)
      writer.name("address")
      Address.obj(true).toJson(writer, customScalarAdapters, value.address)
      writer.name("carWash")
      CarWash.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.carWash)
      writer.name("cvxReward")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.cvxReward)
      writer.name("date")
      customScalarAdapters.responseAdapterFor<Date>(CustomDateTime.customDateTimeType).nullable().toJson(writer,
          customScalarAdapters, value.date)
      writer.name("giftCardBalance")
      StringAdapter.toJson(writer, customScalarAdapters, value.giftCardBalance)
      writer.name("items")
      Item.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("paymentDetails")
      PaymentDetails.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.paymentDetails)
      writer.name("rawReceipt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rawReceipt)
      writer.name("rewardData")
      RewardData.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.rewardData)
      writer.name("storeBrand")
      Brand_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.storeBrand)
      writer.name("tax")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).nullable().toJson(writer,
          customScalarAdapters, value.tax)
      writer.name("totalSale")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).nullable().toJson(writer,
          customScalarAdapters, value.totalSale)
      writer.name("transactionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
      writer.name("type")
      RewardReceiptActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("payOrigin")
      // payOrigin is written as its rawValue string directly, while fromJson reads it back through
      // PayOrigin_ResponseAdapter.
      writer.value(value.payOrigin.rawValue)
    }
  }

  /**
   * Address, Item, CarWash, PaymentDetails and RewardData share one pattern: keep the __typename
   * and embed a second fragment model read from the same JSON object.
   */
  object Address : Adapter<com.fenbenix.chevron.fragment.ReceiptDetails.Address> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.ReceiptDetails.Address {
      var __typename: String? = null
      // The loop picks out __typename and stops as soon as selectName returns anything but 0.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves the reader back to the start of this object so AddressImpl_ResponseAdapter
      // can read every key again, __typename included. This depends on the outer adapter having
      // buffered the object with obj(true).
      reader.rewind()
      val Address =
          AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)
      // __typename!! makes the key mandatory. A nested object without it fails here even when the
      // delegated adapter succeeded.
      return com.fenbenix.chevron.fragment.ReceiptDetails.Address(
        __typename = __typename!!,
        address = Address
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.ReceiptDetails.Address
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, mirroring how
      // fromJson read both from one object.
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * Applied to each element of the items list, embedding the product-item fragment in the same way
   * Address embeds the address fragment.
   */
  object Item : Adapter<com.fenbenix.chevron.fragment.ReceiptDetails.Item> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.ReceiptDetails.Item {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each list element was buffered by obj(true) before reaching here, so this rewind stays
      // within that one element.
      reader.rewind()
      val ReceiptProductItemDetails =
          ReceiptProductItemDetailsImpl_ResponseAdapter.ReceiptProductItemDetails.fromJson(reader,
          customScalarAdapters)
      return com.fenbenix.chevron.fragment.ReceiptDetails.Item(
        __typename = __typename!!,
        receiptProductItemDetails = ReceiptProductItemDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.ReceiptDetails.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ReceiptProductItemDetailsImpl_ResponseAdapter.ReceiptProductItemDetails.toJson(writer,
          customScalarAdapters, value.receiptProductItemDetails)
    }
  }

  /**
   * Reached only for non-null values, because nullable() in the outer adapter handles a JSON null
   * before this adapter is called.
   */
  object CarWash : Adapter<com.fenbenix.chevron.fragment.ReceiptDetails.CarWash> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.ReceiptDetails.CarWash {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After rewinding, the car-wash fragment adapter re-reads the whole object, including the
      // __typename already taken above.
      reader.rewind()
      val ReceiptCarWashDetails =
          ReceiptCarWashDetailsImpl_ResponseAdapter.ReceiptCarWashDetails.fromJson(reader,
          customScalarAdapters)
      return com.fenbenix.chevron.fragment.ReceiptDetails.CarWash(
        __typename = __typename!!,
        receiptCarWashDetails = ReceiptCarWashDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.ReceiptDetails.CarWash
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ReceiptCarWashDetailsImpl_ResponseAdapter.ReceiptCarWashDetails.toJson(writer,
          customScalarAdapters, value.receiptCarWashDetails)
    }
  }

  /**
   * Same pattern again: after rewinding, the payment-details fragment adapter reads the whole
   * object.
   */
  object PaymentDetails : Adapter<com.fenbenix.chevron.fragment.ReceiptDetails.PaymentDetails> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.ReceiptDetails.PaymentDetails {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val ReceiptPaymentDetails =
          ReceiptPaymentDetailsImpl_ResponseAdapter.ReceiptPaymentDetails.fromJson(reader,
          customScalarAdapters)
      return com.fenbenix.chevron.fragment.ReceiptDetails.PaymentDetails(
        __typename = __typename!!,
        receiptPaymentDetails = ReceiptPaymentDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.ReceiptDetails.PaymentDetails
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Payment fields are appended to the object that already holds __typename, so a reader of
      // this output finds both in one object.
      ReceiptPaymentDetailsImpl_ResponseAdapter.ReceiptPaymentDetails.toJson(writer,
          customScalarAdapters, value.receiptPaymentDetails)
    }
  }

  /**
   * Same pattern for reward data: __typename is kept here and the rest is delegated to the
   * reward-details fragment adapter.
   */
  object RewardData : Adapter<com.fenbenix.chevron.fragment.ReceiptDetails.RewardData> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.ReceiptDetails.RewardData {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val ReceiptRewardDetails =
          ReceiptRewardDetailsImpl_ResponseAdapter.ReceiptRewardDetails.fromJson(reader,
          customScalarAdapters)
      return com.fenbenix.chevron.fragment.ReceiptDetails.RewardData(
        __typename = __typename!!,
        receiptRewardDetails = ReceiptRewardDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.ReceiptDetails.RewardData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the reward fields after __typename, which keeps the object readable again by this
      // adapter's fromJson.
      ReceiptRewardDetailsImpl_ResponseAdapter.ReceiptRewardDetails.toJson(writer,
          customScalarAdapters, value.receiptRewardDetails)
    }
  }
}
