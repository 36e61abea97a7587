/*
 * Maps payment-type strings to constants; safeValueOf needs an exact rawValue match and returns
 * UNKNOWN__ instead of throwing.
 */
package com.fenbenix.chevron.type

enum class PaymentType(val rawValue: String) {
  PAYPAL("PAYPAL"),
  CREDIT("CREDIT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PaymentType = values().find { it.rawValue == rawValue}
        ?: UNKNOWN__
  }
}
