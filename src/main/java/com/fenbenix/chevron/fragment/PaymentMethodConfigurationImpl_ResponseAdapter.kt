/*
 * Converts the payment method configuration fragment between GraphQL JSON responses and its Kotlin
 * model. The outer PaymentMethodConfiguration adapter reads three optional list fields and hands
 * each object element to the nested Availability or Summary adapter through Apollo's obj, nullable
 * and list wrappers. Both nested adapters match member names against RESPONSE_NAMES in whatever
 * order they arrive, hold each value in a nullable local, and build the model once the loop ends.
 * Writing emits each member name followed by its value in a fixed order.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableType", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY",
    "REDUNDANT_PROJECTION")

package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.type.PaymentMethodGroupEnum
import com.fenbenix.chevron.type.PaymentMethodType
import com.fenbenix.chevron.type.adapter.PaymentMethodGroupEnum_ResponseAdapter
import com.fenbenix.chevron.type.adapter.PaymentMethodType_ResponseAdapter

object PaymentMethodConfigurationImpl_ResponseAdapter {
  object PaymentMethodConfiguration : Adapter<com.fenbenix.chevron.fragment.PaymentMethodConfiguration> {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * must stay in the same order as this list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "availabilities",
        "summary",
        "forbiddenBINs"
    )

    /**
     * The reader must already be inside the JSON object, since this method never opens or closes
     * it. A missing member leaves its local null and produces a null property, because all three
     * model fields accept null; a member that appears twice keeps the later value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.PaymentMethodConfiguration {
      var _availabilities: List<com.fenbenix.chevron.fragment.PaymentMethodConfiguration.Availability?>?
          = null
      var _summary: List<com.fenbenix.chevron.fragment.PaymentMethodConfiguration.Summary?>? = null
      var _forbiddenBINs: List<String?>? = null
      while(true) {
        // Any index other than 0, 1 or 2 leaves the loop, and the collected values are used as
        // they stand.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain inside out: obj wraps each Availability object, nullable lets an
          // element be null, list reads the array, and the outer nullable lets the whole field be
          // null. For example, [null, {...}] yields a two-element list whose first entry is null,
          // while a JSON null yields null.
          0 -> _availabilities = Availability.obj(false).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          1 -> _summary = Summary.obj(false).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          // Each BIN is a string or null, and the list itself may also be null.
          2 -> _forbiddenBINs = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.fragment.PaymentMethodConfiguration(
        availabilities = _availabilities,
        summary = _summary,
        forbiddenBINs = _forbiddenBINs
      )
    }

    /**
     * Only member names and values are written, so the enclosing braces must be opened and closed
     * around this call. Each list goes through the same wrapper chain used for reading, so output
     * and input stay symmetric.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.PaymentMethodConfiguration
    ) {
      writer.name("availabilities")
      Availability.obj(false).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.availabilities)
      writer.name("summary")
      Summary.obj(false).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.summary)
      writer.name("forbiddenBINs")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.forbiddenBINs)
    }
  }

  /**
   * Adapter for one availability entry, reached from the outer adapter through the obj wrapper,
   * which supplies the object boundaries.
   */
  object Availability : Adapter<com.fenbenix.chevron.fragment.PaymentMethodConfiguration.Availability> {
    val RESPONSE_NAMES: List<String> = listOf(
        "canAdd",
        "canPay",
        "canShow",
        "canRemove",
        "canPayInside",
        "paymentMethodType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.PaymentMethodConfiguration.Availability {
      var _canAdd: Boolean? = null
      var _canPay: Boolean? = null
      var _canShow: Boolean? = null
      var _canRemove: Boolean? = null
      var _canPayInside: Boolean? = null
      var _paymentMethodType: PaymentMethodType? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canAdd = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _canPay = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _canShow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _canRemove = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _canPayInside = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The payment method type enum is decoded by its own response adapter object rather than
          // BooleanAdapter.
          5 -> _paymentMethodType = PaymentMethodType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // All six members are required: if any is absent from the JSON, its local stays null and the
      // !! here throws a NullPointerException instead of returning a partial object.
      return com.fenbenix.chevron.fragment.PaymentMethodConfiguration.Availability(
        canAdd = _canAdd!!,
        canPay = _canPay!!,
        canShow = _canShow!!,
        canRemove = _canRemove!!,
        canPayInside = _canPayInside!!,
        paymentMethodType = _paymentMethodType!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.PaymentMethodConfiguration.Availability
    ) {
      writer.name("canAdd")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canAdd)
      writer.name("canPay")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canPay)
      writer.name("canShow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canShow)
      writer.name("canRemove")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canRemove)
      writer.name("canPayInside")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canPayInside)
      writer.name("paymentMethodType")
      PaymentMethodType_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentMethodType)
    }
  }

  /**
   * Mirrors Availability, except that the sixth member is a payment method group instead of a
   * type.
   */
  object Summary : Adapter<com.fenbenix.chevron.fragment.PaymentMethodConfiguration.Summary> {
    val RESPONSE_NAMES: List<String> = listOf(
        "canAdd",
        "canPay",
        "canShow",
        "canRemove",
        "canPayInside",
        "paymentMethodGroup"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.PaymentMethodConfiguration.Summary {
      var _canAdd: Boolean? = null
      var _canPay: Boolean? = null
      var _canShow: Boolean? = null
      var _canRemove: Boolean? = null
      var _canPayInside: Boolean? = null
      var _paymentMethodGroup: PaymentMethodGroupEnum? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canAdd = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _canPay = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _canShow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _canRemove = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _canPayInside = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the type adapter above, the group adapter is a class, so a new instance is
          // created each time this member is read.
          5 -> _paymentMethodGroup = PaymentMethodGroupEnum_ResponseAdapter().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // As in Availability, a missing member makes the !! below throw.
      return com.fenbenix.chevron.fragment.PaymentMethodConfiguration.Summary(
        canAdd = _canAdd!!,
        canPay = _canPay!!,
        canShow = _canShow!!,
        canRemove = _canRemove!!,
        canPayInside = _canPayInside!!,
        paymentMethodGroup = _paymentMethodGroup!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.PaymentMethodConfiguration.Summary
    ) {
      writer.name("canAdd")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canAdd)
      writer.name("canPay")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canPay)
      writer.name("canShow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canShow)
      writer.name("canRemove")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canRemove)
      writer.name("canPayInside")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canPayInside)
      writer.name("paymentMethodGroup")
      // The enum is written as its raw GraphQL value
      writer.value(value.paymentMethodGroup.rawValue)
    }
  }
}
