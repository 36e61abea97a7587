/*
 * Bundles a required phone and passcode with two three-state Optional parts into one input value.
 * Equality and hashing combine all four fields in declared order.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

class VerifyPhoneByOtpInput(
  val phone: String,
  val passcode: String,
  val inAuthPayload: Optional<String?>,
  val additionalData: Optional<VerifyPhoneByOtpAdditionalData?>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VerifyPhoneByOtpInput) return false
    if (phone != other.phone) return false
    if (passcode != other.passcode) return false
    if (inAuthPayload != other.inAuthPayload) return false
    // The nested data is compared through Optional and then VerifyPhoneByOtpAdditionalData.equals,
    // so within it only giftCardToken decides the result.
    if (additionalData != other.additionalData) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    var __result = phone.hashCode()
    __result = 31 * __result + passcode.hashCode()
    __result = 31 * __result + inAuthPayload.hashCode()
    __result = 31 * __result + additionalData.hashCode()
    return __result
  }

  override fun toString(): kotlin.String =
      "VerifyPhoneByOtpInput(phone=$phone, passcode=$passcode, inAuthPayload=$inAuthPayload, additionalData=$additionalData)"
}
