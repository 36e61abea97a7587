/*
 * Holds a GraphQL fragment's result as immutable values: the same five permission flags keyed once
 * per payment method type and once per payment method group, plus a list of forbidden BINs.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment
import com.fenbenix.chevron.type.PaymentMethodGroupEnum
import com.fenbenix.chevron.type.PaymentMethodType

/**
 * Each list and every element in it may be null, so callers must handle both a missing list and
 * null entries.
 */
data class PaymentMethodConfiguration(
  val availabilities: List<Availability?>?,
  val summary: List<Summary?>?,
  val forbiddenBINs: List<String?>?
) : Fragment.Data {
  data class Availability(
    val canAdd: Boolean,
    val canPay: Boolean,
    val canShow: Boolean,
    val canRemove: Boolean,
    val canPayInside: Boolean,
    val paymentMethodType: PaymentMethodType
  )

  data class Summary(
    val canAdd: Boolean,
    val canPay: Boolean,
    val canShow: Boolean,
    val canRemove: Boolean,
    val canPayInside: Boolean,
    val paymentMethodGroup: PaymentMethodGroupEnum
  )
}
