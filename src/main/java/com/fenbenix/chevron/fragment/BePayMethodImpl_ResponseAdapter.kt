/*
 * Converts a payment-method fragment between its JSON response form and the BePayMethod model, in
 * both directions. Reading fills one nullable local per field, dispatching on the field's index in
 * RESPONSE_NAMES, then builds the model once the object's names run out. Writing emits the same
 * eight fields in a fixed order. Both directions share the adapter for the custom Date scalar,
 * which is looked up from the CustomScalarAdapters passed in.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "UNUSED_VARIABLE",
  "UNNECESSARY_SAFE_CALL",
  "RedundantVisibilityModifier",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)

package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.fenbenix.chevron.type.PaymentMethodType
import com.fenbenix.chevron.type.adapter.PaymentMethodType_ResponseAdapter
import java.util.Date

object BePayMethodImpl_ResponseAdapter {
  object BePayMethod : Adapter<com.fenbenix.chevron.fragment.BePayMethod> {
    /**
     * The position of each name is the index that the when-branches in fromJson match on, so
     * reordering this list without renumbering those branches sends values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "paymentMethodType",
      "paymentMethodDetails",
      "isDefault",
      "balance",
      "expDate",
      "isExpired",
      "isFullCardNumberAvailable"
    )

    /**
     * Calls no beginObject, so the reader must already be inside the fragment's object; fields may
     * arrive in any order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.fragment.BePayMethod {
      var _id: String? = null
      var _paymentMethodType: PaymentMethodType? = null
      var _paymentMethodDetails: String? = null
      var _isDefault: Boolean? = null
      var _balance: String? = null
      var _expDate: Date? = null
      var _isExpired: Boolean? = null
      var _isFullCardNumberAvailable: Boolean? = null
      while (true) {
        // selectName gives the index of the current name in RESPONSE_NAMES; any other result, such
        // as the end of the object, leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _paymentMethodType = PaymentMethodType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _paymentMethodDetails = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _balance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null Date because the scalar adapter is wrapped with nullable().
          5 -> _expDate = customScalarAdapters.responseAdapterFor<Date>(com.fenbenix.chevron.type.Date.dateType).nullable().fromJson(reader, customScalarAdapters)
          6 -> _isExpired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isFullCardNumberAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! calls throw NullPointerException if a required field was absent or null; only
      // balance and expDate may stay null.
      return com.fenbenix.chevron.fragment.BePayMethod(
        id = _id!!,
        paymentMethodType = _paymentMethodType!!,
        paymentMethodDetails = _paymentMethodDetails!!,
        isDefault = _isDefault!!,
        balance = _balance,
        expDate = _expDate,
        isExpired = _isExpired!!,
        isFullCardNumberAvailable = _isFullCardNumberAvailable!!
      )
    }

    /**
     * Writes names and values only, with no beginObject or endObject, so the fields go into
     * whatever object the writer already has open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.BePayMethod
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("paymentMethodType")
      PaymentMethodType_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentMethodType)
      writer.name("paymentMethodDetails")
      StringAdapter.toJson(writer, customScalarAdapters, value.paymentMethodDetails)
      writer.name("isDefault")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
      writer.name("balance")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.balance)
      writer.name("expDate")
      // The Date adapter is looked up the same way fromJson does it, so both directions use the
      // same conversion.
      customScalarAdapters.responseAdapterFor<Date>(com.fenbenix.chevron.type.Date.dateType).nullable().toJson(writer, customScalarAdapters, value.expDate)
      writer.name("isExpired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpired)
      writer.name("isFullCardNumberAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFullCardNumberAvailable)
    }
  }
}
