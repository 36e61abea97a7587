/*
 * Value object of six optional Boolean flags, where each Optional tells an omitted flag (Absent)
 * apart from a sent one, which may be null (Present). equals, hashCode and toString walk the six
 * fields in the same order, so two instances match only when every flag agrees in both presence
 * and value.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

class UserPreferencesInputType(
  val printReceipts: Optional<Boolean?>,
  val receiveEmailReceipts: Optional<Boolean?>,
  val receiveEmailNewsAndUpdates: Optional<Boolean?>,
  val useBiometric: Optional<Boolean?>,
  val smsNotifications: Optional<Boolean?>,
  val pushNotifications: Optional<Boolean?>,
) {
  /**
   * Absent and Present(null) are different Optional values, so an omitted flag never equals an
   * explicitly null one.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserPreferencesInputType) return false
    if (printReceipts != other.printReceipts) return false
    if (receiveEmailReceipts != other.receiveEmailReceipts) return false
    if (receiveEmailNewsAndUpdates != other.receiveEmailNewsAndUpdates) return false
    if (useBiometric != other.useBiometric) return false
    if (smsNotifications != other.smsNotifications) return false
    if (pushNotifications != other.pushNotifications) return false
    return true
  }

  /**
   * Each step computes result = 31 * result + nextHash. With hashes 1 and 2 for the first two
   * fields, the partial result is 31 * 1 + 2 = 33. Int overflow wraps around silently.
   */
  override fun hashCode(): kotlin.Int {
    var __result = printReceipts.hashCode()
    __result = 31 * __result + receiveEmailReceipts.hashCode()
    __result = 31 * __result + receiveEmailNewsAndUpdates.hashCode()
    __result = 31 * __result + useBiometric.hashCode()
    __result = 31 * __result + smsNotifications.hashCode()
    __result = 31 * __result + pushNotifications.hashCode()
    return __result
  }

  override fun toString(): kotlin.String =
      "UserPreferencesInputType(printReceipts=$printReceipts, receiveEmailReceipts=$receiveEmailReceipts, receiveEmailNewsAndUpdates=$receiveEmailNewsAndUpdates, useBiometric=$useBiometric, smsNotifications=$smsNotifications, pushNotifications=$pushNotifications)"
}
