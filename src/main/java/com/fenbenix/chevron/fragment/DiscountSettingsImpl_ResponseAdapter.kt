/*
 * Converts DiscountSettings fragment data to and from JSON. DiscountSettings.fromJson reads the
 * paymentDiscounts array and hands each element to PaymentDiscount. PaymentDiscount fills three
 * required fields by key and builds the entry once the object ends. PaymentMethodType values pass
 * through PaymentMethodType_ResponseAdapter in both directions. toJson writes the same keys back
 * and expects the object to be opened by the caller or by the obj wrapper.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.type.PaymentMethodType
import com.fenbenix.chevron.type.adapter.PaymentMethodType_ResponseAdapter

// @formatter:off
@Suppress(
  "unused",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "DELEGATED_MEMBER_HIDES_SUPERTYPE_OVERRIDE",
  "DEPRECATION_ERROR"
)
object DiscountSettingsImpl_ResponseAdapter {
  object DiscountSettings : Adapter<com.fenbenix.chevron.fragment.DiscountSettings> {
    val RESPONSE_NAMES: List<String> = listOf("paymentDiscounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.DiscountSettings {
      var paymentDiscounts: List<com.fenbenix.chevron.fragment.DiscountSettings.PaymentDiscount>? =
          null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) leaves elements unbuffered, because PaymentDiscount.fromJson reads each
          // object once and never rewinds.
          0 -> paymentDiscounts = PaymentDiscount.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing paymentDiscounts key leaves the variable null, so !! throws NullPointerException
      // rather than yielding an empty list.
      return com.fenbenix.chevron.fragment.DiscountSettings(
        paymentDiscounts = paymentDiscounts!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.DiscountSettings,
    ) {
      writer.name("paymentDiscounts")
      PaymentDiscount.obj(false).list().toJson(writer, customScalarAdapters, value.paymentDiscounts)
    }
  }

  object PaymentDiscount : Adapter<com.fenbenix.chevron.fragment.DiscountSettings.PaymentDiscount> {
    /**
     * The when branches rely on this order: for the key "description", selectName returns 2, and
     * that branch reads a string into description.
     */
    val RESPONSE_NAMES: List<String> = listOf("enabled", "paymentMethodType", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.DiscountSettings.PaymentDiscount {
      var enabled: Boolean? = null
      var paymentMethodType: PaymentMethodType? = null
      var description: String? = null

      // Keys may arrive in any order, since each pass matches whichever listed key comes next; a
      // repeated key overwrites the earlier value.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> paymentMethodType = PaymentMethodType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // All three fields are required: if any key was absent, its !! throws NullPointerException
      // and no entry is built.
      return com.fenbenix.chevron.fragment.DiscountSettings.PaymentDiscount(
        enabled = enabled!!,
        paymentMethodType = paymentMethodType!!,
        description = description!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.DiscountSettings.PaymentDiscount,
    ) {
      // Keys are written in RESPONSE_NAMES order, although fromJson accepts them in any order.
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("paymentMethodType")
      PaymentMethodType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.paymentMethodType)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
