/*
 * Input value built from three required strings and a countryCode that the caller must wrap as
 * Optional.Present. network, accountLast4 and paymentMethodType are fixed at Optional.Absent on
 * every instance. equals, hashCode and toString cover all seven properties in the same order.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

class XPayDataInput(
  val payData: String,
  val displayName: String,
  val zipCode: String,
  countryCode: Optional.Present<String?>,
) {
  /**
   * Each of these three is set once to Absent, and no constructor parameter or setter can change
   * it. Instances therefore never differ here, and equals checks on these three fields always
   * pass.
   */
  val network: Optional<String?> = Optional.Absent
  val accountLast4: Optional<String?> = Optional.Absent
  val countryCode: Optional<String?> = countryCode
  val paymentMethodType: Optional<PaymentMethodType?> = Optional.Absent

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is XPayDataInput) return false
    if (payData != other.payData) return false
    if (displayName != other.displayName) return false
    if (network != other.network) return false
    if (accountLast4 != other.accountLast4) return false
    if (zipCode != other.zipCode) return false
    if (countryCode != other.countryCode) return false
    if (paymentMethodType != other.paymentMethodType) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    var __result = payData.hashCode()
    __result = 31 * __result + displayName.hashCode()
    __result = 31 * __result + network.hashCode()
    __result = 31 * __result + accountLast4.hashCode()
    __result = 31 * __result + zipCode.hashCode()
    __result = 31 * __result + countryCode.hashCode()
    __result = 31 * __result + paymentMethodType.hashCode()
    return __result
  }

  override fun toString(): kotlin.String =
      "XPayDataInput(payData=$payData, displayName=$displayName, network=$network, accountLast4=$accountLast4, zipCode=$zipCode, countryCode=$countryCode, paymentMethodType=$paymentMethodType)"
}
