package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum PaymentMethodType; server values this client doesn't know map to UNKNOWN__.
 */
enum class PaymentMethodType(val rawValue: String) {
  ACH("ACH"),
  AMEX("AMEX"),
  ApplePay("ApplePay"),
  ChevronGiftCard("ChevronGiftCard"),
  CoBrandedVisaCredit("CoBrandedVisaCredit"),
  Diners("Diners"),
  Discover("Discover"),
  EgiftCard("EgiftCard"),
  GooglePay("GooglePay"),
  JCB("JCB"),
  MasterCard("MasterCard"),
  PayPal("PayPal"),
  Plcc("Plcc"),
  PromotionalGiftCard("PromotionalGiftCard"),
  SafewayClub("SafewayClub"),
  TexacoGiftCard("TexacoGiftCard"),
  UnionPay("UnionPay"),
  Unknown("Unknown"),
  Venmo("Venmo"),
  Visa("Visa"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PaymentMethodType", entries.dropLast(1).map { it.rawValue })

    fun safeValueOf(rawValue: String): PaymentMethodType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
