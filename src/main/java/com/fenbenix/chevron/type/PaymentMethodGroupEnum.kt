package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum PaymentMethodGroupEnum; server values this client doesn't know map to UNKNOWN__.
 */
enum class PaymentMethodGroupEnum(val rawValue: String) {
  Bim("Bim"),
  GiftCards("GiftCards"),
  OpenLoopCards("OpenLoopCards"),
  PayPal("PayPal"),
  TechronAdvantageCards("TechronAdvantageCards"),
  Venmo("Venmo"),
  XPay("XPay"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PaymentMethodGroupEnum", entries.dropLast(1).map { it.rawValue })

    fun safeValueOf(rawValue: String): PaymentMethodGroupEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
