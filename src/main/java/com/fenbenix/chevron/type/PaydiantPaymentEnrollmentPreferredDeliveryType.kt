/*
 * Maps preferred delivery-type strings to constants, where PHONECALL's rawValue keeps the wire
 * spelling "PhoneCall".
 */
package com.fenbenix.chevron.type

enum class PaydiantPaymentEnrollmentPreferredDeliveryType(val rawValue: String) {
  SMS("SMS"),
  PHONECALL("PhoneCall"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The match is exact and case-sensitive, so "sms" or any unlisted string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaydiantPaymentEnrollmentPreferredDeliveryType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
